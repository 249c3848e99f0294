/*
 * Manager-side success event with the updated partners, posted by EcommManager.
 */
package com.selrivo.user.modules.ecomm.events.manager;

import com.selrivo.user.modules.ecomm.entity.TrustedPartner;

import java.util.ArrayList;

public interface ISetVerifiedPartnerSuccessEvent {

    ArrayList<TrustedPartner> getPartners();

}
