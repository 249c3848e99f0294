/*
 * Carries the source, the activity and an optional family member for the dependent-member screen.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifications.entity.FamilyMember

data class DependentMemberModel(val source: String, override val context: FragmentActivity, val familyMember: FamilyMember?) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context
}
