/*
 * Carries a source string and a nullable Flat together with the FragmentActivity that
 * NavigationModel receives.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class FeedbackModel(
    val source: String, override val context: FragmentActivity, val flat: Flat?
) : NavigationModel(context)
