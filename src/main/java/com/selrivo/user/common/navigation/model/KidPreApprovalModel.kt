/*
 * Navigation request with a source label and an optional gmid; @JvmOverloads lets Java callers
 * omit gmid, which then stays null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class KidPreApprovalModel @JvmOverloads constructor(val source:String, override val context: FragmentActivity, val gmid: String? = null)
    : NavigationModel(context) {

    override val activity: FragmentActivity get() = context

}
