/*
 * Success event contract whose management-committee members are typed as EmergencyContacts, the
 * same entity the emergency-contacts event returns.
 */
package com.selrivo.user.modules.apartment.events.engine;

import com.selrivo.user.modules.apartment.entity.EmergencyContacts;

import java.util.List;

public interface IGetManagementCommitteeListEngineSuccessEvent {
  List<EmergencyContacts> getManagementCommittee();
}
