/*
 * Failure contract for household settings, giving a nullable message and a nullable getEs value.
 */
package com.selrivo.user.modules.flats.events.engine

interface IHouseholdDataSettingsEngineFailure {
    fun getMessage():String?
    fun getEs():String?
}
