/*
 * A Gson model of a response holding es, message, gatemessageid and a security contact list. Only
 * the list has a getter and a setter; the other three values show up only in toString.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactDataResponse {
    @SerializedName("es")
    @Expose
    private String es;
    @SerializedName("gatemessageid")
    @Expose
    private String gatemessageid;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("security_contact_list")
    @Expose
    private List<SecurityContact> SecurityContactList = null;

    public final List<SecurityContact> getSecurityContactList() {
        return this.SecurityContactList;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ContactDataResponse{es='" + this.es + "', message='" + this.message + "', gateMessageId='"
                + this.gatemessageid + "', SecurityContactList=" + this.SecurityContactList + "}";
    }

    public final void setSecurityContactList(List<SecurityContact> list) {
        this.SecurityContactList = list;
    }
}
