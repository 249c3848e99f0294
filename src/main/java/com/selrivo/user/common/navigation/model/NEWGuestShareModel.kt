/*
 * Navigation request bundling a source label, a nullable Flat and a nullable ShareInviteModel, and
 * exposing its non-null context through activity as well.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.ShareInviteModel

data class NEWGuestShareModel(
    val source: String, override val context: FragmentActivity, val flat: Flat?,
    val shareInviteModel: ShareInviteModel?
) : NavigationModel(context) {
    override val activity: FragmentActivity get() = context
}
