/*
 * Wraps one mutable message string in a Parcelable generated by parcelize.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteContactFailure(var message: String) : Parcelable
