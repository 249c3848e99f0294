/*
 * Contract for a failure event whose text comes from getErrorMessage, not getMessage.
 */
package com.selrivo.user.modules.helpservices.events;

public interface IGatepassHistoryEngineFailureEvent {
    String getErrorMessage();

}
