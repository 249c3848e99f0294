package com.selrivo.user.modules.flats.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineSuccess;

/**
 * Household settings success event; getData is declared non-null, so the captured model must not
 * be null.
 */
class FlatEngine$26$1 implements IHouseholdDataSettingsEngineSuccess {
    public final HouseholdSettingsModel val$settingsModel;

    @Override
    @NonNull
    public final HouseholdSettingsModel getData() {
        return this.val$settingsModel;
    }

    public FlatEngine$26$1(HouseholdSettingsModel householdSettingsModel) {
        this.val$settingsModel = householdSettingsModel;
    }
}
