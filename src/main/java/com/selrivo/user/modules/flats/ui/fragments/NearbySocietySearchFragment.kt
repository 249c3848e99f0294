/*
 * Shows the societies near a given latitude and longitude while a home is being added, and passes
 * the user's choice on through an activity-scoped AddYourHomeViewModel. onCreate reads the
 * location arguments, onCreateView builds the binding and an adapter over the nearbySocieties
 * list, and onActivityCreated gets both view models and observes them. A society type from the
 * shared view model starts a fetch, and the result either fills the list or shows the city picker.
 * Selecting a society writes the city and society to the shared view model, while the
 * call-to-action views post a transition to the address details screen. The lifecycle order
 * matters because the observers read lat, lang and mView, which are set in onCreate and
 * onCreateView.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentSocietySearchBinding
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.NearbySocietiesPojo
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.entity.SocietyPojo
import com.selrivo.user.modules.flats.ui.adapters.NearbySocietySearchAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.NearbySocietyViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class NearbySocietySearchFragment : CommonBaseFragment() {
    /**
     * Assigned in onCreateView; the adapter callback and the observers read it, so they must run
     * after the view exists.
     */
    lateinit var mView: FragmentSocietySearchBinding
    /**
     * Activity-scoped and shared with the other add-home screens; updateToolbar checks
     * isInitialized before using it.
     */
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    lateinit var viewModel: NearbySocietyViewModel
    /**
     * Optional user from the arguments, forwarded under "nonMGUser" when navigating to address
     * details.
     */
    var nonSelrivoUser: NonSelrivoUser?=null
    /**
     * Set in onCreate and used both for the fetch and for every address-details bundle.
     */
    lateinit var lat: String
    lateinit var lang: String
    lateinit var location: String
    lateinit var city: String
    /**
     * Taken from the first society of a non-empty result; an empty result or an error leaves the
     * earlier value.
     */
    var cityId: String? = null
    lateinit var nearbySocietyAdapter: NearbySocietySearchAdapter
    /**
     * The adapter holds this same instance, so results are cleared and added in place and then
     * announced with notifyDataSetChanged.
     */
    val nearbySocieties = ArrayList<NearbySocietiesPojo>()
    /**
     * Read once on first use; it is empty when the "society" argument is missing.
     */
    val searchText: String by lazy { arguments?.getString("society") ?: "" }
    /**
     * RESIDENT until the shared view model emits a type; its name is sent to the fetch as a
     * string.
     */
    var societyType: SocietyType = SocietyType.RESIDENT

    /**
     * The adapter calls back here when a society is tapped and when its list turns empty or
     * non-empty.
     */
    private val callback = object : NearbySocietySearchAdapter.AdapterCallback {
        override fun onSocietySelected(pojo: NearbySocietiesPojo?) {
            if (pojo == null) return
            saveMetricsProperty("Add Home", CommonUtility.buildAddressDetailsMap(null, null, "Map Location", null))

            val cityListPojo = CityListPojo(
                cityId = pojo.cityId!!,
                cityName = pojo.cityName!!
            )
            saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("city", null, null, "add flat page", null))
            saveAnalyticsAction("mg_add_city", "flat_settings", "mg_AddFlatPage")
            // The city is always replaced, but a society is written only when none is set yet, so
            // a second pick changes the city and keeps the first society.
            addYourHomeViewModel.cityList.value = cityListPojo
            addYourHomeViewModel.society.value.let { data ->
                if (data == null) {
                    val societyPojo = SocietyPojo(
                        pojo.societyId,
                        pojo.name!!
                    )
                    saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("society", null, null, "add flat page", null))
                    addYourHomeViewModel.society.value = societyPojo
                }
            }
        }

        // The empty view shows only when the list is empty, loading has finished and the city
        // picker is hidden. Example: isEmpty is true while the progress bar is visible, so the
        // else branch runs and hides the empty views.
        override fun onEmptyStateChanged(isEmpty: Boolean) {
            if (isEmpty && !mView.skeletonview.progressBar.isVisible) {
                // Show the empty view only while the city picker is not shown
                if (!mView.selectCityCL.isVisible) {
                    mView.noSocietyViewLayout.setVisible()
                }
            } else {
                // Any other case hides the no-society layout and clears the empty-state entry's
                // texts.
                mView.noSocietyViewLayout.setGone()
                mView.emptystateentry.contentLayout.setGone()
                mView.emptystateentry.actionButton.setGone()
                mView.emptystateentry.titleText.text = ""
                mView.emptystateentry.descriptionText.text = ""
            }
        }
    }

    private fun navigateToSearchScreen() {
        Log.d("SocietySearchFragment", "Navigating to search screen")
    }

    /**
     * Posting the transition to the shared view model hands the navigation to whatever observes
     * fragmentTransition.
     */
    fun navigateToAddressDetails(bundle: Bundle) {
        // The bundle already holds latitude and longitude; location, city, the society typed in
        // the search and the optional user are added here.
        bundle.putString("location", location)
        bundle.putString("city", city)
        bundle.putString("society", searchText)
        nonSelrivoUser?.let{
            bundle.putParcelable("nonMGUser",it)
        }
        addYourHomeViewModel.fragmentTransition.value = FragmentTransition(
            toFragment = FragmentType.ADDRESS_DETAILS,
            addToBackStack = true,
            params = bundle
        )
        updateToolbar(3)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = FlatManageViewModelFactory.instance!!
        // Fragment-scoped, and registered as a lifecycle observer so it gets this fragment's
        // lifecycle events.
        viewModel = ViewModelProvider(
            this, factory
        ).get(NearbySocietyViewModel::class.java)
        lifecycle.addObserver(viewModel)
        getActivity()?.let {
            // Activity scope lets every fragment in the activity see the same instance.
            addYourHomeViewModel = ViewModelProvider(
                it, factory
            ).get(AddYourHomeViewModel::class.java)
        }
        updateToolbar(3)

        addYourHomeViewModel.searchBarChanges.observe(viewLifecycleOwner) { searchBarChanges ->
            when (searchBarChanges.searchState) {
                // Opening the search bar moves to society selection on the back stack; other
                // search states are ignored.
                SearchState.ON_SEARCH_OPEN -> {
                    addYourHomeViewModel.fragmentTransition.value = FragmentTransition(
                        toFragment = FragmentType.SOCIETY_SELECTION,
                        addToBackStack = true
                    )
                }
                else -> {}
            }
        }

        viewModel.nearBySocieties.observe(viewLifecycleOwner) { societies ->
            mView.skeletonview.progressBar.setGone()
            societies?.let {
                // Cleared before branching, so an empty result also empties the list the adapter
                // holds.
                nearbySocieties.clear()
                // No societies switches to the city picker; otherwise the list is shown and the
                // city id is taken from the first entry.
                if (it.societies.isEmpty()) {
                    mView.nearBySocietyCL.setGone()
                    mView.selectCityCL.setVisible()
                    updateToolbar(1)
                } else {
                    mView.selectCityCL.setGone()
                    mView.nearBySocietyCL.setVisible()
                    nearbySocieties.addAll(it.societies)
                    it.societies.get(0).cityId?.let { cityId ->
                        this.cityId = cityId
                    }
                    updateToolbar(3)
                    nearbySocietyAdapter.notifyDataSetChanged()
                }
            }
        }

        // On an error a toast appears and the city picker replaces the list, whose contents stay
        // as they were.
        viewModel.nearBySocietiesError.observe(viewLifecycleOwner) { error ->
            mView.skeletonview.progressBar.setGone()
            error?.let {
                CommonUtility.showErrorToast(it)
                mView.nearBySocietyCL.setGone()
                mView.selectCityCL.setVisible()
            }
        }
        // Each emitted society type shows the progress bar and starts a new fetch with the current
        // user, location and type name.
        addYourHomeViewModel.societyType.observe(viewLifecycleOwner){societyType->
            societyType?.let {
                this.societyType = it
                mView.skeletonview.progressBar.setVisible()
                viewModel.fetchNearbySocieties(
                        userId = AppController.getInstance().userProfile?.userid,
                        latitude = this.lat,
                        longitude = this.lang,
                        societyType = this.societyType.name
                    )
                }
            }
        addYourHomeViewModel.isFlatFormValid.observe(viewLifecycleOwner) { isValid ->
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument turns into the text "null" through toString(), not into an empty
        // string, except for the city, which becomes empty.
        arguments?.getString("location").toString().also { location = it }
        (arguments?.getString("city") ?: "").also { city = it }
        arguments?.getString("latitude").toString().also { lat = it }
        arguments?.getString("longitude").toString().also { lang = it }
        arguments?.getParcelable<NonSelrivoUser>("nonMGUser")?.also { nonSelrivoUser = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("SocietySearchFragment", "onCreateView")
        // Not attached to the container, because the fragment returns the root itself.
        mView = FragmentSocietySearchBinding.inflate(inflater, container, false)

        // Gets the shared list and callback, so the observers can update it without building a new
        // adapter.
        nearbySocietyAdapter = NearbySocietySearchAdapter(
            context = context,
            societyList = nearbySocieties,
            callback = callback
        )

        mView.resultsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = nearbySocietyAdapter
        }

        mView.cityPickerLayout.setOnClickListener {
            navigateToSearchScreen()
        }

        // The action button, the empty-state root, cityCTA and contentSection all go to address
        // details with the current lat and lang.
        mView.emptystateentry.actionButton.setOnClickListener {
            navigateToAddressDetails(bundleOf("latitude" to lat, "longitude" to lang))
        }

        mView.emptystateentry.root.setOnClickListener {
            navigateToAddressDetails(bundleOf("latitude" to lat, "longitude" to lang))
        }

        return mView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mView.cityCTA.setOnClickListener {
            navigateToAddressDetails(bundleOf("latitude" to lat, "longitude" to lang))
        }

        mView.contentSection.setOnClickListener {
            navigateToAddressDetails(bundleOf("latitude" to lat, "longitude" to lang))
        }

        // An empty city, the value when the argument was missing, hides the city call-to-action;
        // otherwise the city becomes the header.
        if (city.isEmpty()) {
            mView.cityCTA.setGone()
        } else {
            mView.cityCTA.setVisible()
            mView.headerText.text = city
        }
    }

    /**
     * Does nothing until addYourHomeViewModel is assigned; once it is, it posts a ToolbarConfig
     * with the search icon and search view hidden and the society-search hint.
     */
    private fun updateToolbar(config: Int) {
        if(this::addYourHomeViewModel.isInitialized) {
            addYourHomeViewModel.toolbarConfig.value = ToolbarConfig(
                showSearchIcon = false,
                searchViewHint = AppController.getAppContext().getString(R.string.search_your_society),
                showSearchView = false
            )
        }
    }

    companion object
}
