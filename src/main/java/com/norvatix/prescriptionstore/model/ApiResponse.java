/*
 * Status flag that Gson reads from a reply's status field; if the field is absent, it is false.
 */
package com.norvatix.prescriptionstore.model;

public class ApiResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }
}
