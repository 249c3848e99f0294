/*
 * Manager-side failure event for setting partner state; EcommManager forwards the message, the
 * PartnerEnable entries and the flat id.
 */
package com.selrivo.user.modules.ecomm.events.manager;

import com.selrivo.user.modules.ecomm.entity.PartnerEnable;

import java.util.ArrayList;

public interface ISetVerifiedPartnerFailureEvent {

    //Error Message
    String getMessage();

    ArrayList<PartnerEnable> getPartnerId();

    String getFlatId();

}
