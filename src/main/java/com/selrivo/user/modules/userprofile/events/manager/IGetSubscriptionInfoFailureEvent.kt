/*
 * Subscription info failure contract with a message declared non-null.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IGetSubscriptionInfoFailureEvent {
    val message:String

}
