/*
 * Pairs an optional message with a type string that can never be null.
 */
package com.selrivo.user.common.entity

data class ErrorModel(
        val message: String?,
        val type: String)
