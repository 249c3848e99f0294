/*
 * Wraps the checklist entries that Gson reads from the JSON key check_list; the list stays null
 * when that key is absent.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListInfo(
    @SerializedName("check_list")
    val checklist: List<ChecklistItem>?
): Parcelable
