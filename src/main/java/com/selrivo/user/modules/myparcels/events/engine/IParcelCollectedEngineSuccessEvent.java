/*
 * Engine event handled by ParcelManager when marking collected succeeds.
 */
package com.selrivo.user.modules.myparcels.events.engine;

public interface IParcelCollectedEngineSuccessEvent {

    String getMessage();
}
