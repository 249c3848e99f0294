/*
 * Failure contract whose message is declared non-null, so implementers must supply text.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface IGetAvailableSubscriptionInfoFailureEngineEvent {
    val message:String
}
