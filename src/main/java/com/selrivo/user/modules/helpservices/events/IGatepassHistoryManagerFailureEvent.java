/*
 * Contract for a failure event reporting its error through getErrorMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGatepassHistoryManagerFailureEvent {
    String getErrorMessage();
}
