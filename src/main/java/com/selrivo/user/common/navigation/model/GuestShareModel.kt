/*
 * Navigation payload pairing the activity with a nullable list of Invitation objects and an
 * optional flat.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.Invitation

data class GuestShareModel(
    private val source: String,
    override val context: FragmentActivity,
    val list:ArrayList<Invitation>?,
    val flat:Flat?
) : NavigationModel(context)
