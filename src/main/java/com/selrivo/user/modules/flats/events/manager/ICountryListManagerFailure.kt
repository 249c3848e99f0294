/*
 * Failure event for loading the country list; getError returns nullable error text.
 */
package com.selrivo.user.modules.flats.events.manager

interface ICountryListManagerFailure {
    fun getError(): String?
}
