/*
 * Failure event contract for the management-committee request, exposing just a message string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IGetManagementCommitteeListEngineFailureEvent {
  String getMessage();

}
