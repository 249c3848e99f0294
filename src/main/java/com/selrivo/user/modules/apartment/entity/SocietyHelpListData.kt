/*
 * Wraps the society_contacts list of a BaseResponseModel response and offers a copy of it without
 * the categories that have no contacts.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.common.entity.BaseResponseModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocietyHelpListData(
    @SerializedName("society_contacts") @Expose
    val societyHelpListData: List<SocietyHelpListCategoryPojo>?
) : BaseResponseModel(), Parcelable {
    /**
     * Returns null when societyHelpListData is null; otherwise returns a new mutable list that
     * keeps the original order.
     */
    fun getFilteredCategoryContactList(): MutableList<SocietyHelpListCategoryPojo>? {
        return societyHelpListData?.run {
            // takeIf yields null for a category whose contacts are null or empty, and mapNotNull
            // drops it, so categories with 2, 0 and null contacts leave only the first.
            mapNotNull { helpListCategoryPojo ->
                helpListCategoryPojo.takeIf {
                    !it.contacts.isNullOrEmpty()
                }
            }.toMutableList()
        }
    }
}
