/*
 * Success event contract pairing a flat id with the EmergencyContacts list returned for it.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.EmergencyContacts;

import java.util.List;

public interface IGetEmergencyContactsListEngineSuccessEvent {
  String getFlatId();
  List<EmergencyContacts> getEmergencyContacts();
}
