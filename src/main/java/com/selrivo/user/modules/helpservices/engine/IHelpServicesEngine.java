package com.selrivo.user.modules.helpservices.engine;

/**
 * Declares no methods and only serves as a type for the engine.
 */
public interface IHelpServicesEngine {
}
