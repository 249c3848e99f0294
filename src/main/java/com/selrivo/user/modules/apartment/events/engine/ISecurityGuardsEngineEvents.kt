/*
 * Engine-level outcomes of a security guard load: success hands over a java.util.ArrayList of
 * SecurityGuard, failure a non-null message.
 */
package com.selrivo.user.modules.apartment.events.engine

import com.selrivo.user.modules.apartment.entity.SecurityGuard

import java.util.ArrayList

class ISecurityGuardsEngineEvents {
    interface ISecurityGuardsSuccessEngineEvent {
        fun getSecurityGuards(): ArrayList<SecurityGuard>
    }

    interface ISecurityGuardsFailureEngineEvent {
        fun getMessage(): String
    }
}
