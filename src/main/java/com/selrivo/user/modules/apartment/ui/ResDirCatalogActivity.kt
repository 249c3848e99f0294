/*
 * Shows a society's resident directory, made of a building catalog, a resident search list with
 * sticky headers and a peer-to-peer calling switch. onCreate takes the flat and optional
 * building-selection data from saved state or the intent, then observes the view models. The flat
 * result sets the switch and title and requests the catalog. The catalog result fills the building
 * list, and search results fill the header list. When buildingsData is present, the resident
 * header list and search menu are hidden, and buildings and their flats can be picked into
 * buildingsData.selectedBuildings, with flat picks returned from FlatSelectActivity. searchText,
 * buildingsData and flat survive recreation through the instance state.
 */
package com.selrivo.user.modules.apartment.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.ResidentDirectoryDetailModel
import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.SearchBarHandler
import com.selrivo.user.common.ui.listsection.StickyHeaderDecoration
import com.selrivo.user.databinding.ActivityResDirCatalogBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.entity.Buildings
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo
import com.selrivo.user.modules.apartment.entity.NoticeBuildingData
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirCatalogViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirDetailViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.userprofile.ui.communityprofile.CreateProfilePopUpFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.setGroupClickListener
import java.util.Locale

class ResDirCatalogActivity : MgBaseActivity() {
    /**
     * Current search query, assigned on every text change, submit, open and close, and read by the
     * empty-result message; text change and submit store it even when it is under 3 characters.
     */
    var searchText: String? = ""
    /**
     * When non-null, the screen switches to the selection layout (update link shown, resident
     * header list and search menu hidden), and its selectedBuildings map is written by the adapter
     * callbacks and onFlatSelectResult.
     */
    var buildingsData: NoticeBuildingData? = null
    /**
     * Flat whose society is listed; it comes from saved state or the intent and is taken from the
     * first loaded flat only when both lack it.
     */
    var flat: Flat? = null

    override fun onRetry() {
        refreshData()
    }

    /**
     * Shows progress and re-requests the catalog; before any flat is known the society id falls
     * back to an empty string.
     */
    override fun refreshData() {
        updateProgressState(null, true)
        viewModel.loadResDirCatalog(flat?.societyid ?: "")
    }

    private val factory by lazy {
        ApartmentViewModelFactory.INSTANCE
    }
    val viewModel: ResDirCatalogViewModel by lazy {
        ViewModelProvider(this, factory).get(ResDirCatalogViewModel::class.java)
    }
    val resDirDetailViewModel: ResDirDetailViewModel by lazy {
        ViewModelProvider(this, factory).get(ResDirDetailViewModel::class.java)
    }

    /**
     * First touched in onCreate after buildingsData has been read, so the adapter receives the
     * restored or intent value; it is handed mList, which the catalog observer refills in place
     * before notifyDataSetChanged.
     */
    private val buildingAdapter: RDCatalogAdapter by lazy { RDCatalogAdapter(buildings, this, adapterCallback, buildingsData) }
    private val mList by lazy { arrayListOf<Buildings>() }
    val searchBarHandler: SearchBarHandler by lazy { SearchBarHandler(searchBarCallBack, baseBinding.toolbar, supportActionBar) }
    /**
     * searchResults and flatSelectCallback are declared further down but are set when the instance
     * is built, before this lazy value is first read.
     */
    private val residentHeaderAdapter: ResidentHeaderAdapter by lazy { ResidentHeaderAdapter(this, searchResults, flatSelectCallback) }
    private val searchResults = ArrayList<FlatApartmentPojo>()
    /**
     * Lets the slide-in layout animation be attached only on the first catalog result; it is not
     * saved, so a recreated activity plays it again.
     */
    private var layoutAnimationPlayed = false
    /**
     * Alias for mList, used by the observers, the adapter callbacks and onFlatSelectResult.
     */
    private val buildings: MutableList<Buildings>
        get() = mList
    private val header: ResidentHeaderAdapter
        get() = residentHeaderAdapter
    /**
     * Inflated against contentContainer for its layout params but not attached; onCreate passes
     * the root to setContentView.
     */
    val binding: ActivityResDirCatalogBinding by lazy {
        ActivityResDirCatalogBinding.inflate(layoutInflater, baseBinding.contentContainer, false)
    }

