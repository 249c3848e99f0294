/*
 * Failure event contract for the opt-in request, exposing only a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IOptInEngineFailureEvent {
  String getMessage();
}
