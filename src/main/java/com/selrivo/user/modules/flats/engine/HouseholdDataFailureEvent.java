/*
 * Household-settings failure event backed by a whole settings model. Both getEs and getMessage
 * read that model on each call, so unlike the message-only failure events getEs can carry a value.
 * The model must be non-null when either getter runs.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineFailure;

class HouseholdDataFailureEvent implements IHouseholdDataSettingsEngineFailure
{
    public final HouseholdSettingsModel model;

    public HouseholdDataFailureEvent(HouseholdSettingsModel householdSettingsModel) {
        this.model = householdSettingsModel;
    }

    @Override
    @Nullable
    public final String getEs() {
        return this.model.getEs();
    }

    @Override
    @Nullable
    public final String getMessage() {
        return this.model.getMessage();
    }
}
