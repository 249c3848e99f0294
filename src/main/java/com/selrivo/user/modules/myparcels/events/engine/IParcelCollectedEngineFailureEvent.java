/*
 * Engine event handled by ParcelManager when marking collected fails.
 */
package com.selrivo.user.modules.myparcels.events.engine;

public interface IParcelCollectedEngineFailureEvent {

    String getMessage();
}