    /**
     * Called by the flat observer and by P2pCallDisableCallback.onCancel, which puts the switch
     * back on.
     */
    fun setP2pCallingSwitch(p2pCallingEnabled: Boolean) {
        // The listener is detached while isChecked is set, so this programmatic change is not
        // reported to ResDirCatalogToggleListener as a user toggle.
        binding.resDirSearchEmptyState.enableDisableSwitch.setOnCheckedChangeListener(null)
        binding.resDirSearchEmptyState.enableDisableSwitch.isChecked = p2pCallingEnabled
        binding.resDirSearchEmptyState.enableDisableSwitch.setOnCheckedChangeListener(checkedChangeListener)
        updateSwitchLabel(p2pCallingEnabled)
    }

    /**
     * Lazy, so the single instance installed in onCreate is the same one setP2pCallingSwitch
     * reattaches.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener by lazy {
        ResDirCatalogToggleListener(this)
    }

    /**
     * Enabled shows the enabled string in green4, disabled shows the disabled string in
     * red_orange, both upper-cased in the device locale.
     */
    fun updateSwitchLabel(p2pCallingEnabled: Boolean) {
        val label: String = if (p2pCallingEnabled) {
            getString(R.string.intercom_enabled)
                .uppercase(Locale.getDefault())
        } else {
            getString(R.string.intercom_disabled)
                .uppercase(Locale.getDefault())
        }
        binding.resDirSearchEmptyState.p2pStatusText.setTextColor(
            ContextCompat.getColor(this, if (p2pCallingEnabled) R.color.green4 else R.color.red_orange)
        )
        binding.resDirSearchEmptyState.p2pStatusText.text = label
    }

    /**
     * filter_value is lower-cased in the root locale, so a filter "Pets" is reported as "pets".
     */
    fun trackSearchByFilter(searchFor: String) {
        val map: Map<String, String> = mapOf(
            Pair("category", "search by"),
            Pair("actions", "search by click"),
            Pair("filter_value", searchFor.lowercase(Locale.ROOT))
        )
        trackEvent("residents", map)
    }

