/*
 * Contract for an event carrying a non-null error message string.
 */
package com.selrivo.user.modules.dashboard.events

interface ISectionHSManagerEvent {
    val errorMessage :String
}
