/*
 * Manager-level success contract listing management-committee members, typed as EmergencyContacts
 * like the engine-level event.
 */
package com.selrivo.user.modules.apartment.events.manager;

import com.selrivo.user.modules.apartment.entity.EmergencyContacts;

import java.util.List;

public interface IGetManagementCommitteeListManagerSuccessEvent {
  List<EmergencyContacts> getManagementCommittee();
}
