/*
 * Lists two screen types, NOTICE_DETAILS and HOMESCREEN, as plain enum constants.
 */
package com.selrivo.user.utilities

enum class ReferenceScreenType {
    NOTICE_DETAILS,HOMESCREEN
}
