package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CountryListResponse;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineFailure;

/**
 * Country list failure built from a response; the error is the response's own message and may be
 * null.
 */
class FlatEngine$25$2 implements ICountryListEngineFailure {
    public final CountryListResponse val$data;

    @Override
    @Nullable
    public final String getError() {
        return this.val$data.getMessage();
    }

    public FlatEngine$25$2(CountryListResponse countryListResponse) {
        this.val$data = countryListResponse;
    }
}
