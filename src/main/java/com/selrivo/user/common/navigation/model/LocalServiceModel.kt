/*
 * Navigation request holding a source label and a nullable string flag, with activity returning
 * the non-null context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class LocalServiceModel(
    val source:String,
    override val context: FragmentActivity,
    val isPassportEnabed: String?
):NavigationModel(context) {

    override val activity: FragmentActivity get() = context
}
