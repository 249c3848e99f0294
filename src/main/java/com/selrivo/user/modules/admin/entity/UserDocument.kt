/*
 * Carries one user document parsed from JSON: its type, start and end dates as strings, and
 * attached photo objects.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import kotlinx.parcelize.Parcelize

/**
 * All four properties are nullable, so callers must handle a missing type, date or photo list.
 */
@Parcelize
data class UserDocument (
    @SerializedName("start_date") var startDate: String?,
    @SerializedName("end_date") var endDate: String?,
    @SerializedName("document_type") var docType: String?,
    @SerializedName("urls") var urls: List<PhotoObject>?
): Parcelable
