/*
 * Holds a window given by start and end strings plus an enabled flag, mapped from JSON keys of the
 * same names. Gson fills it through the no-argument constructor.
 */
package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DndPojo {
    /**
     * start and end keep the raw strings from JSON; no time format is parsed or checked here.
     */
    @Expose
    @SerializedName("end")
     private String end;
    @Expose
    @SerializedName("start")
     private String start;
    /**
     * Maps the JSON key enabled. If that key is missing, Gson leaves the flag false.
     */
    @Expose
    @SerializedName("enabled")
     private boolean isEnabled;

    public DndPojo() {
    }
    public String getEnd() {
        return end;
    }
    public String getStart() {
        return start;
    }
    public boolean isEnabled() {
        return isEnabled;
    }
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
    public void setEnd(String end) {
        this.end = end;
    }
    public void setStart(String start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return "DndPojo{" +
                "end='" + end + '\'' +
                ", start='" + start + '\'' +
                ", isEnabled=" + isEnabled +
                '}';
    }
}
