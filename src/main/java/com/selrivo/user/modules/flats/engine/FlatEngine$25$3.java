package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

/**
 * Country list failure event carrying an error string supplied at construction.
 */
class FlatEngine$25$3 implements ICountryListEngineFailure {
    public final String val$error;

    @Override
    @Nullable
    public final String getError() {
        return this.val$error;
    }

    public FlatEngine$25$3(String error) {
        this.val$error = error;
    }
}
