/*
 * Navigation payload with the activity, an optional flat, a step number defaulting to 0 and an
 * optional startNotification string.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

/**
 * Without JvmOverloads, Java callers must pass all five arguments.
 */
data class IntercomStepActivityModel (
    private val source: String,
    override val context: FragmentActivity,
    val flat: Flat?,
    val step: Int = 0,
    val startNotification: String? = null
) : NavigationModel(context)
