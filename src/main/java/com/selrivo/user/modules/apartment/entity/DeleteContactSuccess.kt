/*
 * Parcelable result carrying a message, a contact id and a category position.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads gives Java a two-argument constructor, and the omitted category position then
 * defaults to -1.
 */
@Parcelize
data class DeleteContactSuccess @JvmOverloads constructor(@SerializedName("message")
                                @Expose var message: String, var contactId: String, var contactCategoryPosition: Int = -1) : Parcelable
