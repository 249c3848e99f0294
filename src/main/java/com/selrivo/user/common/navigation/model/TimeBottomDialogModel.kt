package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData

/**
 * timeSelectData is nullable, so this model can be built without any time data.
 */
data class TimeBottomDialogModel(
        val source: String,
        val context: FragmentActivity,
        val timeSelectData: TimeSelectData?
) : NavigationModel(context) {
    override fun getActivity(): FragmentActivity {
        return context
    }
}
