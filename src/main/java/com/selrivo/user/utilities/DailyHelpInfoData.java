package com.selrivo.user.utilities;

import com.google.gson.annotations.SerializedName;

/** The daily help a navigation payload points at. */
public class DailyHelpInfoData {
    @SerializedName("dhelpid")
    private String dHelpId;

    public String getdHelpId() {
        return dHelpId;
    }
}
