/*
 * Empty manager interface; it declares no methods, so implementing it adds no contract.
 */
package com.selrivo.user.modules.helpservices.manager;

public interface IHelpServicesManager {

}
