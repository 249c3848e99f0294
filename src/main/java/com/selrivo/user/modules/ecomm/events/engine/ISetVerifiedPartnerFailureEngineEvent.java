/*
 * Engine-side failure event for setting partner enable state, carrying the message, the attempted
 * PartnerEnable entries and the flat id.
 */
package com.selrivo.user.modules.ecomm.events.engine;

import com.selrivo.user.modules.ecomm.entity.PartnerEnable;

import java.util.ArrayList;

public interface ISetVerifiedPartnerFailureEngineEvent {

    //Error Message
    String getMessage();
    ArrayList<PartnerEnable> getPartnerId();

    String getFlatId();

}
