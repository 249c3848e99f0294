/*
 * Country-list failure event wrapping a plain error string; getError returns exactly what the
 * constructor received, which may be null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

class CountryListErrorEvent implements ICountryListEngineFailure {
    public final String error;

    @Override
    @Nullable
    public final String getError() {
        return this.error;
    }

    public CountryListErrorEvent(String error) {
        this.error = error;
    }
}
