/*
 * Engine-side event carrying the verified partner list from a successful fetch; EcommManager
 * relays it.
 */
package com.selrivo.user.modules.ecomm.events.engine;

import com.selrivo.user.modules.ecomm.entity.TrustedPartner;

import java.util.ArrayList;

public interface IGetVerifiedPartnerSuccessEngineEvent {
    ArrayList<TrustedPartner> getVerifiedPartners();
}
