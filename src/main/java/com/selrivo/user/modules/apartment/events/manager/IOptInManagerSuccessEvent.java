/*
 * Manager-level success contract for opt-in whose single getter, getMassage, returns a string.
 */
package com.selrivo.user.modules.apartment.events.manager;

public interface IOptInManagerSuccessEvent {
  String getMassage();
}
