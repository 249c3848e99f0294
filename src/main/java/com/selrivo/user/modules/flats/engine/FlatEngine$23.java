package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IAddApartmentSuccessEngineEvent;

/**
 * Add-apartment success event signalling that an OTP key is present.
 */
class FlatEngine$23 implements IAddApartmentSuccessEngineEvent {
    public FlatEngine$23() {
    }

    @Override
    public final boolean hasOtpKey() {
        return true;
    }
}
