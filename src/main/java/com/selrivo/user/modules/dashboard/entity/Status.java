/*
 * Holds a status for display: its text, a color kept as a string and an optional Spannable, each
 * set and read with no checks.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.text.Spannable;

public class Status {
    private String statusText, statusColor;
    private Spannable spannable;

    public Spannable getSpannable() {
        return spannable;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Fields are printed as they are, so any value never set appears as null.
     */
    @Override
    public String toString() {
        return "Status{" +
                "statusText='" + statusText + '\'' +
                ", statusColor='" + statusColor + '\'' +
                ", spannable=" + spannable +
                '}';
    }
}
