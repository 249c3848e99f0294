/*
 * Navigation request carrying a source label, an optional Bundle and a nullable Flat, with context
 * also returned as activity.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class MessageToGuardModel(
    val source: String, override val context: FragmentActivity, val data: Bundle? = null, val flat: Flat?
) : NavigationModel(context) {
    override val activity: FragmentActivity get() = context
}
