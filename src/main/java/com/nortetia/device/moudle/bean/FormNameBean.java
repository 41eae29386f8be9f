/*
 * Plain serializable record of one form: its id, its type and its start and end times, readable
 * through getters only.
 */
package com.nortetia.device.moudle.bean;

import java.io.Serializable;

/**
 * One report form, passed to WebViewActivity under "list". Unset times read as null.
 */
public class FormNameBean implements Serializable {
    private int autoID;
    private int formType;
    private String startTime;
    private String endTime;

    public int getAutoID() {
        return autoID;
    }

    public int getFormType() {
        return formType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        // Quotes both times, so a time that was never set prints as startTime='null'.
        return "FormNameBean{" +
                "autoID=" + autoID +
                ", formType=" + formType +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
