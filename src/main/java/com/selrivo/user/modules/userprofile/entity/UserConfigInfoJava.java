/*
 * Gson model with one string field, read from and written to the JSON key
 * frequent_preapproval_premium.
 */
package com.selrivo.user.modules.userprofile.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserConfigInfoJava {

    @SerializedName("frequent_preapproval_premium")
    @Expose
    String freqPreApprovalPremium;

    public UserConfigInfoJava(String freqPreApprovalPremium) {
        this.freqPreApprovalPremium = freqPreApprovalPremium;
    }


    public String getFreqPreApprovalPremium() {
        return freqPreApprovalPremium;
    }

    public void setFreqPreApprovalPremium(String freqPreApprovalPremium) {
        this.freqPreApprovalPremium = freqPreApprovalPremium;
    }

}
