/*
 * Parcelable set of three non-null strings: label, area and pos.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScratchSectionAttribute(val label: String, val area: String, val pos: String):Parcelable
