/*
 * Navigation request carrying a source label with a nullable Notice and a nullable Flat, and
 * narrowing activity to the non-null context passed in.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.apartment.entity.Notice
import com.selrivo.user.modules.flats.entity.Flat

data class NoticeDetailModel(
    val source: String, override val context: FragmentActivity, val notice: Notice?,
    val flat: Flat?
) : NavigationModel(context) {

    override val activity: FragmentActivity get() = context
}
