/*
 * Contract for a home static-data failure event whose message may be null.
 */
package com.selrivo.user.modules.dashboard.events

interface IHomeStaticDataEngineFailureEvent {

    val message : String?
}
