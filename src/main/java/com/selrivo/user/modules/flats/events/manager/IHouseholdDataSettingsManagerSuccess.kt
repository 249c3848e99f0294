/*
 * Success event for household data settings, carrying a non-null HouseholdSettingsModel.
 */
package com.selrivo.user.modules.flats.events.manager

import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel

interface IHouseholdDataSettingsManagerSuccess{
    fun getData(): HouseholdSettingsModel
}
