/*
 * Parcelable navigation result with one target string; same fields as RefreshDataModel but a
 * distinct type.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefreshDataModelWithEffect(
    val target: String
) : NavigationResultModel(),Parcelable
