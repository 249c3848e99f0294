/*
 * Empty interface for the apartment manager; it declares no methods at all.
 */
package com.selrivo.user.modules.apartment.manager;

public interface IApartmentManager {
}
