/*
 * Country-list success event wrapping the whole response. getCountryList reads the countries from
 * that response on each call instead of copying them at construction. The result may be null, as
 * annotated, and the stored response must be non-null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.CountryListResponse;
import com.selrivo.user.modules.flats.entity.CountryModel;
import com.selrivo.user.modules.flats.events.engine.ICountryListEngineSuccess;

import java.util.List;

class CountryListSuccessEvent implements ICountryListEngineSuccess {
    public final CountryListResponse data;

    @Override
    @Nullable
    public final List<CountryModel> getCountryList() {
        return this.data.getCountries();
    }

    public CountryListSuccessEvent(CountryListResponse countryListResponse) {
        this.data = countryListResponse;
    }
}
