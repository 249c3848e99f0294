package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IHouseholdDataSettingsEngineFailure;

/**
 * Failure event that carries only a message. getEs is always null here.
 */
class FlatEngine$26$4 implements IHouseholdDataSettingsEngineFailure
{
    public final String message;

    public FlatEngine$26$4(String str) {
        this.message = str;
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
