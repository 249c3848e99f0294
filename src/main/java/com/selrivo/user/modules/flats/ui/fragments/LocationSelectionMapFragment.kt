/*
 * Shows a map for picking a location, starting from a LatLng passed in the arguments, and turns
 * the chosen point into an address. onCreateView sets up a fragment-scoped MapViewModel and an
 * activity-scoped AddYourHomeViewModel, registers three observers on the map view model's
 * LiveData, and reacts to search bar events from the activity view model by clearing or requesting
 * place suggestions. The map arrives asynchronously in onMapReady after onViewCreated requests it,
 * and both onCreateView and onMapReady ask the view model to geocode the current point.
 * applySelectedAddress copies a resolved MapAddressData into the confirm text and the reused
 * Address and NonSelrivoUser objects.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.libraries.places.api.net.PlacesClient
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentLocationSelectionMapBinding
import com.selrivo.user.modules.flats.entity.Address
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.modules.shared.PlacesAdapter
import com.selrivo.user.modules.shared.entity.MapAddressData
import com.selrivo.user.modules.shared.entity.PlaceData
import com.selrivo.user.modules.shared.viewmodels.MapViewModel
import com.selrivo.user.modules.shared.viewmodels.SharedViewModelFactory
import com.selrivo.user.utilities.CommonUtility

class LocationSelectionMapFragment : CommonBaseFragment() , OnMapReadyCallback {

    companion object{
        const val DEFAULT_INDEX = 0;
    }

    lateinit var mView: FragmentLocationSelectionMapBinding

    // shared map viewmodel
    lateinit var viewModel : MapViewModel

    // Activity scoped view model
    private lateinit var addYourHomeViewModel: AddYourHomeViewModel

    /**
     * Resolved on first use, so the factory singleton is fetched only when the activity view model
     * is first built.
     */
    private val viewModelFactory by lazy { FlatManageViewModelFactory.getInstance() }

    /**
     * mMap and googleMap are both set to the same map in onMapReady; mMap stays uninitialised
     * until then.
     */
    private lateinit var mMap: GoogleMap
    var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    var selectedLatLng: LatLng? = null
    private lateinit var placesClient: PlacesClient
    private lateinit var geocoder: Geocoder

    private val nonSelrivoUser = NonSelrivoUser()
    private val address = Address()

    /**
     * Backing list handed to PlacesAdapter; it is cleared in place and followed by
     * notifyDataSetChanged so the adapter sees the change.
     */
    val places : ArrayList<PlaceData> = ArrayList()
    lateinit var placesAdapter: PlacesAdapter

    private val placeAdapterCallBack = object : PlacesAdapter.AdapterCallback {
        override fun onPlaceClicked(data: PlaceData) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mView = FragmentLocationSelectionMapBinding.inflate(inflater,container,false)
        geocoder = Geocoder(requireContext())
        placesAdapter = PlacesAdapter(requireContext(), places, placeAdapterCallBack)

        val factory = SharedViewModelFactory.getInstance()
        viewModel =
            ViewModelProvider(this, factory).get(MapViewModel::class.java)
        // Registers the view model on the fragment's own lifecycle, not the view's, so it receives
        // events for the whole fragment lifetime.
        lifecycle.addObserver(
            viewModel
        )// handle lifecycle events of viewmodel

        // shared across activity
        getActivity()?.let {
            // Scoped to the activity, so every fragment in the same activity that asks for
            // AddYourHomeViewModel gets this same instance.
            addYourHomeViewModel = ViewModelProvider(
                it,
                viewModelFactory
            ).get(AddYourHomeViewModel::class.java)
        }

        // Removing first matters because the observer objects are fields that outlive the view:
        // LiveData rejects the same observer being observed again with a different owner, which a
        // recreated view's new viewLifecycleOwner would be.
        viewModel.selectedAddress.removeObserver(cameraObserver)
        viewModel.selectedAddress.observe(viewLifecycleOwner, cameraObserver)

        viewModel.resolvedAddress.removeObserver(addressObserver)
        viewModel.resolvedAddress.observe(viewLifecycleOwner, addressObserver)

        viewModel.placeSuggestions.removeObserver(errorObserver)
        viewModel.placeSuggestions.observe(viewLifecycleOwner, errorObserver)

        // Guards the case where getActivity() returned null and the activity view model was never
        // assigned.
        if (::addYourHomeViewModel.isInitialized) {
            addYourHomeViewModel.toolbarConfig.postValue(
                ToolbarConfig(
                    AppController.getAppContext().getString(R.string.select_location),
                    true,
                    false,
                    searchViewHint = AppController.getAppContext().getString(R.string.ADD_YOUR_HOME),
                    false,
                    false
                )
            )
        }

        addYourHomeViewModel.searchBarChanges.observe(viewLifecycleOwner
        ) {
            when(it.searchState){
                // Opening the search logs a metric and empties the suggestion list so it starts
                // blank.
                SearchState.ON_SEARCH_OPEN -> {

                    saveMetricsProperty(
                        "Add Home",
                        CommonUtility.buildAddressDetailsMap(
                            "Search location",
                            null,
                            null,null
                        )
                    )

                    places.clear()
                    placesAdapter.notifyDataSetChanged()

                }
                SearchState.ON_SEARCH_CLICK -> {
                }
                SearchState.ON_TEXT_CHANGE -> {
                    val query = it.searchText.trim().toString()
                    // Only queries of three or more characters after trimming are searched: "  ab
                    // " trims to "ab" and clears the list, while "abc" triggers findPlaces. A long
                    // query with no selectedLatLng changes nothing.
                    if (query.isNotEmpty() && query.length > 2) {

                        if (selectedLatLng!= null)
                        MapViewModel.findPlaces(selectedLatLng!!, query, placesClient, viewModel)

                    } else {
                        places.clear()
                        placesAdapter.notifyDataSetChanged()
                    }
                }
                SearchState.ON_CLOSE -> {
                    mView.mapviewLayout.setVisible()
                }
            }
        }

        // initializing default latlong
        selectedLatLng=initialLatLngLazy.value
        if (selectedLatLng != null) {
            viewModel.getMapAddress(selectedLatLng, geocoder)
        }

        return mView.root
    }

    /**
     * Read once and cached by the lazy delegate; yields null when there are no arguments or no
     * "LATLNG" entry. API 33 and above use the typed getParcelable overload, older versions the
     * untyped one.
     */
    private val initialLatLngLazy: Lazy<LatLng?> = lazy {

        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "LATLNG",
                LatLng::class.java
            )
            else
                it.getParcelable("LATLNG")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map lives in a child fragment with id map; getMapAsync calls back onMapReady on this
        // fragment when the map is ready.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Kept as fields so the exact same instances can be removed and re-added in onCreateView.
     */
    private val cameraObserver = LocationSelectionObserver(this, 1)
    private val addressObserver = LocationSelectionObserver(this, 0)
    private val errorObserver = LocationSelectionObserver(this, 2)

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        googleMap = map

        getActivity()?.let {
            // Without fine or coarse location permission the return leaves onMapReady entirely,
            // skipping the location button move, the address lookup and mMap.clear(). If
            // getActivity() is null this block is skipped instead and the lookup still runs.
            if ((ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                return
            }

            try {
                mMap.isMyLocationEnabled = true
            } catch (e: RemoteException) {
                // Rethrows the checked RemoteException as the unchecked RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }

            // moves the map's location button to the bottom corner
            val locationButton: View? =
                (mapFragment?.view?.findViewById<View>("1".toInt())?.parent as View).findViewById<View>(
                    "2".toInt()
                )
            val rlp = locationButton!!.layoutParams as RelativeLayout.LayoutParams
            // addRule with 0 removes the top alignment before the button is pinned to the bottom,
            // then setMargins puts 30 pixels on the right and bottom edges.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, 30, 30)
        }

        if (selectedLatLng != null) {
            viewModel.getMapAddress(
                selectedLatLng,
                geocoder
            )
        }

        // Removes any markers or shapes already drawn on the map.
        mMap.clear()
    }

    fun applySelectedAddress(data: MapAddressData) {
        // An empty address leaves the previous confirm text in place, although the coordinates
        // below are still updated.
        if (data.address.isNotEmpty()) {
            mView.confirmText.text = data.address
        }
        selectedLatLng = data.latlng
        val city = data.city
        val descriptiveAddress = data.address


        // The same Address and NonSelrivoUser instances are overwritten on every resolution.
        address.run {
            descriptive_address = descriptiveAddress
            address_source = "G_PLACES"
        }

        nonSelrivoUser.run {
            this.address = this@LocationSelectionMapFragment.address
            // If data.latlng is null, the safe call gives null and toString() stores the string
            // "null" in latitude and longitude.
            latitude = selectedLatLng?.latitude.toString()
            longitude = selectedLatLng?.longitude.toString()
        }
    }

}
