/*
 * Navigation payload holding a private source, the activity, an optional flat and two nullable
 * settings defaulting to null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

/**
 * Java gets 4- and 3-argument overloads, dropping shouldShowPrivatePageInfo first, then isFreq
 * too.
 */
data class GuestPreApprovalModel @JvmOverloads constructor(
    private val source: String,
    override val context: FragmentActivity,
    val flat: Flat?,
    val isFreq: Int? =null,
    val shouldShowPrivatePageInfo: Boolean? = null
) : NavigationModel(context)
