/*
 * Success-event contract carrying one Household object via getHousehold.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Household;

public interface IHouseholdDetailsSuccessEngineEvent {
    Household getHousehold();
}
