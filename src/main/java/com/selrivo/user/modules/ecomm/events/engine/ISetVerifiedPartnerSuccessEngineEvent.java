/*
 * Engine-side event with the updated partner list after a successful set; EcommManager relays it.
 */
package com.selrivo.user.modules.ecomm.events.engine;

import com.selrivo.user.modules.ecomm.entity.TrustedPartner;

import java.util.ArrayList;

public interface ISetVerifiedPartnerSuccessEngineEvent {

    ArrayList<TrustedPartner> getPartners();

}
