/*
 * Navigation model that carries a source tag, the host activity, an optional vehicle count and an
 * optional flat.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.vehicles.entity.VehicleCount

data class AddVehicleModel(
    val source: String,
    override val context: FragmentActivity,
    val vehicleCount: VehicleCount?,
    val flat: Flat?
) :
    NavigationModel(context)
