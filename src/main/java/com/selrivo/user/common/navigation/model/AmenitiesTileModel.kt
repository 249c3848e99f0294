/*
 * Navigation model that carries a source tag and the activity, plus a nullable community, active
 * flat and NavigationViewModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.flats.entity.Flat

/**
 * Because this is a data class, the view model reference takes part in equals, hashCode and
 * toString.
 */
data class AmenitiesTileModel(val source: String, override val context: FragmentActivity, val community: Community?, val activeFlat:Flat?, val navigationViewModel: NavigationViewModel?
) :
    NavigationModel(context)
