/*
 * Parcelable record of a contact's like flag and its category position.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Java callers may omit the position, which then defaults to -1.
 */
@Parcelize
data class RecommendContactSuccess @JvmOverloads constructor(
        var contactId: String, var contactCategoryPosition: Int = -1,
        var like: Boolean
) : Parcelable
