package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CountryListResponse;
import com.selrivo.user.modules.flats.entity.CountryModel;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineSuccess;

import java.util.List;

/**
 * Country list success event; the list is read from the response on each call and may be null.
 */
class FlatEngine$25$1 implements ICountryListEngineSuccess {
    public final CountryListResponse val$data;

    @Override
    @Nullable
    public final List<CountryModel> getCountryList() {
        return this.val$data.getCountries();
    }

    public FlatEngine$25$1(CountryListResponse countryListResponse) {
        this.val$data = countryListResponse;
    }
}
