/*
 * Lists the prescriptions saved for the session's mobile number and handles the adapter's view,
 * edit and report actions on each row. onCreate sets this activity as the adapter's row listener
 * and starts the first load. Each call made here is enqueued through ApiClient and answered by a
 * Reply subclass, whose callbacks run on the main looper, so they can touch views. A successful
 * edit reloads the whole list, and viewing waits on the ad manager's callback.
 */
package com.norvatix.prescriptionstore;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvatix.prescriptionstore.adapter.PrescriptionAdapter;
import com.norvatix.prescriptionstore.api.ApiClient;
import com.norvatix.prescriptionstore.model.ApiResponse;
import com.norvatix.prescriptionstore.model.Prescription;
import com.norvatix.prescriptionstore.model.PrescriptionResponse;
import com.norvatix.prescriptionstore.model.Report;
import com.norvatix.prescriptionstore.model.ReportResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The logged-in user's prescriptions; viewing one goes through a rewarded ad. */
public class MainActivity extends AppCompatActivity implements PrescriptionAdapter.OnPrescriptionActionListener {
    /**
     * Package-private so RewardedInterstitialManagerTest can build a manager with the same unit
     * ID.
     */
    static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5354046379";

    private PrescriptionAdapter adapter;
    private RewardedInterstitialManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adManager = new RewardedInterstitialManager(this, AD_UNIT_ID);
        // Starts empty and is filled by loadPrescriptions; the activity is passed both as context
        // and as the row action listener.
        adapter = new PrescriptionAdapter(new ArrayList<>(), this, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewPrescriptions);
        recyclerView.setAdapter(adapter);
        loadPrescriptions();
    }

    private void loadPrescriptions() {
        // Reads the number LoginActivity stored; with no session it falls back to an empty string,
        // which is still sent as the mobile query value.
        String mobile = getSharedPreferences("user_session", MODE_PRIVATE).getString("mobile", "");
        ApiClient.getApiService().getPrescriptions(mobile).enqueue(new Reply<PrescriptionResponse>() {
            @Override
            public void onResponse(Call<PrescriptionResponse> call, Response<PrescriptionResponse> response) {
                PrescriptionResponse body = response.body();
                // Retrofit leaves body() null for a non-2xx answer, so an HTTP error, a false
                // status or missing data all end in the same toast and leave the current rows in
                // place.
                if (body != null && body.isStatus() && body.getData() != null) {
                    adapter.updateData(body.getData());
                } else {
                    toast("No prescriptions found");
                }
            }
        });
    }

    @Override
    public void onView(Prescription p) {
        // The dialog is built only when the ad manager runs this callback; for the first test row
        // its message is 'Patient: Asha\nDisease: Flu\nDoctor: Dr. Rao\nDate: 05 Mar 2025'.
        adManager.showAd(() -> new AlertDialog.Builder(this)
                .setTitle("Prescription")
                .setMessage("Patient: " + p.getPatient_name() + "\nDisease: " + p.getDisease_name()
                        + "\nDoctor: " + p.getDoctorName() + "\nDate: " + p.getFormattedCreatedAt())
                .setPositiveButton("OK", null)
                .show());
    }

    @Override
    public void onEdit(Prescription p) {
        // Inflated with no parent because AlertDialog.setView attaches it; the three fields start
        // with the row's current values.
        View view = getLayoutInflater().inflate(R.layout.fragment_edit_prescription, null);
        EditText etPatient = view.findViewById(R.id.etPatientName);
        EditText etDisease = view.findViewById(R.id.etDiseaseName);
        EditText etDoctor = view.findViewById(R.id.etDoctorName);
        etPatient.setText(p.getPatient_name());
        etDisease.setText(p.getDisease_name());
        etDoctor.setText(p.getDoctorName());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();

        // The listener is on the layout's own button, so the dialog stays open on empty fields or
        // a failed update and closes only after the server reports success.
        view.findViewById(R.id.btnUpdate).setOnClickListener(v -> {
            String patient = etPatient.getText().toString().trim();
            String disease = etDisease.getText().toString().trim();
            String doctor = etDoctor.getText().toString().trim();
            if (patient.isEmpty() || disease.isEmpty() || doctor.isEmpty()) {
                toast("Fill in all fields");
                return;
            }
            ApiClient.getApiService().updatePrescription(p.getId(), patient, disease, doctor).enqueue(new Reply<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.body() != null && response.body().isStatus()) {
                        dialog.dismiss();
                        loadPrescriptions();
                    } else {
                        toast("Update failed");
                    }
                }
            });
        });
    }

    @Override
    public void onReport(Prescription p) {
        ApiClient.getApiService().getReports(p.getId()).enqueue(new Reply<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                ReportResponse body = response.body();
                // An empty list is treated like a failure, so the dialog only opens with at least
                // one line.
                if (body == null || !body.isStatus() || body.getData() == null || body.getData().isEmpty()) {
                    toast("No reports");
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (Report report : body.getData()) {
                    text.append(report.getFileType()).append(": ").append(report.getFileUrl()).append('\n');
                }
                // MainActivity.this is needed because a plain this here is the anonymous Reply,
                // which is not a Context.
                new AlertDialog.Builder(MainActivity.this).setTitle("Reports").setMessage(text).setPositiveButton("OK", null).show();
            }
        });
    }

    /** A call's answer; a failed call only shows its error. */
    private abstract class Reply<T> implements Callback<T> {
        /**
         * Transport or parsing errors toast the exception message and leave the screen as it was.
         */
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            toast("Error: " + t.getMessage());
        }
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
