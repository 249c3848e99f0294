package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

/**
 * Another country list failure event of the same shape, returning the given error string.
 */
class FlatEngine$25$4 implements ICountryListEngineFailure {
    public final String val$error;

    @Override
    @Nullable
    public final String getError() {
        return this.val$error;
    }

    public FlatEngine$25$4(String error) {
        this.val$error = error;
    }
}
