/*
 * Manager-level failure contract for the call-resident request, carrying only a message string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface ICallResidentManagerFailureEvent {
  String getMessage();
}
