/*
 * Navigation payload holding a caller-given source, the host activity and a time selection that
 * may be null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData

data class TimeBottomDialogModel(
        val source: String,
        override val context: FragmentActivity,
        val timeSelectData: TimeSelectData?
) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
