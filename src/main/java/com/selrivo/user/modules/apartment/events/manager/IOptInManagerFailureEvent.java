/*
 * Manager-level failure contract for the opt-in request, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IOptInManagerFailureEvent {
  String getMessage();
}
