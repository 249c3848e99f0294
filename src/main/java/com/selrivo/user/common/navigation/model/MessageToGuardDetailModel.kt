/*
 * Navigation request carrying a source label and optional DialogDetailData, where overriding
 * activity to return context makes both properties non-null and identical.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.dashboard.ui.viewmodels.DialogDetailData

data class MessageToGuardDetailModel(
    val source: String, override val context: FragmentActivity, val data: DialogDetailData?
) : NavigationModel(context) {

    override val activity: FragmentActivity get() = context
}
