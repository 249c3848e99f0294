/*
 * Hosts a multi-step "add your home" flow in one fragment container, swapping screens for country,
 * city, society, building, flat and related choices. The companion builds launch intents and
 * fragments and records the current step in shared static fields. The shared AddYourHomeViewModel
 * drives navigation through its fragmentTransition, country, cityList and society LiveData. Search
 * bar events go into the view model's searchBarChanges, and its toolbarConfig sets the title and
 * search UI. Back handling closes the search bar first, then pops fragments, then leaves the
 * screen.
 */
package com.selrivo.user.modules.flats.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.SearchBarHandler
import com.selrivo.user.modules.flats.ui.fragments.AddressDetailsFragment
import com.selrivo.user.modules.flats.ui.fragments.BuildingSelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.CitySelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.CountrySelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.FlatResultFragment
import com.selrivo.user.modules.flats.ui.fragments.FlatSelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.FragmentType
import com.selrivo.user.modules.flats.ui.fragments.NearbySocietySearchFragment
import com.selrivo.user.modules.flats.ui.fragments.OccupancySelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.OwnershipSelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.ResidencySizeSelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.SocietySelectionFragment
import com.selrivo.user.modules.flats.ui.fragments.SocietyTypeSelectionFragment
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchBarChanges
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import android.app.Dialog

/**
 * Activity whose screens all share one AddYourHomeViewModel scoped to it, so fragments talk to
 * each other only through that view model.
 */
