/*
 * Lists the metric event kinds; each constant overrides toString to return its own name, so its
 * string form always equals name.
 */
package com.selrivo.user.modules.metrics.entity

enum class EventType {

    WEB_VIEW {
        override fun toString(): String {
            return WEB_VIEW.name
        }
    },
    RAP {
        override fun toString(): String {
            return RAP.name
        }
    },
    SESSION {
        override fun toString(): String {
            return SESSION.name
        }

    },
    KAIROS {
        override fun toString(): String {
            return KAIROS.name
        }

    }
}
