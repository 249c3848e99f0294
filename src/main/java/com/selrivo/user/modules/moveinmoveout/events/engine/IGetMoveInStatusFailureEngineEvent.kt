/*
 * Failure contract that hands its receiver a single text message.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IGetMoveInStatusFailureEngineEvent {
    val message: String
}
