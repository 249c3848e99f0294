/*
 * Success event contract with one boolean query, hasOtpKey, for implementers.
 */
package com.selrivo.user.modules.flats.events.manager;

public interface IAddApartmentSuccessEvent {
    boolean hasOtpKey();
}
