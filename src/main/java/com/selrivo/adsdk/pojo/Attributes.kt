/*
 * Carries the optional post_form_submit_text value from the JSON, and can be passed as a
 * Parcelable.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(
    @Expose @SerializedName("post_form_submit_text") val postFormSubmitText: String?,
) : Parcelable
