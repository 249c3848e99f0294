/*
 * A fragment screen where the user searches for a society in a city and picks one. It reads the
 * city from its arguments, builds the list adapter, and gets its own view model plus one tied to
 * the activity that it shares with the rest of the add-home flow. City changes from the shared
 * model trigger a fetch, and the results refill the `societies` list. Typed search text filters
 * that list through the adapter, and the adapter reports back through `societyCallback`. A pick
 * leaves the screen and then posts the society to the shared model.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.SocietySearchFragmentBinding
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.SocietyPojo
import com.selrivo.user.modules.flats.ui.adapters.SocietyAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.SocietySearchViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

class SocietySelectionFragment : CommonBaseFragment() {
    lateinit var binding: SocietySearchFragmentBinding
    private val viewModelFactory by lazy {
        FlatManageViewModelFactory.instance
    }
    private lateinit var viewModel: SocietySearchViewModel
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private var societyAdapter: SocietyAdapter? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val societies = ArrayList<SocietyPojo>()
    var cityId: String? = null
    var cityName: String? = null
    /**
     * Sent with every fetch. The `societyType` observer overwrites it with an enum constant's
     * name, and `onClick` overwrites it with a fixed string.
     */
    var societyType: String = "RESIDENT"
    /**
     * Only set when the text reaches two or more characters, and stored trimmed.
     */
    var searchText: String = ""
    /**
     * The first `ON_CLOSE` only sets this flag. Each later `ON_CLOSE` pops the back stack.
     */
    private var searchOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are optional. A missing key leaves the field null until a city observer fills
        // it in.
        arguments?.let {
            cityId = it.getString("CityId", null)
            cityName = it.getString("city", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SocietySearchFragmentBinding.inflate(inflater, container, false)
        // Initialize society adapter
        val societyListLayoutAnimation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
        // The adapter gets `societyCallback`, so filtering results and selections come back to
        // this fragment.
        societyAdapter = SocietyAdapter(societies, context, societyCallback)
        binding.resultsList.apply {
            layoutAnimation = societyListLayoutAnimation
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = societyAdapter
        }
        binding.addressDetailsBinding.titleText.setOnClickListener { view -> onClick(view) }
        binding.addHomeCTA.setOnClickListener { view -> onClick(view) }
        // Scoped to this fragment. Adding it as a lifecycle observer lets it react to this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(
            SocietySearchViewModel::class.java
        )
        lifecycle.addObserver(viewModel)
        // Scoped to the activity so the state is shared across the flow. If the activity is null,
        // the property stays uninitialized, which is why the blocks below check `isInitialized`.
        getActivity()?.apply {
            addYourHomeViewModel = ViewModelProvider(
                this, viewModelFactory
            ).get(
                AddYourHomeViewModel::class.java
            )
        }

        if (::addYourHomeViewModel.isInitialized) addYourHomeViewModel.apply {
            // Tells the host toolbar to open its search view with the society hint.
            toolbarConfig.setValue(
                ToolbarConfig(
                    openSearchView = true,
                    searchViewHint = AppController.getInstance().getString(R.string.hint_search_society)
                )
            )
        }
        if (::addYourHomeViewModel.isInitialized) addYourHomeViewModel.apply {
            searchBarChanges.observe(
                viewLifecycleOwner
            ) { change ->
                when (change.searchState) {
                    SearchState.ON_SEARCH_OPEN -> {
                        saveMetricsProperty(
                            "Add Home",
                            CommonUtility.buildAddressDetailsMap("Search societies", null, null, null)
                        )
                    }

                    SearchState.ON_TEXT_CHANGE -> {
                        // Text shorter than two characters hides the list, the CTA, the address
                        // details and the empty view. For example, "a" hides everything, while
                        // "ab" shows the list and filters by "ab". The length is checked before
                        // trimming, so two spaces pass this check and then filter by "".
                        if (change.searchText.length == 0 || change.searchText.length == 1) {
                            binding.resultsList.gone()
                            binding.addHomeCTA.gone()
                            binding.addressDetailsBinding.root.gone()
                            binding.noSocietyViewLayout.gone()
                        } else {
                            binding.resultsList.visible()
                            searchText = change.searchText.trim()
                            binding.addHomeCTA.gone()
                            binding.addressDetailsBinding.root.visible()
                            // Filter results arrive through `onResultsChanged`, which switches
                            // between the list and the no-society view.
                            societyAdapter?.filter?.filter(change.searchText.trim())
                        }
                    }

                    SearchState.ON_CLOSE -> {
                        if (searchOpened) {
                            popBackStack()
                        } else searchOpened = true
                    }

                    else -> {
                    }
                }
            }
        }

        if (::addYourHomeViewModel.isInitialized) addYourHomeViewModel.apply {
            // Keeps the type as its enum constant name, which becomes the second argument of
            // `fetchSocieties`.
            societyType.observe(
                viewLifecycleOwner
            ) { type: SocietyType ->
                this@SocietySelectionFragment.societyType = type.name
            }
            apply {
                // `cityList` and `selectedCity` both replace the city and refetch. A null city
                // still fetches, with a null `cityId`.
                cityList.observe(
                    viewLifecycleOwner
                ) { city: CityListPojo? ->
                    cityId = city?.cityId
                    cityName = city?.cityName
                    fetchSocieties()
                }
                selectedCity.observe(
                    viewLifecycleOwner
                ) { city: CityListPojo? ->
                    cityId = city?.cityId
                    cityName = city?.cityName
                    fetchSocieties()
                }
            }
        }
        viewModel.apply {
            // The progress bar is hidden on every emission. A null list keeps the previous entries
            // on screen. A non-null list is copied in, and the bottom-up layout animation replays.
            societyList.observe(
                viewLifecycleOwner
            ) { societyPojos: List<SocietyPojo>? ->
                binding.progressBinding.progressBar.gone()
                if (societyPojos != null) {
                    societies.clear()
                    societies.addAll(societyPojos)
                    societyAdapter?.notifyDataSetChanged()
                    binding.resultsList.scheduleLayoutAnimation()
                }
            }
            // A failed fetch also ends the progress state and shows the message as a toast.
            societyListError.observe(
                viewLifecycleOwner
            ) { error: String? ->
                binding.progressBinding.progressBar.gone()
                CommonUtility.showErrorToast(error)
            }
        }
        return binding.root
    }

    /**
     * The progress bar stays visible until `societyList` or `societyListError` emits.
     */
    private fun fetchSocieties() {
        binding.progressBinding.progressBar.visible()
        viewModel.fetchSocieties(cityId, societyType)
    }

    private val societyCallback =
        object : SocietyAdapter.AdapterCallback {
            // Records two metrics events before leaving the screen.
            override fun onSocietySelected(societyPojo: SocietyPojo) {
                saveMetricsProperty(
                    "sign up",
                    CommonUtility.buildOccupancyMap("society", null, null, "add flat page", null)
                )
                saveMetricsProperty(
                    "Add Home",
                    CommonUtility.buildAddressDetailsMap(null, null, "city Selection", null)
                )
                // Leaves this screen first, then hands the choice back through the shared view
                // model, whose observer in the activity replaces the restored result screen.
                popBackStack()
                addYourHomeViewModel.society.setValue(societyPojo)
            }

            // Called by the adapter after a filter pass. An empty result swaps the list for the
            // no-society layout.
            override fun onResultsChanged(hasResults: Boolean) {
                if (hasResults) {
                    binding.resultsList.visible()
                    binding.noSocietyViewLayout.gone()
                } else {
                    binding.resultsList.gone()
                    binding.noSocietyViewLayout.visible()
                }
            }
        }

    /**
     * Handles clicks from the listeners set in `onCreateView`. Each branch stores a type and then
     * asks the shared model to continue. A later `societyType` emission from the shared model
     * replaces the stored value.
     */
    fun onClick(view: View) {
        when (view.id) {
            // The CTA marks the home as non-resident.
            R.id.addHomeCTA -> {
                societyType = "NON_RESIDENT"
                addYourHomeViewModel.onContinueResult()
            }

            // The `add` view marks the home as resident.
            R.id.add -> {
                societyType = "RESIDENT"
                addYourHomeViewModel.onContinueResult()
            }

            else -> {}
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
