/*
 * Manager-level counterparts of the security guard engine events, with the same ArrayList payload
 * on success and a non-null message on failure.
 */
package com.selrivo.user.modules.apartment.events.manager

import com.selrivo.user.modules.apartment.entity.SecurityGuard

import java.util.ArrayList

class ISecurityGuardsManagerEvents {
    interface ISecurityGuardsSuccessEvent {
        fun getSecurityGuards(): ArrayList<SecurityGuard>
    }

    interface ISecurityGuardsFailureEvent {
        fun getMessage(): String
    }
}
