/*
 * Pairs a success contract that carries the hometown list with a failure contract that carries a
 * message.
 */
package com.selrivo.user.modules.flats.events.engine

import com.selrivo.user.modules.flats.entity.Hometown

class GetHometownListEngineEvents {
    interface IGetHometownListSuccessEngineEvent {
        fun getHomeTownList(): List<Hometown>

    }

    interface IGetHomeTownListFailureEngineEvent {
        fun getMessage(): String

    }
}
