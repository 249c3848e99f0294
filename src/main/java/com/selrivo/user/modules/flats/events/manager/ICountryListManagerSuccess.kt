/*
 * Success event holding the loaded list of CountryModel entries, which may be null.
 */
package com.selrivo.user.modules.flats.events.manager

import com.selrivo.user.modules.flats.entity.CountryModel

interface ICountryListManagerSuccess {
    fun getCountryList(): MutableList<CountryModel>?
}
