/*
 * Defines success and failure contracts for profession lookups; success gives the list and a flag
 * saying whether it holds top suggestions.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.Profession

class GetProfessionListEngineEvents {
    interface IGetProfessionListSuccessEngineEvent {
        fun getProfessionList(): List<Profession>
        fun isTopSuggestions(): Boolean

    }

    interface IGetProfessionListFailureEngineEvent {
        fun getMessage(): String

    }
}
