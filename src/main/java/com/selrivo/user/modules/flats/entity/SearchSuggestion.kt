/*
 * Plain value holder pairing a suggestion key with display text and a content description.
 */
package com.selrivo.user.modules.flats.entity

data class SearchSuggestion(
    val key: String,

    val displayText: String,

    val contentDescription: String,

    )
