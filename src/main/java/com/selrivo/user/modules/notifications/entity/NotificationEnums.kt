/*
 * Names three notification sources. Each constant overrides toString to return its own name, which
 * is the same text the default enum toString gives.
 */
package com.selrivo.user.modules.notifications.entity

enum class NotificationEnums {
    RESIDENT_APP {
        override fun toString(): String {
            return "RESIDENT_APP"
        }
    },

    UNIFIED_DASHBOARD {
        override fun toString(): String {
            return "UNIFIED_DASHBOARD"
        }
    },

    VISIT_APPROVAL {
        override fun toString(): String {
            return "VISIT_APPROVAL"
        }
    }
}
