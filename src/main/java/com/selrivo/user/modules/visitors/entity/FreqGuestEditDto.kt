/*
 * Bundles ten nullable values (name, mobile, several identifiers, a start and end time, isMulti)
 * into one Parcelable, so it can be put into a Bundle or Intent.
 */
package com.selrivo.user.modules.visitors.entity

import android.os.Parcelable

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FreqGuestEditDto @JvmOverloads constructor(
    val name: String?,
    val mobile: String?,
    val gathering_id: String?,
    val inviteid: String?,
    val flatid: String?,
    val invitetype: String?,
    val userid: String?,
    val startTime: Long?,
    val endTime: Long?,
    val isMulti: Int?
): Parcelable
