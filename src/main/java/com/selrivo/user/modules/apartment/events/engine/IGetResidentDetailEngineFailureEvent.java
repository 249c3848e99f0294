/*
 * Failure event contract for the resident-detail request, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IGetResidentDetailEngineFailureEvent {
  String getMessage();
}
