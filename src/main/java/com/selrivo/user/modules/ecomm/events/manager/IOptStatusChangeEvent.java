/*
 * Manager-side opt status event; EcommManager forwards each getter to the engine event.
 */
package com.selrivo.user.modules.ecomm.events.manager;

public interface IOptStatusChangeEvent {

    String getMessage();

    String getOptStatus();

    boolean isSuccess();

}
