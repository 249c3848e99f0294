/*
 * Success contract returning the country list, which implementers may leave null.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.CountryModel

interface ICountryListEngineSuccess {
    fun getCountryList():List<CountryModel>?
}
