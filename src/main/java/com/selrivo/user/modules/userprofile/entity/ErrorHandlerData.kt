/*
 * Pairs a progress flag, false unless given, with an optional error message.
 */
package com.selrivo.user.modules.userprofile.entity

data class ErrorHandlerData(
    val progressVisibility: Boolean = false,
    val error: String?
)
