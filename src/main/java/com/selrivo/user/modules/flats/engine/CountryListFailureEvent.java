/*
 * Country-list failure event built from a whole response object. getError reads the message from
 * that response on each call, so the response must be non-null when the event is read.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CountryListResponse;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

class CountryListFailureEvent implements ICountryListEngineFailure {
    public final CountryListResponse data;

    @Override
    @Nullable
    public final String getError() {
        return this.data.getMessage();
    }

    public CountryListFailureEvent(CountryListResponse countryListResponse) {
        this.data = countryListResponse;
    }
}
