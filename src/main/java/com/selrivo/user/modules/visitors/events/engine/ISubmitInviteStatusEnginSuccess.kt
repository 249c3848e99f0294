/*
 * Exposes the message returned after an invite status submission succeeds.
 */
package com.selrivo.user.modules.visitors.events.engine

interface ISubmitInviteStatusEnginSuccess {
    fun message(): String
}
