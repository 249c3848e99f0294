/*
 * Navigation payload holding a source, the host activity, and a vehicle count and flat that may
 * each be null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.vehicles.entity.VehicleCount

data class VehicleDetailModel(
        val source: String,
        override val context: FragmentActivity,
        val vehicleCount: VehicleCount?,
        val flat: Flat?
) : NavigationModel(context) {
    /**
     * Returns context itself, so activity and context are always the same object.
     */
    override val activity: FragmentActivity
        get() = context
}
