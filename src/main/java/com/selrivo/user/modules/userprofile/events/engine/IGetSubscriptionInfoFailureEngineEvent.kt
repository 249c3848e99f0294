/*
 * Subscription info failure contract; the message is declared non-null, so implementers must
 * supply text.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface IGetSubscriptionInfoFailureEngineEvent {
    val message:String

}
