/*
 * Manager-level failure contract for the resident-detail request, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IGetResidentDetailManagerFailureEvent {
  String getMessage();
}
