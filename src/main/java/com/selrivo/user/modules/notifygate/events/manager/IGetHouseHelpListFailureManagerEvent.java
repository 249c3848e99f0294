/*
 * Declares getMessage alone; implementers supply one String message value.
 */
package com.selrivo.user.modules.notifygate.events.manager;

public interface IGetHouseHelpListFailureManagerEvent {
    String getMessage();
}
