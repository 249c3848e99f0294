/*
 * User existence failure contract at manager level; the message may be null.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface IUserExistInfoFailureManagerEvent {
    val message:String?
}
