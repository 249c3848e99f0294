/*
 * Success event that hands subscribers the household settings model it was built with. getData
 * returns that same instance, not a copy, and its NonNull annotation holds only if the constructor
 * received a non-null model.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineSuccess;

class HouseholdDataSuccessEvent implements IHouseholdDataSettingsEngineSuccess {
    public final HouseholdSettingsModel settingsModel;

    @Override
    @NonNull
    public final HouseholdSettingsModel getData() {
        return this.settingsModel;
    }

    public HouseholdDataSuccessEvent(HouseholdSettingsModel householdSettingsModel) {
        this.settingsModel = householdSettingsModel;
    }
}
