/*
 * Success-event contract handing a single Household through getHousehold.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Household;

public interface IHouseholdDetailsSuccessManagerEvent {
    Household getHousehold();
}
