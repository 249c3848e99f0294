/*
 * Navigation arguments for adding a profession: source, host activity and a nullable active flat,
 * all required at construction.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class AddProfessionModel(
    val source: String, override val context: FragmentActivity, val activeFlat: Flat?
) :
    NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context
}
