/*
 * Manager-side failure message for fetching verified partners, posted by EcommManager.
 */
package com.selrivo.user.modules.ecomm.events.manager;

public interface IGetVerifiedPartnerFailureEvent {

    String getMessage();

}
