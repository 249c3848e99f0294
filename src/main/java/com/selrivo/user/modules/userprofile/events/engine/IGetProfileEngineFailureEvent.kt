/*
 * Failure contract for fetching a profile; the message may be null.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface IGetProfileEngineFailureEvent {
    val message:String?
}
