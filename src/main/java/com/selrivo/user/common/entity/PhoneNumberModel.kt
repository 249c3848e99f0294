/*
 * Keeps a number and its country code as two separate non-null strings.
 */
package com.selrivo.user.common.entity

data class PhoneNumberModel(
    val number: String,
    val countryCode: String
)
