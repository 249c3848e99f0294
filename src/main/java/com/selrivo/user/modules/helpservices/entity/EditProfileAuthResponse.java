/*
 * Maps an edit-profile verification response onto fields by their Gson key names. It exposes plain
 * getters and setters and a toString that lists all five fields.
 */
package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileAuthResponse {

    @SerializedName("es")
    @Expose
    private String es;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed Boolean, so it stays null when the JSON leaves out is_verified or sends null. Code
     * that unboxes it to a primitive boolean must check for null first or it will throw.
     */
    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;

    @SerializedName("action_type")
    @Expose
    private String actionType;

    @SerializedName("verification_id")
    @Expose
    private String verificationId;

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getIsVerified() {
        return this.isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getActionType() {
        return this.actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getVerificationId() {
        return this.verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    @Override
    public String toString() {
        return "EditProfileAuthResponse{" +
                "es='" + es + '\'' +
                ", message='" + message + '\'' +
                ", isVerified=" + isVerified +
                ", actionType=" + actionType +
                ", verificationId=" + verificationId +
                '}';
    }
}
