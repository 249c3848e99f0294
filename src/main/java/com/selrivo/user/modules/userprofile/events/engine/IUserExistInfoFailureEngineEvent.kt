/*
 * Failure contract for the user existence check, with a message that may be null.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface IUserExistInfoFailureEngineEvent {
    val message:String?
}