    /**
     * Latest flat from the view model; unlike flat, it is replaced on every emission.
     */
    var currentFlat: Flat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Saved state takes precedence over the intent, so selections and the query made on this
        // screen survive recreation.
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString("searchText")
            // API 33 and later use the class-typed overload; older versions use the untyped one,
            // here and in the other parcel reads below.
            buildingsData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable<NoticeBuildingData>("buildingsData", NoticeBuildingData::class.java)
                else savedInstanceState.getParcelable<NoticeBuildingData>("buildingsData")
            flat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable<Flat>("flat", Flat::class.java)
                else savedInstanceState.getParcelable<Flat>("flat")
        } else {
            buildingsData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra<NoticeBuildingData>("buildingsData", NoticeBuildingData::class.java)
                else intent.getParcelableExtra<NoticeBuildingData>("buildingsData")
            flat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra<Flat>("flat", Flat::class.java)
                else intent.getParcelableExtra<Flat>("flat")
        }

        // Selection layout when buildingsData is present: the update link is shown and the
        // resident header list is hidden.
        if (buildingsData == null) {
            binding.updateLink.visibility = View.GONE
        } else {
            binding.updateLink.visibility = View.VISIBLE
            binding.recyclerViewHeader.visibility = View.GONE
        }


        binding.apply {
            chipToi.labelText.text = getString(R.string.txt_residents_list_chip)
            chipToi.root.contentDescription = getString(R.string.txt_residents_list_chip)
            chipSa.labelText.text = getString(R.string.txt_society_admin_list_chip)
            chipSa.root.contentDescription = getString(R.string.txt_society_admin_list_chip)
            chipForum.labelText.text = getString(R.string.txt_forums_list_chip)
            chipForum.root.contentDescription = getString(R.string.txt_forums_list_chip)
            chipVendor.labelText.text = getString(R.string.txt_vendors_list_chip)
            chipVendor.root.contentDescription = getString(R.string.txt_vendors_list_chip)
        }

            binding.recyclerViewHeader.adapter = header
            // The count check keeps a second StickyHeaderDecoration from being added to the same
            // RecyclerView.
            if (binding.recyclerViewHeader.itemDecorationCount < 1) {
            val mStickyHeaderDecoration = StickyHeaderDecoration(header)
            binding.recyclerViewHeader.addItemDecoration(mStickyHeaderDecoration)
        }
        searchBarHandler.setHint("Search for Residents...")
        binding.recyclerViewCatalog.adapter = buildingAdapter
        binding.recyclerViewCatalog.isNestedScrollingEnabled = false
        // Both view models observe this activity's lifecycle; loadFlat then starts the chain that
        // ends in the catalog request.
        lifecycle.addObserver(viewModel)
       lifecycle.addObserver(resDirDetailViewModel)
       viewModel.loadFlat()
        viewModel.getFlat().observe(this) {
            it?.let {
                currentFlat = it
                // A flat given by the intent or saved state is kept; the loaded flat fills it only
                // when none was given.
                if(flat == null) flat = it
                // A missing r2rCallStatus counts as OPTED_IN; a present one must exactly match an
                // IntercomStatus constant name, as valueOf requires. Every status except OPTED_OUT
                // turns the switch on.
                val flag = if (it.r2rCallStatus == null) SelriVoConstant.IntercomStatus.OPTED_IN
                           else SelriVoConstant.IntercomStatus.valueOf(currentFlat!!.r2rCallStatus!!)
                if (SelriVoConstant.IntercomStatus.OPTED_OUT == flag)
                    setP2pCallingSwitch(false)
                else
                    setP2pCallingSwitch(true)
                flat!!.flatId
                header.notifyDataSetChanged()
                // With buildingsData the generic catalog title is used; otherwise the title names
                // the society of flat, which may be the given flat rather than the loaded one.
                title = if (buildingsData != null) getString(R.string.common_text_title_activity_catalog) else
                    "Residents of ${flat!!.societyName}"
                updateProgressState(null,true)
                // The request uses flat's society id, so a given flat decides which society is
                // listed.
                viewModel.loadResDirCatalog(flat!!.societyid)
            }
        }
        viewModel.getSocietyInfo().observe(this) {
            it?.let {
                updateProgressState(null, false)
                // The list is refilled in place; a null buildings field leaves it empty.
                buildings.clear()
                if(it.buildings != null)
                    buildings.addAll(it.buildings)

                binding.catalogArea.visibility = View.VISIBLE
                var isUserProfileInfoAvailable = false
                // A preference stored under another type raises ClassCastException, and the
                // default is kept; the count read below is handled the same way.
                try {
                     isUserProfileInfoAvailable = ReadPref().preferences.getBoolean("IsUserProfileInfoAvailable", false)
                }catch (ignored: ClassCastException) {}

                if(!isUserProfileInfoAvailable) {
                    var createProfilePopupCount = 0
                    try {
                        createProfilePopupCount = ReadPref().preferences.getInt("createProfilePopupCount", 0)
                    }catch (ignored: ClassCastException) {}
                    // While the profile flag is false, the create-profile popup shows on each
                    // catalog result until 5 have been counted. showType cycles 0, 1, 2, 0, 1 for
                    // counts 0 to 4, and each showing stores count plus one.
                    if (createProfilePopupCount < 5) {
                        val showType = createProfilePopupCount % 3
                        val createProfilePopUpFragment = CreateProfilePopUpFragment.newInstance(showType)
                        showPopupFragment(createProfilePopUpFragment, CreateProfilePopUpFragment.TAG)
                        val savePref = SavePref()
                        savePref.preferences
                            .edit() {
                                putInt("createProfilePopupCount", createProfilePopupCount + 1)
                            }
                    }
                }

                // The search empty state is hidden on every catalog result; with buildingsData the
                // resident sections and empty-list texts are hidden too.
                binding.resDirSearchEmptyState.root.visibility = View.GONE
                if (buildingsData != null) {
                    binding.recyclerViewHeader.visibility = View.GONE
                    binding.gManagementCommittee.setGone()
                    binding.postsEmptyList.visibility = View.GONE
                    binding.postsErrorSubTitle.visibility = View.GONE
                }

                if (!layoutAnimationPlayed) {
                    val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.grid_animation_slide_left_right)
                    binding.recyclerViewCatalog.layoutAnimation = controller
                    layoutAnimationPlayed = true
                }

                buildingAdapter.notifyDataSetChanged()
            }
        }

        viewModel.getCatalogMeta().observe(this) {
            it?.let {listmetadata->
                Log.debug("ResDirCatalogActivity", " buildingListFailure listmetadata: ${listmetadata.status}")
                // Status 1 shows the progress state. Status 2 passes its message on only while no
                // buildings are listed, so a later status 2 keeps an already shown list.
                when(listmetadata.status){
                    1->{
                        updateProgressState(null,true)
                    }
                    2->{
                        if (buildings.isEmpty())
                            updateProgressState(listmetadata.message,true)
                    }
                }
            }
        }

        // ResDirCatalogClickListener gets this activity and a number; the committee group, links,
        // empty-state views, pets group and four chips each get a different one from 0 to 9.
        binding.gManagementCommittee.setGroupClickListener(ResDirCatalogClickListener(this, 0))

        // From here on, setP2pCallingSwitch detaches and reattaches this same listener.
        binding.resDirSearchEmptyState.enableDisableSwitch.setOnCheckedChangeListener(checkedChangeListener)

        // Non-empty results replace searchResults with every entry flagged isSearching. An empty
        // result clears the list and, for a non-empty query, shows for example: No record with
        // keyword "abc" found, with the quoted query in bold.
        viewModel.searchResultData().observe(this) {
            it?.let { searchList ->
                if (searchList.isNotEmpty()) {
                    hideNoResultView(this@ResDirCatalogActivity)
                    searchResults.clear()
                    for (flatApartmentPojo in searchList) {
                        flatApartmentPojo.isSearching = true
                    }
                    searchResults.addAll(searchList)
                    header.notifyDataSetChanged()
                } else {
                    searchResults.clear()
                    header.notifyDataSetChanged()
                    // Every assignment of searchText on this screen gives a non-null string, which
                    // this assertion relies on.
                    val mSearchKey = searchText!!
                    if (mSearchKey.isNotEmpty()) {
                        binding.noResultsFound.contentLayout.setVisible()
                        val noResultDesc = SpannableStringBuilder("No record with keyword ")
                        val search = "\"$searchText\""
                        val textToSpan = SpannableStringBuilder(search)
                        // The span covers exactly the quoted query, and SPAN_EXCLUSIVE_EXCLUSIVE
                        // keeps the appended " found" regular.
                        textToSpan.setSpan(StyleSpan(Typeface.BOLD), 0, textToSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        noResultDesc.append(textToSpan)
                        noResultDesc.append(" found")
                        binding.noResultsFound.descriptionText.setText(noResultDesc, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        }

        // Both observers are ResDirCatalogObserver with a distinct number: 0 for intercom status
        // and 1 for the detail view model's call metadata.
        viewModel.intercomStatusData().observe(this, ResDirCatalogObserver(this, 0))
        resDirDetailViewModel.callMeta.observe(this, ResDirCatalogObserver(this, 1))

        binding.noResultsFound.titleText.text = getString(R.string.txt_no_residents_found_res_dir)
        binding.updateLink.setOnClickListener(ResDirCatalogClickListener(this, 3))
        binding.btnabout.setOnClickListener(ResDirCatalogClickListener(this, 4))
        binding.resDirSearchEmptyState.resDirSearchEmptyTitle.setOnClickListener(ResDirCatalogClickListener(this, 5))
        binding.resDirSearchEmptyState.resDirEmptyStateImage.setOnClickListener(ResDirCatalogClickListener(this, 6))
        binding.gPets.setGroupClickListener(ResDirCatalogClickListener(this, 7))
        binding.chipToi.root.setOnClickListener(ResDirCatalogClickListener(this, 8))
        binding.chipSa.root.setOnClickListener(ResDirCatalogClickListener(this, 9))
        binding.chipForum.root.setOnClickListener(ResDirCatalogClickListener(this, 1))
        binding.chipVendor.root.setOnClickListener(ResDirCatalogClickListener(this, 2))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search menu is inflated only without buildingsData.
        return if (buildingsData == null) {
            menuInflater.inflate(R.menu.menu_res_dir_catalog, menu)
            true
        } else super.onCreateOptionsMenu(menu)
   }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId == R.id.search){
            searchBarHandler.showSearchBar(true)
            true
        }else super.onOptionsItemSelected(item)
    }

    private val adapterCallback =
        object : RDCatalogAdapter.AdapterCallback {
            override fun onItemClicked(idx: Int) {
                // A -1 position is dropped before buildings is indexed.
                if(idx == -1)
                    return

                Log.debug("ResDirCatalogActivity", "onClick: $idx")
                val selectedBuilding = buildings[idx]
                trackScreen("mg_selected_flat", "apartment", "mg_residentDirectory")
                val map = HashMap<String, String>()
                map["category"] = "Building"
                trackEvent("residents", map)
                // Navigation is posted to the shared navigation view model with the building id as
                // a string and the building name.
                navigationViewModel.navigationLiveData.postValue(ResidentDirectoryDetailModel("ResDirCatalogActivity",this@ResDirCatalogActivity, selectedBuilding?.buildingId.toString(), selectedBuilding?.buildingName, null, null))
            }

            override fun onFlatsClicked(buildings1: Buildings) {
                // Flats already chosen for this building are passed on, or an empty list when
                // there are none or buildingsData is null; the pick returns through
                // flatSelectLauncher.
                val selectedFlats = buildingsData?.selectedBuildings?.get(buildings1) ?: arrayListOf()
                val selectIntent = FlatSelectActivity.getIntent(this@ResDirCatalogActivity, flat, buildings1, selectedFlats)
                flatSelectLauncher.launch(selectIntent)
            }

            // Checking a building resets its entry to an empty flat list, replacing earlier flat
            // picks, and unchecking removes it. Nothing happens without buildingsData.
            override fun onSelectionChanged(buildings1: Buildings, checked: Boolean) {
               buildingsData?.let {
                       if (checked) {
                           it.selectedBuildings[buildings1] = arrayListOf()
                       }
                       else
                           it.selectedBuildings.remove(buildings1)

                       buildingAdapter.notifyItemChanged(buildings.indexOf(buildings1))
               }
            }
        }

    private val flatSelectCallback = ResDirResidentCallbacks(this)
    /**
     * Registered while the instance is built, before the activity starts, as the Activity Result
     * API requires.
     */
    private val flatSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), flatSelectCallback)

    companion object {

        // Only RESULT_OK is applied. The returned building becomes the key in selectedBuildings
        // and the returned flats the value, so both the map and indexOf rely on Buildings
        // equality. The row is refreshed only when the building is in the list.
        internal fun  onFlatSelectResult(resDirCatalogActivity: ResDirCatalogActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val building: Buildings? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableExtra("building", Buildings::class.java)
                    else result.data?.getParcelableExtra("building")
                val selectedFlats =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableArrayListExtra("selectedFlats", FlatListPojo::class.java)
                    else result.data?.getParcelableArrayListExtra("selectedFlats")
                resDirCatalogActivity.buildingsData?.selectedBuildings?.put(building, selectedFlats)
                val idx = resDirCatalogActivity.buildings.indexOf(building)
                if (idx != -1)
                    resDirCatalogActivity.buildingAdapter.notifyItemChanged(idx)
            }
        }

        // The description is also cleared, so an old query does not reappear the next time the
        // block is shown.
        internal fun hideNoResultView(activity: ResDirCatalogActivity) {
            activity.binding.noResultsFound.contentLayout.setGone()
            activity.binding.noResultsFound.descriptionText.text = ""
        }
    }

    /**
     * Text change and submit share one rule, while open and close reset the query and search
     * views.
     */
    private val searchBarCallBack = object : SearchBarHandler.SearchBarCallBack {
        override fun onSearchTextChanged(text: String) {
            // A query is sent for 3 or more characters, and the result list shows. For example,
            // "ab" clears the results and hides the header list.
            if (text.length >= 3) {
                searchText = text
                binding.recyclerViewHeader.setVisible()
                searchBarHandler.showProgress(true)
                viewModel.searchResidents(null,searchText)
            } else {
                searchText = text
                searchResults.clear()
                header.notifyDataSetChanged()
                binding.recyclerViewHeader.visibility = View.GONE
                hideNoResultView(this@ResDirCatalogActivity)
            }
        }

        // Resets the query, hides the empty state and no-result view, then tracks a First Search
        // event.
        override fun onSearchOpened() {
            searchText = ""
            binding.resDirSearchEmptyState.root.visibility = View.GONE
            hideNoResultView(this@ResDirCatalogActivity)
            trackEvent("residents",CommonUtility.buildActionStatusPlaceMap("First Search", null, null))

        }

        // Clears the query, the results and every search view, then resets the search bar handler.
        override fun onSearchClosed() {
            searchText = ""
            searchResults.clear()
            header.notifyDataSetChanged()
            binding.recyclerViewHeader.visibility = View.GONE
            hideNoResultView(this@ResDirCatalogActivity)
            binding.resDirSearchEmptyState.root.visibility = View.GONE
            searchBarHandler.reset()
        }

        // Same split as onSearchTextChanged, so submitting "ab" only clears the results.
        override fun onSearchSubmitted(text: String) {
            if (text.length >= 3) {
                searchText = text
                binding.recyclerViewHeader.setVisible()
                searchBarHandler.showProgress(true)
                viewModel.searchResidents(null,searchText)
            } else {
                searchText = text
                searchResults.clear()
                header.notifyDataSetChanged()
                binding.recyclerViewHeader.visibility = View.GONE
                hideNoResultView(this@ResDirCatalogActivity)
            }
        }
    }

    /**
     * Saves the three values onCreate reads back. currentFlat, the search results and the
     * animation flag are not saved, and the flat is loaded again through loadFlat.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("searchText", searchText)
        outState.putParcelable("buildingsData", buildingsData)
        outState.putParcelable("flat", flat)
    }
}
