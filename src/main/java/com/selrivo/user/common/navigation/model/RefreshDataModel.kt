/*
 * Parcelable navigation result holding one target string; @Parcelize generates its parceling code.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefreshDataModel(
    val target: String
) : NavigationResultModel(),Parcelable
