/*
 * A parcelable navigation result carrying one integer filter type, so it can travel in Android
 * bundles.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityFeedFilter @JvmOverloads constructor(
    val filterType: Int
): NavigationResultModel(), Parcelable
