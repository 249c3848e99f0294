/*
 * Immutable JSON payload pairing a partner id with a verified flag held as text;
 * EcommManager.setPartnerEnable builds it with "1" or "0" and sends it to the engine inside a
 * list.
 */
package com.selrivo.user.modules.ecomm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerEnable {
    @SerializedName("partner_id")
    @Expose
    private final String partnerId;
    @SerializedName("is_verified")
    @Expose
    private final String isVerified;

    public PartnerEnable(String partnerId, String isVerified) {
        this.partnerId = partnerId;
        this.isVerified = isVerified;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
