/*
 * Failure contract that hands its receiver a single text message.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IUserDataUpdateFailureEngineEvent {
    val message: String
}
