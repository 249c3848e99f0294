/*
 * Empty type implemented by VehicleManager; it declares no methods.
 */
package com.selrivo.user.modules.vehicles.manager;

public interface IVehicleManager {
}
