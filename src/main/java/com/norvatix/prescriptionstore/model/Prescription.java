/*
 * Row model filled by Gson from snake_case JSON fields, with a display form of its creation
 * timestamp.
 */
package com.norvatix.prescriptionstore.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Prescription {
    private int id;
    private String patient_name, disease_name, doctor_name, created_at;

    public int getId() {
        return id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public String getDoctorName() {
        return doctor_name;
    }

    /** created_at (yyyy-MM-dd HH:mm:ss) as dd MMM yyyy; text that does not parse comes back as is. */
    public String getFormattedCreatedAt() {
        if (created_at == null) return null;
        try {
            // Parsing and formatting use the same default time zone, so the day does not shift,
            // and Locale.US keeps month names in English: '2025-03-05 10:20:00' gives '05 Mar
            // 2025', while 'soon' or a date without its time throws and is returned unchanged.
            return new SimpleDateFormat("dd MMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(created_at));
        } catch (ParseException e) {
            return created_at;
        }
    }
}
