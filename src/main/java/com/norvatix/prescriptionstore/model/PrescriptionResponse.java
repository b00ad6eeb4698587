/*
 * Pairs a status flag with a list of Prescription records; getData hands back the stored list
 * itself.
 */
package com.norvatix.prescriptionstore.model;

import java.util.List;

public class PrescriptionResponse {
    private boolean status;
    private List<Prescription> data;

    public boolean isStatus() {
        return status;
    }

    public List<Prescription> getData() {
        return data;
    }
}
