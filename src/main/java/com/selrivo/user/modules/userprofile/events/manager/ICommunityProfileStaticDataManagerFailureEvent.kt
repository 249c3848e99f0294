/*
 * Static data failure contract at manager level with a message that may be null.
 */
package com.selrivo.user.modules.userprofile.events.manager

interface ICommunityProfileStaticDataManagerFailureEvent {
    val message:String?
}
