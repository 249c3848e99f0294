/*
 * Enumerates three trace kinds, with ordinals following declaration order.
 */
package com.selrivo.user.modules.dashboard.events

enum class TraceType {
    VISITOR,
    SPOTLIGHT,
    SECTION_API
}
