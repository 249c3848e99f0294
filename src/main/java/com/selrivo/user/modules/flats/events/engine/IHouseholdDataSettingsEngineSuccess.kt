/*
 * Success contract returning household settings; its result is declared non-null.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel

interface IHouseholdDataSettingsEngineSuccess {
    fun getData():HouseholdSettingsModel
}
