/*
 * Navigation arguments for adding a family member; @JvmOverloads gives Java callers constructors
 * that drop the trailing familyMember, isTenant and activeFlat, which default to null, false and
 * null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.FamilyMember

data class AddFamilyModel @JvmOverloads constructor(
    val source: String,
    override val context: FragmentActivity,
    val familyMember: FamilyMember? = null,
    val isTenant: Boolean = false,
    val activeFlat: Flat? = null) :
    NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context
}
