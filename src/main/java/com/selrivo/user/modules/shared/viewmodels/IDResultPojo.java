/*
 * Immutable result pairing trusted partners with a message. The constructor stores the given raw
 * ArrayList itself, without copying it.
 */
package com.selrivo.user.modules.shared.viewmodels;

import com.selrivo.user.modules.ecomm.entity.TrustedPartner;

import java.util.ArrayList;
import java.util.List;

public class IDResultPojo {
    public final List<TrustedPartner> trustedPartners;
    public final String message;

    public IDResultPojo(ArrayList trustedPartners, String message) {
        this.trustedPartners = trustedPartners;
        this.message = message;
    }


}
