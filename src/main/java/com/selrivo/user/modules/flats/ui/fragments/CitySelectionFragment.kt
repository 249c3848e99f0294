/*
 * Shows a three-column grid of cities for the add-home flow and passes the chosen city back
 * through an activity-scoped AddYourHomeViewModel. onCreateView builds the binding, grid and
 * adapter, and onActivityCreated then wires the observers. A society type emitted by the shared
 * model triggers a city fetch in the fragment's own CitySearchViewModel. Search bar events from
 * the shared model call getAllCountries, and each cityListModel emission updates the adapter and
 * the empty state. Taps go through cityCallback, which either opens SubCityFragment or writes the
 * city to the shared model.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.CitySearchFragmentBinding
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.modules.flats.ui.adapters.CountryCityAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.CitySearchViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

class CitySelectionFragment : CommonBaseFragment() {

    private val factory by lazy {
        FlatManageViewModelFactory.instance
    }

    private lateinit var viewModel: CitySearchViewModel
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    lateinit var binding: CitySearchFragmentBinding
    private val cityAdapter by lazy { CountryCityAdapter(cityCallback) }
    /**
     * Default value only; the observed society type's name overwrites it before every fetch.
     */
    private var societyType = "RESIDENT"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, factory)
            .get(CitySearchViewModel::class.java)
        lifecycle.addObserver(viewModel)

        getActivity()?.let {
            addYourHomeViewModel = ViewModelProvider(it, factory)
                .get(AddYourHomeViewModel::class.java)
        }
        if (::addYourHomeViewModel.isInitialized) {
            addYourHomeViewModel.societyType.observe(viewLifecycleOwner) { type ->
                val type1 = type ?: return@observe
                societyType = type1.name
                // Once shown, the bar is hidden by whichever of the cityList, cityListError,
                // cityListModel or cityGridError observers fires first.
                binding.progressBar.root.setVisible()
                viewModel.cityList(
                    AppController.getInstance().userProfile?.userid,
                    societyType,
                    addYourHomeViewModel.country.value?.countryId
                )
            }
        }
        // The search icon stays hidden until a non-null result arrives.
        updateToolbar(false)

        addYourHomeViewModel.searchBarChanges.observe(viewLifecycleOwner) {
            when (it.searchState) {
                SearchState.ON_SEARCH_OPEN -> {
                    updateToolbar(true)
                    // Opening search sends an empty query, and later text changes send the trimmed
                    // text, so "  Pune " is sent as "Pune".
                    viewModel.getAllCountries("")
                }

                SearchState.ON_SEARCH_CLICK -> {}

                SearchState.ON_TEXT_CHANGE -> {
                    viewModel.getAllCountries(it.searchText.trim())
                }

                SearchState.ON_CLOSE -> {
                    with(viewModel) {
                        // restore the full city grid when the search is closed
                        cityListModel.value = cityGridModel.value
                    }
                    // Posts the layout animation to the main looper to run 300 ms after the full
                    // grid is restored.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scheduleLayoutAnimation()
                    }, 300)
                    binding.emptyState.root.setGone()
                }

                else -> {}
            }
        }

        viewModel.cityList.observe(viewLifecycleOwner) { cityListPojo ->
            binding.progressBar.root.setGone()
            // A null result only hides the progress bar; the toolbar and the animation are left as
            // they were.
            if (cityListPojo != null) {
                updateToolbar(true)
                binding.recyclerView.scheduleLayoutAnimation()
            }
        }
        viewModel.cityListError.observe(viewLifecycleOwner) { it ->
            binding.progressBar.root.setGone()
            CommonUtility.showErrorToast(it)
        }
        viewModel.cityListModel.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            // The bar is still visible only if this model arrives before the cityList result, so
            // the toolbar is updated here only in that case.
            if (binding.progressBar.root.visibility == View.VISIBLE) {
                binding.progressBar.root.setGone()
                updateToolbar(true)
            }
            // the grid items take one column each, the rest span the full row
            (binding.recyclerView.layoutManager as GridLayoutManager)
                .spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The lookup is replaced on every emission so that it reads the latest
                    // gridCount; the manager has 3 spans, so a value of 3 fills a row.
                    override fun getSpanSize(position: Int): Int {
                        // With gridCount 6, positions 0 to 5 take one column each and form two
                        // rows of three, and position 6 onward takes a full row.
                        val result = if (position < it.gridCount) 1 else 3
                        return result
                    }
                }

            // An empty filtered list shows the empty state, but the adapter still receives the
            // empty list below, so the grid is cleared.
            if (it.filteredList.isEmpty()) {
                val query = addYourHomeViewModel.searchBarChanges.value?.searchText
                binding.emptyState.root.setVisible()
            } else {
                binding.emptyState.root.setGone()
            }
            cityAdapter.submitList(it.filteredList)
        }
        viewModel.cityGridError.observe(viewLifecycleOwner) { it ->
            binding.progressBar.root.setGone()
            CommonUtility.showErrorToast(it)
        }
    }

    /**
     * Each call pushes a new ToolbarConfig with the same title and hint, and only showSearchIcon
     * changes; nothing is pushed if the shared model was never set.
     */
    private fun updateToolbar(showSearchIcon: Boolean) {
        if (::addYourHomeViewModel.isInitialized) {
            val title = AppController.getAppContext().getString(R.string.label_choose_your_city)
            val searchViewHint = AppController.getAppContext().getString(R.string.desc_search_for_city)
            addYourHomeViewModel.toolbarConfig.value = ToolbarConfig(
                title = title,
                showSearchIcon = showSearchIcon,
                searchViewHint = searchViewHint
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CitySearchFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // The loaded animation runs each time scheduleLayoutAnimation is called on the grid.
            AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation
            ).also { recyclerView.layoutAnimation = it }

            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = cityAdapter
            }
            emptyState.messageText.setOnClickListener {
                Toast.makeText(context, "Clicked", Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }

    private val cityCallback = object : CountryCityAdapter.AdapterCallback {
        override fun onItemClick(model: CountryCityModel) {
            // The metrics event is logged on every tap, before the branch below.
            val properties = CommonUtility.buildAddressDetailsMap(null, "City Selection", null, null)
            saveMetricsProperty("Add Home", properties)

            // Items with gridType 0 are selected at once; other items open SubCityFragment when
            // they have sub-cities and are otherwise selected at once.
            if (model.gridType == 0) {
                selectCity(CityListPojo(model.id, model.name ?: ""))
            } else if (!model.subCities.isNullOrEmpty()) {
                openSubCitiesFragment(model)
            } else {
                selectCity(CityListPojo(model.id, model.name ?: ""))
            }
        }
    }

    private fun openSubCitiesFragment(item: CountryCityModel) {
        val fragment = SubCityFragment.newInstance(item)
        getActivity()?.supportFragmentManager?.run {
            val oldFragment = findFragmentByTag(SubCityFragment::class.java.simpleName)
            // A new SubCityFragment is added only if none has this tag, or if the tagged one is
            // neither added nor visible, so repeated taps do not stack copies.
            if (oldFragment == null || (!oldFragment.isVisible && !oldFragment.isAdded)) {
                beginTransaction().run {
                    // Added by tag alone, with no container view id.
                    add(fragment, SubCityFragment::class.java.simpleName)
                    commit()
                }
            }
        }
    }

    private fun selectCity(city: CityListPojo) {
        val occupancy = CommonUtility.buildOccupancyMap("city", null, null, "add flat page", null)
        saveMetricsProperty("sign up", occupancy)
        saveAnalyticsAction("mg_add_city", "flat_settings", "mg_AddFlatPage")
        // Writing the shared model's cityList is how the chosen city leaves this fragment, after
        // both analytics calls have been made.
        addYourHomeViewModel.cityList.value = city
    }

    companion object
}
