/*
 * Shows a searchable list of countries and writes the tapped one into a view model shared with the
 * host activity. CountryViewModel loads and filters the list. The fragment observes its loading
 * flag, filtered list and errors, and forwards search-bar events from the shared
 * AddYourHomeViewModel into filterList. The shared model must be fetched in onViewCreated before
 * any toolbar update or observer runs, because updateToolbar and the adapter callback both write
 * to it.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentCountrySelectionBinding
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.modules.flats.ui.adapters.CountryCityAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.CountryViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility
import androidx.lifecycle.ViewModelProvider

class CountrySelectionFragment : CommonBaseFragment() {

    companion object

    /**
     * Scoped to the activity so the chosen country and toolbar settings reach the host. It is
     * assigned only when the activity is non-null, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private val factory by lazy { FlatManageViewModelFactory.instance }
    /**
     * Scoped to this fragment rather than its view, so it outlives view recreation.
     */
    private val countryViewModel by lazy {
        ViewModelProvider(this, factory).get(
            CountryViewModel::class.java
        )
    }

    private val countryAdapter by lazy {
        CountryCityAdapter(object : CountryCityAdapter.AdapterCallback {
            override fun onItemClick(model: CountryCityModel) {
                // Setting country is the only way the choice leaves this screen; observers in the
                // activity scope react to it.
                addYourHomeViewModel.country.value = model.toCountryModel()
            }
        })
    }

    /**
     * Each call posts a fresh ToolbarConfig in which the title and hint stay fixed and only the
     * search icon flag varies.
     */
    private fun updateToolbar(showSearchIcon: Boolean) {
        addYourHomeViewModel.toolbarConfig.value = ToolbarConfig(
            title = AppController.getAppContext().getString(R.string.country),
            showSearchIcon = showSearchIcon,
            searchViewHint = AppController.getAppContext().getString(R.string.search_country)
        )
    }

    private lateinit var binding: FragmentCountrySelectionBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountrySelectionBinding.inflate(inflater, container, false)
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            this.getContext(), R.anim.recycler_view_anim

        )

        binding.countryList.apply {
            layoutAnimation = controller
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = countryAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered as a lifecycle observer so the view model can react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(countryViewModel)
        /*
        * Getting reference of view model safely
        * Handling with lifecycle state
        * */
        getActivity()?.let {
            addYourHomeViewModel = ViewModelProvider(it, factory).get(
                AddYourHomeViewModel::class.java
            )
        }

        // Set to true before the fetch so the progress view shows at once; the loading observer
        // below enables the search icon only when this turns false.
        countryViewModel.isCountryLoading.value = true
        countryViewModel.fetchCountriesList()

        // Search stays hidden until the countries have loaded.
        updateToolbar(false)


        addYourHomeViewModel.searchBarChanges.observe(viewLifecycleOwner) {
            when (it.searchState) {
                SearchState.ON_SEARCH_OPEN -> {
                    updateToolbar(true)
                }

                SearchState.ON_TEXT_CHANGE -> {
                    // Whitespace is trimmed, so typing "  fr " filters by "fr".
                    countryViewModel.filterList(it.searchText.trim())
                }

                SearchState.ON_CLOSE -> {
                    // Closing search passes an empty query to filterList, resetting the filter.
                    countryViewModel.filterList("")
                }

                else -> Unit
            }

        }


        countryViewModel.isCountryLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.progressBinding.root.setVisible()
            } else {
                updateToolbar(true)
                binding.progressBinding.root.setGone()
            }
        }

        countryViewModel.filteredCountryList.observe(viewLifecycleOwner) {


            // A null list is skipped, so the empty-state text does not appear before any data
            // exists.
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.emptyText.setVisible()
            } else {
                binding.emptyText.setGone()
            }
            countryAdapter.submitList(it)
        }

        countryViewModel.errorModel.observe(viewLifecycleOwner) {
            // Only a non-null, non-empty message raises a toast; a message of only spaces still
            // shows.
            if (it.message.isNullOrEmpty().not())
                CommonUtility.showErrorToast(it.message)
        }

    }


}
