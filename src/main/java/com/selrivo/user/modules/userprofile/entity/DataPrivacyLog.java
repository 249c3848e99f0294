package com.selrivo.user.modules.userprofile.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the data-viewed log: what was looked at (title, message), when (created, epoch
 * millis) and by whom (requester name and the role that allowed it).
 */
public class DataPrivacyLog {
    @SerializedName("title") @Expose private String title;
    @SerializedName("message") @Expose private String message;
    @SerializedName("created") @Expose private long created;
    @SerializedName("requester_name") @Expose private String requesterName;
    @SerializedName("role_matched") @Expose private String roleMatched;

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public long getCreated() { return created; }
    public String getRequesterName() { return requesterName; }
    public String getRoleMatched() { return roleMatched; }
}
