/*
 * Failure contract that hands its receiver a single text message.
 */
package com.selrivo.user.modules.moveinmoveout.events.engine

interface IMoveInApplicationFetchFailureEngineEvent {
    val message: String
}
