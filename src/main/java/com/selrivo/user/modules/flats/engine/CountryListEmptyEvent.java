/*
 * Country-list failure event that stores an error string and returns it from getError; as the
 * annotation allows, the value may be null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

class CountryListEmptyEvent implements ICountryListEngineFailure {
    public final String error;

    @Override
    @Nullable
    public final String getError() {
        return this.error;
    }

    public CountryListEmptyEvent(String error) {
        this.error = error;
    }
}
