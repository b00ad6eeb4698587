/*
 * Declares the REST endpoints as Retrofit calls; paths resolve against ApiClient's base URL, and
 * Gson turns each JSON reply into a response model.
 */
package com.norvatix.prescriptionstore.api;

import com.norvatix.prescriptionstore.model.ApiResponse;
import com.norvatix.prescriptionstore.model.PrescriptionResponse;
import com.norvatix.prescriptionstore.model.ReportResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The query is appended to the path, e.g. /prescriptions?mobile=555.
     */
    @GET("prescriptions")
    Call<PrescriptionResponse> getPrescriptions(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("prescriptions/delete")
    Call<ApiResponse> markPrescriptionAsDeleted(@Field("id") int id);

    /**
     * Fields go into a form-encoded body in parameter order, e.g.
     * id=7&patient_name=Asha&disease_name=Flu&doctor_name=Dr.%20Sen.
     */
    @FormUrlEncoded
    @POST("prescriptions/update")
    Call<ApiResponse> updatePrescription(@Field("id") int id, @Field("patient_name") String patientName,
                                         @Field("disease_name") String diseaseName, @Field("doctor_name") String doctorName);

    @GET("reports")
    Call<ReportResponse> getReports(@Query("prescription_id") int prescriptionId);
}
