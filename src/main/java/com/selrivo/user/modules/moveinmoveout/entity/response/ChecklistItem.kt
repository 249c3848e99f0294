/*
 * One checklist entry: Gson takes its text from the JSON key value and its nullable checked state
 * from is_checked.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChecklistItem(
    @SerializedName("value")
    val text: String,
    @SerializedName("is_checked")
    val checked: Boolean?
) : Parcelable
