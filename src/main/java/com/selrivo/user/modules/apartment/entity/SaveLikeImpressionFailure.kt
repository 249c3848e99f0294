package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Failure data from saving the like impression
 */
@Parcelize
data class SaveLikeImpressionFailure(
    var message: String,
    var contactId: String,
    var contactCategoryPosition : Int = -1,
    var like: Boolean
) : Parcelable
