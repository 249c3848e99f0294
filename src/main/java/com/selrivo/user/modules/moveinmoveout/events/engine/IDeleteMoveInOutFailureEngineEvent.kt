/*
 * Failure contract that hands its receiver a single text message.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IDeleteMoveInOutFailureEngineEvent {
    val message: String
}
