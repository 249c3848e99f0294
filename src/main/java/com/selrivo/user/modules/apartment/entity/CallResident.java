/*
 * Carries the reply to a resident call request as Gson maps it from JSON: an intercom status enum,
 * a numeric limit, and the values under the keys rnumber and rUser_id.
 */
package com.selrivo.user.modules.apartment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.lib.SelriVoConstant;

public class CallResident {

    @Expose
    @SerializedName("intercom_status")
    private SelriVoConstant.IntercomStatus intercomStatus;

    /**
     * limit is a primitive int, so a reply without a limit key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("limit")
    private int limit;

    @Expose
    @SerializedName("rnumber")
    private String rNumber;

    @Expose
    @SerializedName("rUser_id")
    private String rUserId;

    public SelriVoConstant.IntercomStatus getIntercomStatus() {
        return intercomStatus;
    }

    public void setIntercomStatus(SelriVoConstant.IntercomStatus intercomStatus) {
        this.intercomStatus = intercomStatus;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getrNumber() {
        return rNumber;
    }

    public void setrNumber(String rNumber) {
        this.rNumber = rNumber;
    }

    public String getrUserId() {
        return rUserId;
    }

    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }
}
