/*
 * Empty interface implemented by ParcelManager; it declares no methods.
 */
package com.selrivo.user.modules.myparcels.manager;

public interface IParcelManager {
}
