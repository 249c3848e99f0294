/*
 * Profile fetch failure contract at manager level; the message may be null.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IGetProfileManagerFailureEvent {
    val message:String?
}
