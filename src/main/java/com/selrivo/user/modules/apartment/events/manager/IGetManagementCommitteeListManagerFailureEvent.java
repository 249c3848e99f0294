/*
 * Manager-level failure contract for the management-committee request, carrying only a message
 * string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetManagementCommitteeListManagerFailureEvent {
  String getMessage();
}
