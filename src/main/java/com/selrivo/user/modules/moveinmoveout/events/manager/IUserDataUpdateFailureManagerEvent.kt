/*
 * Failure contract that hands its receiver a single text message.
 */
package com.selrivo.user.modules.moveinmoveout.events.manager

interface IUserDataUpdateFailureManagerEvent {
    val message: String
}
