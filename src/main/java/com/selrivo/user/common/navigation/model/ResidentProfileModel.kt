/*
 * Navigation request with a source label, nullable residentId and uid strings and an optional
 * Flat; activity returns the supplied context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

import com.selrivo.user.modules.flats.entity.Flat

data class ResidentProfileModel(
    val source: String,
    override val context: FragmentActivity,
    val residentId: String?,
    val uid: String?,
    val activeFlat: Flat?
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
