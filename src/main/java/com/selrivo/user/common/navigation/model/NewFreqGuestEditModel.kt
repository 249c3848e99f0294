/*
 * Navigation request carrying a source label, a nullable Flat and a nullable FreqGuestEditDto,
 * with activity returning the same non-null context it was built with.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.FreqGuestEditDto

data class NewFreqGuestEditModel(
    val source:String, override val context: FragmentActivity, val flat: Flat?,
    val freqGuestEditDto: FreqGuestEditDto?
) : NavigationModel(context) {
    override val activity: FragmentActivity get() = context
}
