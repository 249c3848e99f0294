/*
 * A Parcelable NavigationResultModel that holds start and end times plus an optional
 * PreApproveData and gathering id.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties, and JvmOverloads adds Java
 * overloads for the defaults: times default to 0, the rest to null.
 */
@Parcelize
data class FrequentDateChangeModel @JvmOverloads constructor(
    val startTime: Long = 0,
    val endTime: Long = 0,
    val preApproveData: PreApproveData? = null,
    val gatheringId: String? = null
) : NavigationResultModel(), Parcelable
