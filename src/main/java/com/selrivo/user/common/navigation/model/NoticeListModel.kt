/*
 * Navigation request for a notice list, keyed by nullable society and flat IDs plus a required
 * NoticeScreenReference, where activity returns the non-null context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference

data class NoticeListModel @JvmOverloads constructor(
    val societyId: String?,
    val flatId: String?,
    val screenReference: NoticeScreenReference,
    val source: String,
    override val context: FragmentActivity
) :
    NavigationModel(context) {

    override val activity: FragmentActivity get() = context
}
