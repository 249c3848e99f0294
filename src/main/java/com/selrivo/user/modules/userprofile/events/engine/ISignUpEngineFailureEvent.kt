/*
 * Sign-up failure contract; the message may be null.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface ISignUpEngineFailureEvent {
    val message:String?
}
