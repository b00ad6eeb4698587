/*
 * Read-only record of a report file's id, user, prescription, type and URL; getters expose the
 * snake_case fields under camelCase names.
 */
package com.norvatix.prescriptionstore.model;

public class Report {

    private int id, user_id, prescription_id;
    private String file_type,file_url;

    public int getId() {
        return id;
    }
    public int getUserId() {
        return user_id;
    }
    public int getPrescriptionId() {
        return prescription_id;
    }
    public String getFileType() {
        return file_type;
    }
    public String getFileUrl() {
        return file_url;
    }
}
