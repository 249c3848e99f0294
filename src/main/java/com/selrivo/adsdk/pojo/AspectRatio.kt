/*
 * Parcelable pair of height and width values, either of which may be null.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AspectRatio(
    val height: Double?,
    val width: Double?
) : Parcelable
