/*
 * Navigation arguments for adding a pet; no parameter has a default, so Java callers must still
 * pass all three.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class AddPetModel @JvmOverloads constructor(
    val source: String,
    override val context: FragmentActivity,
    val activeFlat: Flat?
) :
    NavigationModel(context = context) {
    override val activity: FragmentActivity
        get() = context
}
