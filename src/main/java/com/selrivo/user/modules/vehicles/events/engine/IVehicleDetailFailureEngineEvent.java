/*
 * Engine-side vehicle detail failure; its message reaches the manager event unchanged.
 */
package com.selrivo.user.modules.vehicles.events.engine;

public interface IVehicleDetailFailureEngineEvent {
    String getMessage();
}
