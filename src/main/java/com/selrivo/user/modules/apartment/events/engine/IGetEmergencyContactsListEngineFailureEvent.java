/*
 * Failure event contract for the emergency-contacts request, whose message getter is annotated
 * never null.
 */
package com.selrivo.user.modules.apartment.events.engine;

import androidx.annotation.NonNull;

public interface IGetEmergencyContactsListEngineFailureEvent {

    @NonNull String getMessage();
}
