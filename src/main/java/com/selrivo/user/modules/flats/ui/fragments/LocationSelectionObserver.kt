/*
 * Observer for the location selection map fragment, with the action code choosing how each new
 * value is handled. Actions 0 and 1 apply a MapAddressData to the fragment, and action 1 also
 * moves the map camera to the selected position. Any other action replaces the fragment's places
 * with a new PlaceData list and refreshes the search results. Values of any other type are dropped
 * by the safe casts.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.RemoteException
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.shared.entity.MapAddressData
import com.selrivo.user.modules.shared.entity.PlaceData

class LocationSelectionObserver(
    private val fragment: LocationSelectionMapFragment,
    private val action: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val data = value as? MapAddressData ?: return
                fragment.applySelectedAddress(data)
            }
            1 -> {
                val value = value as? MapAddressData ?: return
                fragment.applySelectedAddress(value)
                val selectedLatLng = fragment.selectedLatLng
                // The camera moves only when both a selected position and a map exist; otherwise
                // the address is still applied.
                selectedLatLng ?: return
                val googleMap = fragment.googleMap
                googleMap ?: return
                val cameraUpdate = CameraUpdateFactory.newLatLng(selectedLatLng)
                // Hands the camera update to the map's delegate
                try {
                    googleMap.moveCamera(cameraUpdate)
                } catch (e: RemoteException) {
                    // The checked RemoteException is rethrown wrapped as the unchecked
                    // RuntimeRemoteException.
                    throw RuntimeRemoteException(e)
                }
            }
            else -> {
                val places = value as? ArrayList<PlaceData> ?: return
                fragment.mView.searchviewLayout.setVisible()
                fragment.places.clear()
                fragment.places.addAll(places)
                // An empty list shows the error message, and one or more places hide it.
                if (fragment.places.size > 0) {
                    fragment.mView.errorMessage.setGone()
                } else {
                    fragment.mView.errorMessage.setVisible()
                }
                fragment.placesAdapter.notifyDataSetChanged()
            }
        }
    }
}
