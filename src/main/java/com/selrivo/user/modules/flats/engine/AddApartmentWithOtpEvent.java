/*
 * Apartment-add success event whose hasOtpKey always returns true, unlike
 * AddApartmentWithoutOtpEvent.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddApartmentSuccessEngineEvent;

class AddApartmentWithOtpEvent implements IAddApartmentSuccessEngineEvent {
    public AddApartmentWithOtpEvent() {
    }

    @Override
    public final boolean hasOtpKey() {
        return true;
    }
}
