/*
 * Declares the message carried by a successful visitor invite request.
 */
package com.selrivo.user.modules.visitors.events.engine

interface IVisitorSeekInviteEngineSuccess {
    val message: String
}
