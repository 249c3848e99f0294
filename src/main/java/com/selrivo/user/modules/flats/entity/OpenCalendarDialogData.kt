/*
 * Parcelable arguments for a calendar dialog; minDate is optional and defaults to null.
 */
package com.selrivo.user.modules.flats.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCalendarDialogData(val tag: String, val date: Long, val minDate: Long? = null) : Parcelable
