/*
 * Holds a source string and an optional FamilyMember together with the FragmentActivity passed to
 * NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifications.entity.FamilyMember

data class FamilyDetailModel(
    val source: String, override val context: FragmentActivity, val familyMember: FamilyMember?
) : NavigationModel(context)
