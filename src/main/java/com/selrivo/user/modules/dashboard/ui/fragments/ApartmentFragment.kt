/*
 * Shows the apartment community screen: a RecyclerView of categorized community tiles fed by a
 * fragment-scoped ApartmentViewModel and an activity-scoped HomeViewModel. onCreateView builds the
 * binding, the error screen and an adapter over the shared communityCategories list. onViewCreated
 * then wires the LiveData observers, and onResume triggers a fetch. The list is changed in place
 * here (ad tile, notice counts, highlight flags) and each change is followed by
 * notifyDataSetChanged on the adapter, which holds the same list. Because communityAdapter is
 * lateinit, onCreateView must run before onPause, onResume or any observer callback touches it.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel
import com.selrivo.adsdk.utils.AdType
import com.selrivo.adsdk.utils.SelrivoAdDataListener
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.LinearLayoutManagerWrapper
import com.selrivo.user.databinding.FragmentCommunityBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityCategory
import com.selrivo.user.modules.apartment.ui.CommunityAdapter
import com.selrivo.user.modules.apartment.ui.CommunityAdapterOnClickUtil
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

class ApartmentFragment : CommonBaseFragment() {
    /**
     * Public read-only view of the private lazy model; the first access of either property creates
     * it through ApartmentViewModelFactory, scoped to this fragment.
     */
    val apartmentViewModel: ApartmentViewModel get() = viewModel
    private val viewModel: ApartmentViewModel by lazy {
        ViewModelProvider(
            this,
            ApartmentViewModelFactory.INSTANCE
        )[ApartmentViewModel::class.java]
    }
    /**
     * Built from requireActivity(), so every fragment of the same activity gets the same
     * HomeViewModel instance.
     */
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    private val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }
    private var errorScreenHandler: ErrorScreenHandler? = null
    /**
     * Once true, embedAdIntoTiles adds nothing more; this class never sets it back to false.
     */
    var adEmbedded: Boolean = false
    var bannerAdModel: CommonFreeSizeBannerAdModel? = null
    /**
     * Compared with the current flat id in refreshCommunityData; this class only reads it.
     */
    var previousFlatId: String? = null

    var flat: Flat? = null

    private val selrivoAdDataListener: SelrivoAdDataListener = object : SelrivoAdDataListener {
        override fun onAdDataLoadStart() {}
        // Gson returns null for an empty or "null" payload, and then no tile is added.
        override fun onAdDataLoadSuccess(campaignId: String, adType: AdType, adDataInJsonString: String) {
            val adModel: CommonFreeSizeBannerAdModel? =
                    Gson().fromJson(
                            adDataInJsonString, CommonFreeSizeBannerAdModel::class.java
                    )
            bannerAdModel = adModel
            // Copied to a local because a mutable property cannot be smart-cast after the null
            // check.
            val model = bannerAdModel
            if (model != null) {
                embedAdIntoTiles(model)
                // The adapter holds communityCategories itself, so it only needs a redraw after
                // the in-place insertion.
                communityAdapter.notifyDataSetChanged()
            }
        }

        override fun onAdDataLoadError(exception: Exception) {}
    }
    /**
     * Given to ErrorScreenHandler in onCreateView.
     */
    private val retryListener = ErrorAndRefreshListener(this, 2)
    private lateinit var binding: FragmentCommunityBinding
    lateinit var communityAdapter: CommunityAdapter
    /**
     * Passed as-is to CommunityAdapter, so edits to this list reach the adapter without copying.
     */
    val communityCategories: ArrayList<CommunityCategory> = ArrayList()
    /**
     * handleMoveTo resets this to an empty string before it dispatches.
     */
    var movedTo = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        errorScreenHandler = ErrorScreenHandler(retryListener, binding.errorScreenBinding)
        // Below API 24 the layout keeps whatever background its XML defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val drawable = AppCompatResources.getDrawable(
                requireActivity(), R.drawable.apartment_background
            )
            binding.rootLayout.background = drawable
        }
        // Must be assigned before onPause or onResume run; reading the lateinit earlier throws
        // UninitializedPropertyAccessException.
        communityAdapter = CommunityAdapter(requireActivity(), communityCategories, adapterCallback)

        binding.postList.layoutManager = LinearLayoutManagerWrapper(requireActivity())
        binding.postList.adapter = communityAdapter

        // The decorator is built only for its effect on postList; no reference to it is kept.
        VerticalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(binding.postList))

        return binding.root
    }

    companion object {}

    override fun onPause() {
        super.onPause()
        // Tracking is paused and the view counts zeroed only when the category adapter has a
        // current holder; a null categoryAdapter skips all of this.
        communityAdapter.categoryAdapter?.let { categoryAdapter ->
            if (categoryAdapter.currentHolder != null) {
                categoryAdapter.visibilityTracker.isTrackingEnabled = false
                for (item in categoryAdapter.communities) {
                    item.viewCount = 0
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes a null message and flags the error state while no categories have loaded yet.
        updateErrorScreen(null, communityCategories.size == 0)
        // If the activity intent's "moved_to" extra equals "selrivo_move_to_community", ignoring
        // case, this returns early, with no fetch and no tracking restart; a missing extra
        // compares as not equal.
        if ("selrivo_move_to_community".equals(
                requireActivity().intent?.getStringExtra("moved_to"), ignoreCase = true
            )
        ) {
            return
        }
        viewModel.fetchCommunityData()

        // Undoes the tracking pause from onPause, under the same current-holder condition.
        communityAdapter.categoryAdapter?.let { categoryAdapter ->
            if (categoryAdapter.currentHolder != null) {
                categoryAdapter.visibilityTracker.isTrackingEnabled = true
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug("ApartmentFragment", "onViewCreated:")
        // Attaches both view models to the fragment's lifecycle, not to the view lifecycle.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(homeViewModel)

        // Each observer is removed before it is re-observed. After the view is recreated,
        // viewLifecycleOwner is a new owner, and LiveData rejects one observer instance bound to
        // two different owners.
        viewModel.communityCategories.removeObserver(categoriesObserver)
        viewModel.communityCategories.observe(viewLifecycleOwner, categoriesObserver)
        viewModel.errorMessage.removeObserver(errorObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)
        viewModel.flat.removeObserver(progressObserver)
        viewModel.flat.observe(viewLifecycleOwner, progressObserver)

        homeViewModel.userInfoLiveData.removeObserver(homeDataObserver)
        homeViewModel.userInfoLiveData.observe(viewLifecycleOwner, homeDataObserver)
        homeViewModel.communityLiveData.observe(viewLifecycleOwner, refreshObserver)

        homeViewModel.errorMessageLiveData.removeObserver(communityObserver)
        homeViewModel.errorMessageLiveData.observe(viewLifecycleOwner, communityObserver)
        homeViewModel.unreadNoticeCountLiveData.removeObserver(payObserver)
        homeViewModel.unreadNoticeCountLiveData.observe(viewLifecycleOwner, payObserver)
        homeViewModel.moveToLayout.removeObserver(moveToObserver)
        homeViewModel.moveToLayout.observe(viewLifecycleOwner, moveToObserver)
    }

    private val adapterCallback = object : CommunityAdapter.CommunityCallback {
        override fun onCommunityClick(community: Community?) {
            community?.let {
                // A null community is ignored. Otherwise the click is delegated with this screen's
                // tag, the current flat (possibly null) and the "community" source.
                CommunityAdapterOnClickUtil.handleCommunityClick(it, requireActivity(), "ApartmentFragment", flat, navigationViewModel, "community")
            }
        }

        override fun onViewAll() {
            // The fixed creative URL is extended with the flat and the user profile. The metric is
            // saved first, and then postValue delivers the web-view request to navigation
            // observers on the main thread.
            val url = CommonUtility.buildUrlWithParams("https://cmp.selrivo.com/mobile/creatives/INTMYG14487", flat, AppController.getInstance().userProfile)
            saveMetricsProperty("community", mapOf("category" to "revamp_buzz", "actions" to "click"))
            navigationViewModel.navigationLiveData.postValue(
                    CustomWebViewModel("ApartmentFragment", requireActivity(), url!!)
            )
        }
    }

    /** Category list, error, active flat, unread count, move-to key, user info and community. */
    private val categoriesObserver = ApartmentObserver(this, 0)
    private val errorObserver = ApartmentObserver(this, 1)
    private val progressObserver = ApartmentObserver(this, 2)
    private val payObserver = ApartmentObserver(this, 3)
    private val moveToObserver = ApartmentObserver(this, 4)
    private val homeDataObserver = ApartmentObserver(this, 5)
    private val refreshObserver = ApartmentObserver(this, 6)
    /**
     * Ignores every string it receives.
     */
    private val communityObserver = Observer<String> { }

    // Drops a cached ad that belongs to another flat, then reloads the community tiles and the pay-section ad.
    fun refreshCommunityData() {
        val lastFlatId = previousFlatId
        // For example, a previous flat "A1" with a current flat "B2" drops the cached ad. A null
        // previousFlatId keeps it. This does not reset adEmbedded.
        if (lastFlatId != null && lastFlatId != flat?.flatId) {
            bannerAdModel = null
        }
        // With no flat, a null id is passed on.
        viewModel.getCommunityDataV2(flat?.flatId)
        // The request runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        // Results arrive through selrivoAdDataListener.
        lifecycleScope.launch {
            SelrivoAdSdk.getAdLoader(requireActivity()).getSelriVoAdData(
                "COMMUNITY_SCREEN",
                "PAY_SECTION",
                "COMMUNITY_SCREEN",
                "COMMUNITY_SCREEN",
                selrivoAdDataListener,
                KotlinUtils.getAdRequestParams()
            )
        }
    }

    fun handleMoveTo(position: String) {
        // Cleared first, so an unmatched key still consumes the pending move. The society-dues and
        // payment keys both go to the payments card, and the rental key goes to the parking card.
        movedTo = ""
        when (position) {
            "selrivo_move_to_society_dues", "selrivo_move_to_payment" -> highlightCommunityCard(
                SelriVoConstant.CommunityType.payments_UL
            )

            "selrivo_move_to_communications" -> highlightCommunityCard(
                SelriVoConstant.CommunityType.forum_UL
            )

            "selrivo_move_to_helpdesk" -> highlightCommunityCard(SelriVoConstant.CommunityType.helpdesk_UL)
            "selrivo_move_to_prepaidMeter" -> highlightCommunityCard(
                SelriVoConstant.CommunityType.prepaidmeter_UL
            )

            "selrivo_move_to_rental" -> highlightCommunityCard(SelriVoConstant.CommunityType.parking_UL)
            "selrivo_move_to_amenities" -> highlightCommunityCard(SelriVoConstant.CommunityType.facilities_UL)
            "selrivo_move_to_document" -> highlightCommunityCard(SelriVoConstant.CommunityType.documents_UL)
        }
    }

    fun updateErrorScreen(errorMessage: String?, showErrorState: Boolean) {
        // Does nothing before onCreateView, while the handler is still null.
        errorScreenHandler?.showErrorMessage(errorMessage, showErrorState)
    }

    fun updateNoticeCount(count: Long) {
        Log.debug("ApartmentFragment", "updateNoticeCount: $count")
        // The break leaves only the inner loop, so the first noticeboard tile in each category
        // gets the count. The adapter is refreshed once per match.
        for (category in communityCategories) {
            for (community in category.communityItems) {
                if (SelriVoConstant.CommunityType.noticeboard == community.communityType) {
                    community.notificationCount = count
                    communityAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * The ad goes to the end of the first category titled exactly "Pay". The flag is set before
     * the search, so without a "Pay" category the ad is never added, even on a later load.
     */
    fun embedAdIntoTiles(adModel: CommonFreeSizeBannerAdModel) {
        if (!adEmbedded) {
            adEmbedded = true
            for (category in communityCategories) {
                if (category.categoryTitle == "Pay") {
                    Log.debug("ApartmentFragment", "embedDataIntoTiles: Adding")
                    (category.communityItems as MutableList<Community>).add(Community(adModel))
                    break
                }
            }
        }
    }

    // Every community of every category is examined, until a facilities request opens its card.
    fun highlightCommunityCard(community_by_type: SelriVoConstant.CommunityType?) {
        // Stays false only when no community is examined, for example an empty list, and then no
        // refresh is made.
        var dataChanged = false
        for (communityCategory in communityCategories) {
            for (community in communityCategory.communityItems) {
                // The first facilities card is opened directly instead of highlighted, and the
                // method returns: no refresh follows.
                if (SelriVoConstant.CommunityType.facilities_UL == community_by_type && SelriVoConstant.CommunityType.facilities_UL == community.communityType) {
                    CommunityAdapterOnClickUtil.handleCommunityClick(
                        community, requireActivity(), "ApartmentFragment", flat, navigationViewModel, "community"
                    )
                    return
                } else {
                    // Sets the flag on every card, clearing it when the type differs. A null type
                    // clears it.
                    community.hiLightCard = community_by_type == community.communityType
                    dataChanged = true
                }
            }
        }
        if (dataChanged) {
            communityAdapter.notifyDataSetChanged()
        }
    }
}
