/*
 * Its only method, hasOtpKey, answers with a plain boolean true or false.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IAddApartmentSuccessEngineEvent {
    public boolean hasOtpKey();
}
