package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifications.entity.FamilyMember

/**
 * familyMember is nullable; equality also compares the activity instance.
 */
data class DependentMemberModel(val source: String, val context: FragmentActivity, val familyMember: FamilyMember?) : NavigationModel(context) {
    override fun getActivity(): FragmentActivity {
        return context
    }
}
