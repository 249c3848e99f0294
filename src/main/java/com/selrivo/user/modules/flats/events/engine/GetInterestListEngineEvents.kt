/*
 * Defines success and failure contracts for interest lookups; success carries the list plus a flag
 * that marks top suggestions.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.Interest

class GetInterestListEngineEvents {
    interface IGetInterestListSuccessEngineEvent {
        fun getInterestList(): List<Interest>
        fun isTopSuggestions(): Boolean

    }

    interface IGetInterestListFailureEngineEvent {
        fun getMessage(): String

    }
}
