/*
 * Household-settings failure event carrying only a message. getEs always returns null here, and
 * getMessage returns the constructor's string, so subscribers reading getEs from this event must
 * handle null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineFailure;

class HouseholdDataEmptyEvent implements IHouseholdDataSettingsEngineFailure
{
    public final String message;

    public HouseholdDataEmptyEvent(String message) {
        this.message = message;
    }

    @Override
    @Nullable
    public final String getEs() {
        return null;
    }

    @Override
    @Nullable
    public final String getMessage() {
        return this.message;
    }
}
