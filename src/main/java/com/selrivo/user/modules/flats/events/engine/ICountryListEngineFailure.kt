/*
 * Failure contract for loading countries, exposing nullable error text.
 */
package com.selrivo.user.modules.flats.events.engine

interface ICountryListEngineFailure {
    fun getError():String?
}
