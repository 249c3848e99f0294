/*
 * Engine event handled by ParcelManager when loading parcel details fails.
 */
package com.selrivo.user.modules.myparcels.events.engine;

public interface IParcelDetailFailureEngineEvent {

    String getMessage();
}
