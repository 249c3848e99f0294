/*
 * Extends SecurityContact with its own Gson field for the key "contactid". Its toString reports
 * only that field, not the inherited ones.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityContactResponse extends SecurityContact {

    @Expose
    @SerializedName("contactid")
    private String contactId;

    @Override
    public String toString() {
        return "SecurityContactResponse{" +
                "contactId='" + contactId + '\'' +
                '}';
    }
}
