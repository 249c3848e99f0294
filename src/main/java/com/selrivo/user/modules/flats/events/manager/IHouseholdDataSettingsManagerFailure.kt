/*
 * Failure event for household data settings, exposing getEs and a nullable message.
 */
package com.selrivo.user.modules.flats.events.manager

interface IHouseholdDataSettingsManagerFailure {
    fun getEs(): String?

    fun getMessage(): String?
}
