/*
 * Defines two event states, READ and VIEWED, with no behaviour attached.
 */
package com.selrivo.user.utilities

enum class EventStatus {
    READ, VIEWED,
}
