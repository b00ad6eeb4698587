/*
 * Pairs a status flag with a list of Report entries, which getData returns without copying.
 */
package com.norvatix.prescriptionstore.model;

import java.util.List;

public class ReportResponse {
    private boolean status;
    private List<Report> data;

    public boolean isStatus() {
        return status;
    }

    public List<Report> getData() {
        return data;
    }
}
