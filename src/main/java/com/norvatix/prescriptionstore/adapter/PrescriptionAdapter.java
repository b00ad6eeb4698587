/*
 * Binds a list of prescriptions to RecyclerView rows that show a serial number, patient, disease,
 * doctor and date, with four buttons per row. View, edit and report clicks go to the listener
 * supplied by the host. Delete is handled here: it calls the server's mark-as-deleted endpoint
 * through ApiClient. On a successful response with a body, it removes the prescription from the
 * held list and animates the row away. The adapter keeps the list object it is given rather than a
 * copy, so those removals also change the caller's list. updateData swaps in a new list and
 * redraws every row.
 */
package com.norvatix.prescriptionstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvatix.prescriptionstore.R;
import com.norvatix.prescriptionstore.RewardedInterstitialManager;
import com.norvatix.prescriptionstore.api.ApiClient;
import com.norvatix.prescriptionstore.api.ApiService;
import com.norvatix.prescriptionstore.model.ApiResponse;
import com.norvatix.prescriptionstore.model.Prescription;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder> {
    /**
     * This is the same list instance the caller passed in, and getItemCount and binding read it
     * directly, so it must not be null.
     */
    private List<Prescription> prescriptionList;
    private RewardedInterstitialManager rewardAdManager;
    /**
     * Used both to inflate rows and to show toasts from the delete callbacks.
     */
    private Context context;
    private OnPrescriptionActionListener listener;

    public interface OnPrescriptionActionListener {
        void onView(Prescription p);
        void onEdit(Prescription p);
        void onReport(Prescription p);
    }

    public PrescriptionAdapter(List<Prescription> prescriptions, Context ctx, OnPrescriptionActionListener listener) {
        this.prescriptionList = prescriptions;
        this.context = ctx;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row because no per-item difference is computed.
     */
    public void updateData(List<Prescription> newList) {
        this.prescriptionList = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PrescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription, parent, false);
        return new PrescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionViewHolder holder, int position) {
        Prescription pres = prescriptionList.get(position);
        // Serial numbers come from the adapter position and are not stored on the prescription, so
        // the first row reads "SN: 1" and the third reads "SN: 3".
        holder.tvSerialNo.setText("SN: " + (position + 1));
        holder.tvPatient.setText(pres.getPatient_name());
        holder.tvDisease.setText(pres.getDisease_name());
        holder.tvDoctor.setText(pres.getDoctorName());
        holder.tvDate.setText(pres.getFormattedCreatedAt());

        // Each listener captures the prescription bound at that moment, so a recycled holder gets
        // new listeners on every bind.
        holder.btnView.setOnClickListener(v -> listener.onView(pres));
        holder.btnEdit.setOnClickListener(v -> listener.onEdit(pres));
        holder.btnReport.setOnClickListener(v -> listener.onReport(pres));

        holder.btnDelete.setOnClickListener(v -> {
            // Call delete API
            ApiService apiService = ApiClient.getApiService();
            // Deletion is a server-side mark, not a local removal, so the row stays until a
            // successful response arrives.
            Call<ApiResponse> call = apiService.markPrescriptionAsDeleted(pres.getId());
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Toast.makeText(context, "Prescription deleted", Toast.LENGTH_SHORT).show();

                        // Remove from list on success
                        int pos = prescriptionList.indexOf(pres);
                        if (pos != -1) {
                            prescriptionList.remove(pos);
                            notifyItemRemoved(pos);
                        }
                    } else {
                        Toast.makeText(context, "Delete failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Retrofit sends network and conversion errors here rather than to onResponse.
                    Toast.makeText(context, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        });
    }

    @Override
    public int getItemCount() {
        return prescriptionList.size();
    }

    /**
     * Looks up each row's child views once when it is inflated, so binding does not repeat the
     * findViewById calls.
     */
    static class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView tvSerialNo, tvPatient, tvDoctor, tvDisease, tvDate;
        Button btnView, btnEdit, btnReport, btnDelete;

        public PrescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSerialNo = itemView.findViewById(R.id.tvSerialNo);
            tvPatient = itemView.findViewById(R.id.tv_patient_name);
            tvDoctor = itemView.findViewById(R.id.tvDoctor);
            tvDisease = itemView.findViewById(R.id.tvDisease);
            tvDate = itemView.findViewById(R.id.tvDate);
            btnView = itemView.findViewById(R.id.btnView);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnReport = itemView.findViewById(R.id.btnReport);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
