/*
 * Holds a source string and a nullable Flat alongside the FragmentActivity that NavigationModel
 * also receives.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class EcomRetailModel(
    val source: String, override val context: FragmentActivity, val flat: Flat?
) : NavigationModel(context)
