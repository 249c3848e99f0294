/*
 * Success contract returning the society count as nullable text, not a number.
 */
package com.selrivo.user.modules.flats.events.engine

interface IGetSocietyCountSuccessEngineEvent {
    fun getCount():String?
}
