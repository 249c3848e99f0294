/*
 * Bundles a source string and an optional Flat with the FragmentActivity passed to
 * NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class EIntercomModel(
    val source: String, override val context: FragmentActivity, val flat: Flat?
) : NavigationModel(context)
