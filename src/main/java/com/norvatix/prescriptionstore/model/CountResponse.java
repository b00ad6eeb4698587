/*
 * Pairs a status flag with an int named message; nothing here assigns them.
 */
package com.norvatix.prescriptionstore.model;

public class CountResponse {
    private boolean status;
    private int message;

    public boolean isStatus() {
        return status;
    }

    public int getMessage() {
        return message;
    }
}
