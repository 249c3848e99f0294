/*
 * Manager-side success event with verified partners, posted by EcommManager from the engine event.
 */
package com.selrivo.user.modules.ecomm.events.manager;

import com.selrivo.user.modules.ecomm.entity.TrustedPartner;

import java.util.ArrayList;

public interface IGetVerifiedPartnerSuccessEvent {

    ArrayList<TrustedPartner> getVerifiedPartners();

}
