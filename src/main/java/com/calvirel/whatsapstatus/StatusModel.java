package com.calvirel.whatsapstatus;

/**
 * One row of statustable: MyDatabase fills the fields, and NewsItemAdapter shows the status text.
 */
public class StatusModel {
    public int id;
    public String status;
    public String timestamp;
    public String categoryName;

    /**
     * Only this text is shown, copied and shared.
     */
    public String getStatus() {
        return status;
    }
}
