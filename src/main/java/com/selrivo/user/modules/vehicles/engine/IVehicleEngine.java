package com.selrivo.user.modules.vehicles.engine;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface IVehicleEngine {

}
