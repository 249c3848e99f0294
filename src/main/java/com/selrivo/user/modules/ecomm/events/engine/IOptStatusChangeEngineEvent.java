/*
 * Engine-side event reporting an opt status change: its success flag, status and message.
 */
package com.selrivo.user.modules.ecomm.events.engine;

public interface IOptStatusChangeEngineEvent {

    String getMessage();

    String getOptStatus();

    boolean isSuccess();

}
