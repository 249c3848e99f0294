/*
 * Available subscription failure contract with a message declared non-null.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IGetAvailableSubscriptionInfoFailureEvent {
    val message:String

}
