/*
 * Carries the categories array of a JSON response as a nullable ArrayList, parcelable so it can be
 * passed between Android components.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class SuggestedCategoryHelpList(
    @SerializedName("categories") @Expose
    var suggestedCategories: ArrayList<SocietyHelpListCategory>?,
) : Parcelable
