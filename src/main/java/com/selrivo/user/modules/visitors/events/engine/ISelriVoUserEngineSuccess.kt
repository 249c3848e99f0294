/*
 * Exposes the user response produced by a successful user lookup.
 */
package com.selrivo.user.modules.visitors.events.engine

import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse

interface ISelriVoUserEngineSuccess {
    fun selriVoUser(): SelriVoUserResponse
}