class AddYourHomeActivity: MgBaseActivity() {
    companion object {
        /**
         * Kept in the companion, so the value outlives any one activity instance; createFragment
         * updates it, and onSaveInstanceState and the back handler read it.
         */
        var currentFragType = FragmentType.COUNTRY
        /**
         * Taken from the "NavigateBack" extra in onCreate and defaults to true when that extra is
         * absent.
         */
        var navigateBack = true
        /**
         * Set from the "ResidentType" extra and pushed into viewModel.societyType, which picks the
         * default toolbar title.
         */
        var residentType = SocietyType.RESIDENT
        /**
         * Enums travel as their names, so onCreate can rebuild them with valueOf; for example,
         * FragmentType.CITY is stored as "CITY" and read back as CITY.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            navigateBack: Boolean,
            fragType: FragmentType,
            residentType: SocietyType
        ): Intent {
            val i = Intent(context, AddYourHomeActivity::class.java)
            i.putExtra("InitialFrag", fragType.toString())
            i.putExtra("NavigateBack", navigateBack)
            i.putExtra("ResidentType", residentType.toString())
            return i
        }

        /**
         * Shortcut that starts at the country step with back navigation enabled.
         */
        fun createDefaultIntent(activity: FragmentActivity, type: SocietyType) = createIntent(activity, true, FragmentType.COUNTRY, type)

        /**
         * Replaces whatever is in R.id.holder; with addToBackStack the transaction gets a
         * back-stack entry named by the fragment tag, or "" when there is none, so back can pop
         * it.
         */
        fun showFragment(activity: AddYourHomeActivity, fragment: CommonBaseFragment, addToBackStack: Boolean) {

            if (addToBackStack)
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.holder, fragment, null)
                    .addToBackStack(fragment.tag.orEmpty())
                    .commit()
            else
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.holder, fragment, null)
                    .commit()
        }

        /**
         * Maps each FragmentType to a new fragment; the when covers every branch the enum needs,
         * so adding a type means adding a branch here.
         */
        fun createFragment(fragType: FragmentType, bundle: Bundle?): CommonBaseFragment {
            // Set before building, so the saved state and the back handler both see the most
            // recently created step.
            currentFragType = fragType
            return when(fragType) {
                FragmentType.COUNTRY -> {
                    CountrySelectionFragment()
                }
                FragmentType.SOCIETY_TYPE -> {
                    SocietyTypeSelectionFragment()
                }
                FragmentType.CITY -> {
                    CitySelectionFragment()
                }
                FragmentType.RESULT_FRAGMENT -> {
                    FlatResultFragment()
                }
                FragmentType.SOCIETY_SELECTION -> {
                    // Only this branch and the RESIDENCY_SIZE, ADDRESS_DETAILS and
                    // NEARBY_SOCIETIES branches receive the bundle; every other step ignores it.
                    SocietySelectionFragment().apply {
                        arguments = bundle
                    }
                }
                FragmentType.FLAT_SELECTION -> {
                    FlatSelectionFragment()
                }
                FragmentType.BUILDING_SELECTION -> {
                    BuildingSelectionFragment()
                }
                FragmentType.OWNER_SHIP_SELECTION -> {
                    OwnershipSelectionFragment()
                }
                FragmentType.OCCUPANCY_SELECTION -> {
                    OccupancySelectionFragment()
                }
                FragmentType.RESIDENCY_SIZE -> {
                    ResidencySizeSelectionFragment().apply {
                        arguments = bundle
                    }
                }
                FragmentType.ADDRESS_DETAILS -> {
                    AddressDetailsFragment().apply {
                        arguments = bundle
                    }
                }
                FragmentType.NEARBY_SOCIETIES -> {
                    NearbySocietySearchFragment().apply {
                        arguments = bundle
                    }
                }
            }
        }
    }

    private val factory by lazy { FlatManageViewModelFactory.getInstance() }
    /**
     * Lazy, so the view model is made on first use through the factory singleton and kept by the
     * activity's ViewModelStore across recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[AddYourHomeViewModel::class.java] }
    /**
     * Null until the end of onCreate, which is why every use goes through a safe call.
     */
    private var searchBarHandler: SearchBarHandler? = null
    override fun setupViews() {

    }

    /**
     * Set only when the options menu is inflated; the toolbarConfig observer may run before that,
     * so it uses safe calls.
     */
    private var searchMenuItem: MenuItem? = null

    /**
     * Turns each search bar event into a SearchBarChanges for the view model; opening and closing
     * send an empty query.
     */
    private val searchCallback = object : SearchBarHandler.SearchBarCallBack {
        override fun onSearchClosed() {
            searchBarHandler?.resetSearch()
            CommonUtility.hideKeyboard(this@AddYourHomeActivity)
            // Resets the bar and hides the keyboard before notifying, so listeners get ON_CLOSE
            // with the search already cleared.
            dispatchSearch("", SearchState.ON_CLOSE)
        }

        override fun onSearchSubmitted(text: String) {
            dispatchSearch(text, SearchState.ON_SEARCH_CLICK)
        }

        override fun onSearchTextChanged(text: String) {
            dispatchSearch(text, SearchState.ON_TEXT_CHANGE)
        }

        override fun onSearchOpened() {
            dispatchSearch("", SearchState.ON_SEARCH_OPEN)
        }
    }

    /**
     * setValue delivers synchronously and must run on the main thread, which holds here because
     * the calls come from UI callbacks.
     */
    private fun dispatchSearch(query: String, searchType: SearchState) = viewModel.searchBarChanges.setValue(SearchBarChanges(query, searchType))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_base_generic)
        // Registers the view model as a lifecycle observer of this activity.
        lifecycle.addObserver(viewModel)

        // A saved step wins over the launch extra; after a rotation on, say, RESULT_FRAGMENT, the
        // screen resumes there and not at the step the intent asked for.
        val savedFragType = savedInstanceState?.getString("CurrentFragType")
        if (savedFragType != null) currentFragType = FragmentType.valueOf(savedFragType)
        else if (intent.hasExtra("InitialFrag")) intent.getStringExtra("InitialFrag")?.let { currentFragType = FragmentType.valueOf(it) }
        if (intent.hasExtra("NavigateBack")) {
            navigateBack = intent.getBooleanExtra("NavigateBack", true)
            viewModel.isLoading.setValue(navigateBack)
        }
        // valueOf throws on any name that is not a SocietyType constant, so callers should go
        // through createIntent.
        if (intent.hasExtra("ResidentType")) {
            intent.getStringExtra("ResidentType")?.let {
                residentType = SocietyType.valueOf(it)
                viewModel.societyType.setValue(residentType)
            }
        }

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if(savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.holder, createFragment(currentFragType, null), null)
                .commit()
        }

        // Fragments ask for navigation by posting a transition that names the target, its
        // arguments and whether back may return to the current screen.
        viewModel.fragmentTransition.observe(this) {
            showFragment(this, createFragment(it.toFragment, it.params), it.addToBackStack)
        }

        // Dates picked in the calendar sheet come back through the activity's navigation results.
        navigationCallbackViewModel.calendarDialogLiveData.observe(this) {
            it?.let { data -> viewModel.onCalendarDataChanged(data) }
        }

        // showSearchIcon sets the menu icon, but openSearchView hides it again while the bar is
        // open so the two never show together.
        viewModel.toolbarConfig.observe(this) { config ->
            searchMenuItem?.isVisible = config.showSearchIcon
            if (config.openSearchView) {
                searchMenuItem?.isVisible = false
                searchBarHandler?.updateHint(config.searchViewHint)
                searchBarHandler?.openSearch()
            }
            val show = config.showSearchView
            if (show != null) {
                searchBarHandler?.setSearchBarVisible(show)
            }
            if (config.searchViewHint != null) {
                searchBarHandler?.updateHint(config.searchViewHint)
            }
            // An empty title falls back by society type: BUSINESS gets the business title, and
            // anything else, including an unset value, gets the resident one.
            if (config.title.isEmpty()) {
                val socType = viewModel.societyType.value ?: SocietyType.RESIDENT
                var titleStr = getString(R.string.flat_setup_title_resident)
                if (socType == SocietyType.BUSINESS) titleStr = getString(R.string.flat_setup_title_business)
                title = titleStr
            }
            else title = config.title
        }

        viewModel.country.observe(this) {
            // Clearing city and society first makes a new country drop earlier choices; the city
            // screen replaces the current one without a back-stack entry.
            viewModel.cityList.value = null
            viewModel.society.value = null
            showFragment(this, createFragment(FragmentType.CITY, null), false)
        }

        viewModel.cityList.observe(this) {
            viewModel.society.value = null
            // A city with a name such as "X" moves on to the result screen, while a null city or
            // an empty name only clears the society.
            if (it?.cityName?.isNotEmpty() == true) {
                showFragment(this, createFragment(FragmentType.RESULT_FRAGMENT, null), false)
            }
        }

        // A null society, as set by the country or city observers, is ignored; only a real
        // selection opens the result screen.
        viewModel.society.observe(this) {
            it?.let {
                showFragment(this, createFragment(FragmentType.RESULT_FRAGMENT, null), false)
            }
        }

        viewModel.errorMessage.observe(this) {
            showAlertDialog(this@AddYourHomeActivity, null, it!!, getString(R.string.button_ok), object : AlertDialogButtonClickListener {
                override fun onNegativeClick(dialog: Dialog) {

                }

                // Pressing OK on any error dialog closes the whole flow.
                override fun onPositiveClick(dialog: Dialog) {
                    finish()
                }
            })
        }

        // Built from the base layout's search bar and the action bar, with an empty hint until
        // toolbarConfig supplies one.
        searchBarHandler = SearchBarHandler(searchCallback, baseBinding.searchBarLayout, supportActionBar)
        searchBarHandler?.updateHint("")

        // Back closes an open search bar first, then pops the fragment back stack, then leaves the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val searchHandler = searchBarHandler
                // Checks the container's visibility instead of a flag, so the bar counts as open
                // whenever it is on screen.
                if (searchHandler != null && searchHandler.searchBarBinding.container.visibility == View.VISIBLE) {
                    searchBarHandler?.setSearchBarVisible(false)
                }
                else if (supportFragmentManager.backStackEntryCount != 0) {
                    supportFragmentManager.popBackStack()
                }
                else
                    when(currentFragType) {
                        FragmentType.NEARBY_SOCIETIES -> {
                            // At the root of the nearby-societies screen, back sets nonSelrivoUser
                            // and stays here instead of leaving.
                            viewModel.nonSelrivoUser.value = true
                        }
                        else -> {
                            // Disabling this callback before dispatching again lets the default
                            // handling run, which leaves the screen instead of calling this method
                            // again.
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
            }
        })
    }

    /**
     * Saves the step name, which onCreate reads back under the same "CurrentFragType" key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("CurrentFragType", currentFragType.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_choose_society, menu)
        searchMenuItem = menu.findItem(R.id.menu_search)
        // Hidden by default, then set from the current toolbarConfig, because the menu may be
        // built after that config was first sent.
        searchMenuItem?.isVisible = false
        viewModel.toolbarConfig.value?.let {
            searchMenuItem?.isVisible = it.showSearchIcon
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            // The Up button goes through the same dispatcher, so it follows the same order as the
            // back button: search bar, then back stack, then exit.
            searchMenuItem?.isVisible = false
            onBackPressedDispatcher.onBackPressed()
            true
        }
        R.id.menu_search -> {
            // Attaches searchCallback again before opening, so events from a bar opened from the
            // menu reach this activity's dispatchSearch.
            searchBarHandler?.callback = searchCallback
            searchBarHandler?.openSearch()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
