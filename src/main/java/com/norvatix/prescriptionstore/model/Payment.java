/*
 * Holds one payment's mobile, amount, order and payment ids and prescription id, set only by the
 * constructor, with no getters.
 */
package com.norvatix.prescriptionstore.model;

public class Payment {

    int amount;
    private String mobile,order_id,payment_id;
    int prescriptionId;

    /**
     * Parameter order differs from field order: amount comes second and payment_id before
     * order_id.
     */
    public Payment(String mobile, int amount, String payment_id, String order_id, int prescriptionId) {
        this.mobile = mobile;
        this.amount = amount;
        this.payment_id = payment_id;
        this.order_id = order_id;
        this.prescriptionId = prescriptionId;
    }
}
