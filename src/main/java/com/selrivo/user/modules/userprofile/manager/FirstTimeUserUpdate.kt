/*
 * Supplies an IFirstTimeUserUpdatedEvent whose getFirstTimeUser always returns null.
 */
package com.selrivo.user.modules.userprofile.manager

import com.selrivo.user.modules.userprofile.events.manager.IFirstTimeUserUpdatedEvent

class FirstTimeUserUpdate : IFirstTimeUserUpdatedEvent {
    override fun getFirstTimeUser(): String? {
        return null
    }
}
