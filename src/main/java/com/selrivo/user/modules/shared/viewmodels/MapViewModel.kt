/*
 * Turns map points and typed search text into addresses published through LiveData. getMapAddress
 * reverse-geocodes a point on the executor, findPlaces asks Places autocomplete for predictions
 * near the user and posts them to placeSuggestions, and findPlaceById fetches one chosen place;
 * both address paths post to resolvedAddress. The companion functions receive the view model and
 * write to it from task callbacks, so every update uses postValue, which works from any thread.
 */
package com.selrivo.user.modules.shared.viewmodels

import android.location.Geocoder
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.android.SphericalUtil
import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus
import com.selrivo.user.modules.shared.entity.MapAddressData
import com.selrivo.user.modules.shared.entity.PlaceData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import java.io.IOException

class MapViewModel(eventBus: EventbusImpl, businessExecutor: BusinessExecutor) :
    ViewModelWithoutEventBus(eventBus, businessExecutor) {

    val selectedAddress = MutableLiveData<MapAddressData>()

    val placeSuggestions = MutableLiveData<ArrayList<PlaceData>>()

    val resolvedAddress = MutableLiveData<MapAddressData>()

    /**
     * Runs the blocking geocoder on the executor and asks for at most one result; a null point or
     * an IOException leaves observers without any update.
     */
    fun getMapAddress(latLng: LatLng?, geocoder: Geocoder) {
        if (latLng == null) return
        executor.execute {
            try {
                val found = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
                // With no match the address becomes an empty string and the city null; passing
                // locality explicitly means the Bangalore default never applies here.
                resolvedAddress.postValue(MapAddressData(found?.getAddressLine(0) ?: "", latLng, found?.locality))
            } catch (ie: IOException) {
                Log.error("MapViewModel", "$ie")
            }
        }
    }

    companion object {
        /** Metres from the user to each corner of the search box. */
        private const val BOUNDS_DISTANCE = 50000.0

        /**
         * Requests only the ID, formatted address and location fields; a failed fetch is logged
         * and nothing is posted.
         */
        fun findPlaceById(
            placeId: String,
            placesClient: PlacesClient,
            addressStr: String?,
            mapViewModel: MapViewModel
        ) {
            try {
                val placeReq = FetchPlaceRequest.newInstance(
                    placeId, listOf(
                        Place.Field.ID,
                        Place.Field.FORMATTED_ADDRESS,
                        Place.Field.LOCATION
                    )
                )
                val taskReq = placesClient.fetchPlace(placeReq)
                //on success
                taskReq.addOnSuccessListener { res ->
                    val place = res.place
                    Log.info("MapViewModel", "Place found: ${place.displayName}")
                    // A caller-supplied address, even an empty one, wins over the one returned by
                    // Places; if both are null the posted address is empty.
                    val resolvedAddress = if (addressStr == null) place.formattedAddress else addressStr
                    val latlng = res.place.location
                    // No city is passed, so the posted data carries the Bangalore default.
                    mapViewModel.resolvedAddress.postValue(MapAddressData(resolvedAddress ?: "", latlng))
                }.addOnFailureListener { exception ->
                    Log.error("MapViewModel", exception.toString())
                }
            } catch (ie: IOException) {
                Log.error("MapViewModel", "$ie")
            }
        }

        fun findPlaces(
            userLocation: LatLng,
            keyword: String,
            placesClient: PlacesClient,
            mapViewModel: MapViewModel
        ) {
            try {
                // A new session token is made on every call, so each query starts its own
                // autocomplete session.
                val token = AutocompleteSessionToken.newInstance()
                // Corners 50 km away at bearings 45° and 225° give a square about 70.7 km on a
                // side, since each corner sits about 35.4 km north and east, or south and west, of
                // the user.
                val northeast = SphericalUtil.computeOffset(userLocation, BOUNDS_DISTANCE, 45.0)
                val southwest = SphericalUtil.computeOffset(userLocation, BOUNDS_DISTANCE, 225.0)
                val bounds = RectangularBounds.newInstance(southwest, northeast)
                // Use the builder to create a FindAutocompletePredictionsRequest.
                val request =
                    FindAutocompletePredictionsRequest.builder()
                        .setLocationBias(bounds)
                        .setOrigin(LatLng(userLocation.latitude, userLocation.longitude))
                        .setCountries("IN")
                        .setSessionToken(token)
                        .setQuery(keyword)
                        .build()
                val taskRequest = placesClient.findAutocompletePredictions(request)
                taskRequest.addOnSuccessListener { res ->
                    val list = arrayListOf<PlaceData>();
                    for (prediction in res.autocompletePredictions) {
                        val fullText = prediction.getFullText(null).toString()
                        val placeid = prediction.placeId
                        Log.info("MapViewModel", placeid)
                        Log.info("MapViewModel", fullText)
                        list.add(PlaceData(fullText, placeid!!));
                    }
                    // Predictions are posted in the order Places returned them; the failure path
                    // posts an empty list so earlier suggestions are cleared.
                    mapViewModel.placeSuggestions.postValue(list)
                }.addOnFailureListener { exception ->
                    Log.error("MapViewModel", exception.toString())
                    mapViewModel.placeSuggestions.postValue(arrayListOf())
                }
            } catch (ie: IOException) {
                Log.error("MapViewModel", "$ie")
            }
        }
    }

}
