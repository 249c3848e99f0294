/*
 * Navigation arguments for adding an interest, shaped like the hometown model: source, host
 * activity and a nullable active flat.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class AddInterestModel(
    val source: String,
    override val context: FragmentActivity,
    val activeFlat: Flat?
) :
    NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context
}
