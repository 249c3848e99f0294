/*
 * Success event contract for opt-in whose single getter, getMassage, returns a string.
 */
package com.selrivo.user.modules.apartment.events.engine;

public interface IOptInEngineSuccessEvent {
  String getMassage();
}
