/*
 * Navigation request with a source label and optional Flat, accepting only an MgBaseActivity as
 * context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.flats.entity.Flat

data class ResidentQrCode(
    val source: String,
    override val context: MgBaseActivity,
    val activeFlat: Flat?
) : NavigationModel(context) {
    /**
     * Returning context here compiles only because MgBaseActivity is a FragmentActivity subtype.
     */
    override val activity: FragmentActivity
        get() = context
}
