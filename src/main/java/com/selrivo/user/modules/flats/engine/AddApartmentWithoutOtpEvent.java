/*
 * Apartment-add success event whose hasOtpKey always returns false; it is the counterpart of
 * AddApartmentWithOtpEvent under the same interface.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddApartmentSuccessEngineEvent;

class AddApartmentWithoutOtpEvent implements IAddApartmentSuccessEngineEvent {
    public AddApartmentWithoutOtpEvent() {
    }

    @Override
    public final boolean hasOtpKey() {
        return false;
    }
}
