/*
 * Hosts a Google map with a toolbar search bar for finding places near a location passed in the
 * launching intent. Search text from SearchBarHandler's callback reaches searchPlaces, which
 * either asks MapViewModel to find places or empties the list that PlacesAdapter shows. When the
 * map is ready, the view model is asked to resolve an address for that location with a Geocoder.
 * onCreate sets up the geocoder, search bar handler and adapter that these paths use.
 */
package com.selrivo.user.modules.shared

import android.location.Geocoder
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.selrivo.user.R
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.SearchBarHandler
import com.selrivo.user.databinding.ActivityMapsBinding
import com.selrivo.user.modules.shared.entity.PlaceData
import com.selrivo.user.modules.shared.viewmodels.MapViewModel
import com.selrivo.user.modules.shared.viewmodels.SharedViewModelFactory
import java.util.ArrayList
import java.util.Optional

class MapActivity : MgBaseActivity(), OnMapReadyCallback {


    lateinit var mMap: GoogleMap
    /**
     * Read once, on first use, and null when the intent has no LATLNG extra.
     */
    private val latLng by lazy {
        intent.getParcelableExtra<LatLng>("LATLNG")
    }

    private lateinit var searchMenuItem: MenuItem
    private val analyticsEvent: String by lazy {
        intent.getStringExtra("ANALYTICSEVENT") ?: ""
    }
    private val analyticsCategory: String by lazy {
        intent.getStringExtra("ANALYTICSCATEGORY") ?: ""
    }

    private lateinit var placesClient: PlacesClient
    private lateinit var placesAdapter: PlacesAdapter
    private lateinit var geocoder: Geocoder
    private lateinit var searchBarHandler: SearchBarHandler

    private val searchBarCallBack = object : SearchBarHandler.SearchBarCallBack {

        override fun onSearchOpened() {
        }

        override fun onSearchTextChanged(text: String) {
            searchPlaces(text)
        }

        override fun onSearchSubmitted(text: String) {
            searchPlaces(text)
        }

        override fun onSearchClosed() {
        }

    }

    /**
     * The same list object is handed to PlacesAdapter in onCreate, so clearing it here and
     * notifying the adapter empties the rows on screen.
     */
    private val placesList = ArrayList<PlaceData>()

    private val placeAdapterCallBack = object : PlacesAdapter.AdapterCallback {
        override fun onPlaceClicked(place: PlaceData) {
        }

    }

    private val viewModelFactory = SharedViewModelFactory.getInstance()
    /**
     * Scoped to this activity through ViewModelProvider, so one instance serves its whole
     * lifetime, including across configuration changes.
     */
    private val viewModel: MapViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java]
    }

    private val binding: ActivityMapsBinding by lazy {
        ActivityMapsBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object

    // Searches only once more than two characters are typed; shorter input clears the results
    private fun searchPlaces(text: String) {
        // For example, "ab" clears the list while "abc" calls findPlaces; latLng!! throws here if
        // the intent carried no LATLNG extra.
        if(text.length > 2){
            MapViewModel.findPlaces(latLng!!, text, placesClient, viewModel)
        } else {
            placesList.clear()
            placesAdapter.notifyDataSetChanged()
        }
    }
    fun onLocationUnavailable() {

    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        latLng?.let {
            viewModel.getMapAddress(it, geocoder)
        }
        mMap.clear()
    }
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // geocoder is lateinit and onMapReady reads it, so it has to be assigned here before the
        // map reports ready.
        geocoder = Geocoder(this)
        searchBarHandler = SearchBarHandler(searchBarCallBack, baseBinding.toolbar, supportActionBar)
        placesAdapter = PlacesAdapter(this, placesList, placeAdapterCallBack)



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.map_search_menu, menu)
        val item = menu.findItem(R.id.map_search)
        searchMenuItem = item
      
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == R.id.map_search) {
            // Selecting the search item is handled by SearchBarHandler, and its return value
            // becomes this method's result; other items fall through to the default handling.
            searchBarHandler.handleSearchButton(item, Optional.of(searchBarCallBack))

        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
