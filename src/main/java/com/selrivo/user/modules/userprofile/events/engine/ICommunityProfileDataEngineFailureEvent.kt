/*
 * Contract for a failure event whose message may be null.
 */
package com.selrivo.user.modules.userprofile.events.engine

interface ICommunityProfileDataEngineFailureEvent {
    val message:String?
}
