/*
 * Navigation request carrying a source label and a possibly null FamilyMember, where activity and
 * context both return the same non-null activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifications.entity.FamilyMember

data class MemberDeleteModel(val source:String, override val context: FragmentActivity, val familyMember: FamilyMember?)
    : NavigationModel(context) {
    override val activity: FragmentActivity get() = context
}
