/*
 * Builds the home tab in onViewCreated: a looping ViewPager2 carousel with dot indicators,
 * horizontal spotlight, visitor, payment, store, neighbourhood and testimonial lists, and inflated
 * video cards. View-model LiveData then drives them, mostly through HomeScreenObserver instances
 * tagged with an index and through per-section reference objects given this fragment. Loading and
 * navigation need activeFlat and do nothing while it is null. Carousel, spotlight and section
 * clicks become Widgets, which FeatureNavigation turns into a model on the activity-scoped
 * NavigationViewModel. The main-thread handler carries carousel jumps, spotlight collapses and
 * JavaScript reloads, and onDestroyView clears it and cancels the timer.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.google.android.material.snackbar.SwitchClickListener
import androidx.viewpager2.widget.ViewPager2
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.ShareOnWhatsAppModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.platform.WebViewUrlReloadUtil
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.CardHomeScreenMarketingVideoBinding
import com.selrivo.user.databinding.FragmentHomeFeedBinding
import com.selrivo.user.modules.apartment.ui.viewholder.OnViewAllClick
import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget
import com.selrivo.user.modules.dashboard.entity.Items
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.StaticData
import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.dashboard.ui.HomeNavigationTask
import com.selrivo.user.modules.dashboard.ui.HouseHoldActivity
import com.selrivo.user.modules.dashboard.ui.VisitorCardClickHandler
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.ISectionHSItemClick
import com.selrivo.user.modules.dashboard.ui.adapters.ISpotLightClick
import com.selrivo.user.modules.dashboard.ui.adapters.RecentActivityAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.SectionHSAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.SectionHSCardType
import com.selrivo.user.modules.dashboard.ui.adapters.SpotLightAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.UserTestimonialAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.WidgetType
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer

/**
 * The native home tab: carousel, spotlight widgets, the visitor section, payment, store and
 * neighbourhood sections and testimonials, each loaded through HomeScreenViewModel and cached by
 * DashboardManager.
 */
@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment(), RecentActivityAdapter.RecentActivityCallback,
    ISectionHSItemClick, ISpotLightClick {

    val TAG = "HomeScreenFragment"
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeFeedBinding
    /**
     * Scoped to this fragment, so each home tab instance gets its own model; it is lazy, so first
     * use must come after the fragment is attached.
     */
    val viewModel: HomeScreenViewModel by lazy {
        ViewModelProvider(this, DashboardViewModelFactory.INSTANCE)[HomeScreenViewModel::class.java]
    }
    /**
     * Activity-scoped, so the same instance is shared with the host activity and its other
     * fragments; because of requireActivity, using it before attachment throws.
     */
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), DashboardViewModelFactory.INSTANCE)[HomeViewModel::class.java]
    }
    /**
     * Activity-scoped with the default factory; navigate and onActivityResult set their models on
     * its navigationLiveData.
     */
    val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }
    private val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(requireActivity(), UserProfileViewModelFactory.instance)[CommonBaseViewModel::class.java]
    }

    /**
     * Bound to the main looper, so posts from the JavaScript bridge and the carousel callback
     * touch views on the UI thread; onDestroyView removes everything still queued.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Cancelled in onDestroyView; a cancelled java.util.Timer rejects new tasks, so a view created
     * again needs a new Timer assigned here.
     */
    var timer = Timer()
    /**
     * While this is null, loads, visitor refreshes and navigation are all skipped.
     */
    var activeFlat: Flat? = null
    var isInitialLoading = true
    var isP2PViewVisible = false
    var isEndReached = false
    var isExtendedViewLoaded = false
    var isNoticeWebviewLoading = false
    var isWidgetRefreshPending = false
    val refreshDelayMillis = 500L
    /**
     * Request code checked in onActivityResult before the WhatsApp share prompt is shown.
     */
    val shareWhatsAppRequestCode = 1213
    lateinit var animatable: Animatable2
    lateinit var animatableCompat: Animatable2Compat

    /**
     * The same list instance is handed to CarouselAdapter, so filling it changes what the pager
     * shows once the adapter is notified; its size also drives the loop logic in
     * updateCarouselIndicators.
     */
    val carouselItems = ArrayList<Items>()
    /**
     * Holds one dot per real banner and is rebuilt by addPageIndicators; its size is the modulus
     * in the indicator calculation.
     */
    val pageIndicatorViews = ArrayList<ImageView>()
    /**
     * Created on the first read of value, which happens in onViewCreated.
     */
    val carouselAdapter: Lazy<CarouselAdapter> = lazy {
        CarouselAdapter(carouselItems, object : CarouselAdapter.CarouselClickCallback {
            override fun onCarouselItemClick(item: Items) {
                // The click is logged before the action check, so a banner without an action is
                // still counted.
                logHomeScreenEvent(CommonUtility.buildMap("actions", "campaign click"))
                val action = item.action ?: return
                // Both type and calltoAction are needed; a banner missing either one is logged but
                // opens nothing.
                if (action.type != null && action.calltoAction != null) {
                    navigate(Widgets.getWidgetFromLaunchPadAction(
                        LaunchPadAction(null, action.type, null, action.calltoAction), "carousel"))
                }
            }
        })
    }
    /**
     * Backing list shared with SpotLightAdapter from onViewCreated onward.
     */
    val spotLightWidgets = ArrayList<HomeScreenWidget>()
    lateinit var spotLightAdapter: SpotLightAdapter
    /**
     * Target of startSpotlightAnimation and collapseSpotlight; when it is null, neither method
     * changes any flags.
     */
    var currentSpotlightWidget: HomeScreenWidget? = null

    /**
     * Shared with RecentActivityAdapter, so every change here is followed by a notify call to keep
     * the adapter in step.
     */
    private val visitorItems = ArrayList<VisitorListItem?>()
    /**
     * These adapters are created in onViewCreated before any observer is registered, so section
     * callbacks that arrive later find them initialised.
     */
    private lateinit var visitorAdapter: RecentActivityAdapter
    private lateinit var paymentAdapter: SectionHSAdapter
    private lateinit var storesAdapter: SectionHSAdapter
    private lateinit var neighbourhoodAdapter: SectionHSAdapter

    /** Added while the Flutter screen over this tab is visible, so Back closes that first. */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled first so the re-dispatched Back skips this callback and reaches the next
            // one; if it stayed enabled, the dispatcher would call it again in an endless loop.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        binding = FragmentHomeFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment's own lifecycle rather than the view's, so the view model
        // keeps receiving events when the view is recreated.
        lifecycle.addObserver(viewModel)
        binding.root.setOnRefreshListener(ErrorAndRefreshListener(this, 3))
        binding.scrollView.setOnScrollChangeListener(HomeScreenScrollListener(binding.scrollView, this))
        binding.overlay.setOnTouchListener(HomeScreenTouchListener(this))
        binding.tvViewAllActivity.setOnClickListener(HomeScreenClickListener(this, 3))
        binding.tvManageHousehold.setOnClickListener(HomeScreenClickListener(this, 4))

        // Reading value creates the carousel adapter here.
        binding.viewPager.adapter = carouselAdapter.value
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateCarouselIndicators(position)
            }
        })
        spotLightAdapter = SpotLightAdapter(activity, spotLightWidgets, this, binding.rvWidgets)
        binding.rvWidgets.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvWidgets.adapter = spotLightAdapter
        visitorAdapter = RecentActivityAdapter(requireContext(), visitorItems, this)
        // The adapter's view-all action runs the same listener as tvViewAllActivity; the phone
        // number argument is not used.
        visitorAdapter.onViewAllClick = object : OnViewAllClick {
            override fun onViewAll(phoneNo: String) = HomeScreenClickListener(this@HomeScreenFragment, 3).onClick(binding.tvViewAllActivity)
        }
        binding.rvVisitors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVisitors.adapter = visitorAdapter
        // Each section row gets its own adapter with an empty list; showSection later swaps in the
        // widgets and shows or hides the row.
        paymentAdapter = sectionAdapter(binding.rvPayments, 3)
        storesAdapter = sectionAdapter(binding.rvStores, 2)
        neighbourhoodAdapter = sectionAdapter(binding.rvNeighbourhood, 1)
        binding.rvTestimonials.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Observers bound to the view lifecycle stop when the view is destroyed, so none of them
        // touch a stale binding.
        val owner = viewLifecycleOwner
        // Each source gets its own HomeScreenObserver index, from 0 to 11. sectionError is
        // observed twice, once with index 8 and again below with SectionDataFailureRef, so both
        // run for every value.
        viewModel.carouselUnchanged.observe(owner, HomeScreenObserver(this, 0))
        homeViewModel.userInfoLiveData.observe(owner, HomeScreenObserver(this, 1))
        ViewModelProvider(requireActivity(), DashboardViewModelFactory.INSTANCE)[FlutterScreenViewModel::class.java]
            .successFlag.observe(owner, HomeScreenObserver(this, 2))
        commonBaseViewModel.activeFlat.observe(owner, HomeScreenObserver(this, 3))
        viewModel.carousel.observe(owner, HomeScreenObserver(this, 4))
        viewModel.carouselError.observe(owner, HomeScreenObserver(this, 5))
        viewModel.widgetsData.observe(owner, HomeScreenObserver(this, 6))
        viewModel.widgetError.observe(owner, HomeScreenObserver(this, 7))
        viewModel.sectionError.observe(owner, HomeScreenObserver(this, 8))
        viewModel.pendingMessage.observe(owner, HomeScreenObserver(this, 9))
        ViewModelProvider(requireActivity())[NavigationCallbackViewModel::class.java]
            .refreshDataLiveData.observe(owner, HomeScreenObserver(this, 10))
        viewModel.visitors.observe(owner, HomeScreenObserver(this, 11))
        // The null-checking call drops null values, and each reference object is invoked as the
        // function for non-null data.
        viewModel.sectionError.observe(owner) { it?.let(SectionDataFailureRef(this)) }
        viewModel.neighbourhoodWidgets.observe(owner) { it?.let(NeighbourhoodObserverRef(this)) }
        viewModel.storesWidgets.observe(owner) { it?.let(StoresSectionObserverRef(this)) }
        viewModel.paymentWidgets.observe(owner) { it?.let(MyPaymentsObserverRef(this)) }
        viewModel.testimonials.observe(owner) { it?.let(TestimonialObserverRef(this)) }
        viewModel.videos.observe(owner) { it?.let(VideoObserverRef(this)) }
        viewModel.communities.observe(owner) { it?.let(CommunityObserverRef(this)) }
        // Any refreshData value forces a full reload for the active flat.
        homeViewModel.refreshData.observe(owner) { loadHomeScreenData(true) }
        // A single new visitor is put at the head and only that insertion is announced; null is
        // ignored, and the same item sent twice appears twice.
        homeViewModel.visitorLiveData.observe(owner) { item ->
            if (item != null) {
                visitorItems.add(0, item)
                visitorAdapter.notifyItemInserted(0)
            }
        }
        // Called after every observer is registered.
        commonBaseViewModel.loadInitialData()
    }

    /** Back from another screen (a guest invited in GuestInviteActivity): the visitors are fetched again. */
    override fun onResume() {
        super.onResume()
        // Nothing is fetched without an active flat.
        checkFlatStatus()
    }

    /**
     * Shared setup for the three section rows: a horizontal layout, an adapter with its mode, and
     * this fragment as the click target.
     */
    private fun sectionAdapter(list: androidx.recyclerview.widget.RecyclerView, mode: Int): SectionHSAdapter {
        val adapter = SectionHSAdapter(context, ArrayList(), mode, this)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; with a null data intent the null-checking call yields
        // null, which is not true, so nothing is shown.
        if (requestCode == shareWhatsAppRequestCode && resultCode == Activity.RESULT_OK && data?.getBooleanExtra("showPopup", false) == true) {
            // Sets value directly, so it must run on the main thread, which onActivityResult does.
            navigationViewModel.navigationLiveData.value = ShareOnWhatsAppModel(requireActivity(), TAG)
        }
    }

    override fun onDestroyView() {
        // A null token removes every queued callback, including pending carousel jumps, the
        // spotlight collapse and JavaScript-triggered reloads, before the binding goes away.
        handler.removeCallbacksAndMessages(null)
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * Null while the fragment is not attached.
     */
    fun hostActivity(): FragmentActivity? = activity

    /** Carousel, spotlight, visitors, sections and static content for the active flat. */
    fun loadHomeScreenData(forceRefresh: Boolean) {
        // Nothing is requested without an active flat; forceRefresh is passed through unchanged.
        val flat = activeFlat ?: return
        viewModel.loadHomeScreen(flat, forceRefresh)
    }

    /** The same flat came again: only its visitors are fetched again. */
    fun checkFlatStatus() {
        activeFlat?.let { viewModel.refreshVisitors(it) }
    }

    fun loadExtendedWebView(baseUrl: String, module: String, webView: WebView) {
        // Appends module to baseUrl with no separator; if the parameter builder returns null, the
        // bare concatenation is loaded, so base "base" and module "notice" load "basenotice".
        val url = CommonUtility.buildUrlWithParams(baseUrl + module, activeFlat, AppController.getInstance().userProfile)
            ?: (baseUrl + module)
        webView.loadUrl(url)
    }

    fun hideShimmer() {
        // Clears both the progress bar and the pull-to-refresh state.
        binding.progressBar.visibility = View.GONE
        binding.root.isRefreshing = false
    }

    fun setCarouselVisible(visible: Boolean) {
        binding.viewPager.visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding the carousel also hides the dots, but showing it leaves the dots to
        // addPageIndicators.
        if (!visible) binding.tabIndicator.visibility = View.GONE
    }

    /**
     * Rebuilds the dots from scratch so repeated calls never stack them; sizes are raw pixels, 16
     * by 16 with an 8-pixel end margin. The row shows only for two or more dots: with a count of
     * 1, one dot exists but stays hidden, and with 0 the row is empty and hidden. count should be
     * the number of real banners, not counting the looping copies, for the indicator calculation
     * to match.
     */
    fun addPageIndicators(count: Int) {
        binding.tabIndicator.removeAllViews()
        pageIndicatorViews.clear()
        for (i in 0 until count) {
            val dot = ImageView(requireContext())
            dot.setImageResource(R.drawable.home_ic_tab)
            dot.layoutParams = LinearLayout.LayoutParams(16, 16).apply { marginEnd = 8 }
            binding.tabIndicator.addView(dot)
            pageIndicatorViews.add(dot)
        }
        binding.tabIndicator.visibility = if (count > 1) View.VISIBLE else View.GONE
    }

    /** Shows the neighbouring banners at the edges when there is more than one. */
    fun applyCarouselPadding(count: Int, padding: Int) {
        // A single banner fills the pager with no side padding, so a count of 1 with padding 40
        // gives 0 on both sides.
        val side = if (count > 1) padding else 0
        binding.viewPager.setPadding(side, 0, side, 0)
    }

    fun scrollCarouselTo(index: Int, animated: Boolean) {
        // The loop jumps pass false here, so the swap to a real banner is not animated.
        binding.viewPager.setCurrentItem(index, animated)
    }

    /** With more than two banners the list carries a copy at each end, so indices shift by one. */
    fun updateCarouselIndicators(position: Int) {
        // Returns early when there are no dots, which also keeps the modulus below from dividing
        // by zero.
        if (pageIndicatorViews.isEmpty()) return
        // Worked example with five entries and three dots: positions 1, 2 and 3 map to dots 0, 1
        // and 2. Position 0, the leading copy, maps to (0-1+3)%3 = 2, and position 4, the trailing
        // copy, maps to (4-1+3)%3 = 0.
        val page = if (carouselItems.size > 2) (position - 1 + pageIndicatorViews.size) % pageIndicatorViews.size else position
        pageIndicatorViews.forEachIndexed { i, dot -> dot.alpha = if (i == page) 1f else 0.4f }
        // On reaching a copy, the pager jumps to its real twin: position 0 goes to size-2 (3 in
        // the example), and position size-1 goes to 1. The jump is posted so it runs after this
        // page callback returns.
        if (carouselItems.size > 2 && (position == 0 || position == carouselItems.size - 1)) {
            handler.post { scrollCarouselTo(if (position == 0) carouselItems.size - 2 else 1, false) }
        }
    }

    fun hasExpandedMedia(widget: HomeScreenWidget): Boolean {
        // No specification or expanded detail means no media; otherwise, any one non-empty image,
        // GIF or video URL is enough.
        val detail = widget.widgetSpecification?.expandedDetail ?: return false
        return !detail.imageUrl.isNullOrEmpty() || !detail.gifUrl.isNullOrEmpty() || !detail.videoUrl.isNullOrEmpty()
    }

    /**
     * Marks the current widget for animation and redraws the whole list. With no autocollapse
     * timeout it stays expanded; otherwise the collapse runs that many seconds later (5 gives 5000
     * ms) through the handler, so onDestroyView can drop it.
     */
    fun startSpotlightAnimation() {
        val widget = currentSpotlightWidget ?: return
        widget.shouldAnimate = true
        widget.startEndAnimation = true
        spotLightAdapter.notifyDataSetChanged()
        val timeout = widget.widgetSpecification?.expandedDetail?.autocollapseTimeout ?: return
        handler.postDelayed(HomeScreenRunnable(this, HomeScreenRunnable.ACTION_COLLAPSE_SPOTLIGHT), timeout * 1000L)
    }

    fun collapseSpotlight() {
        // Only shouldAnimate is reset; startEndAnimation stays as startSpotlightAnimation left it.
        currentSpotlightWidget?.shouldAnimate = false
        spotLightAdapter.notifyDataSetChanged()
    }

    fun setActivityFeedVisible(visible: Boolean) {
        // The header, the list and the view-all link switch together.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.visitorHeader.visibility = visibility
        binding.rvVisitors.visibility = visibility
        binding.tvViewAllActivity.visibility = visibility
    }

    fun setVisitorItems(items: List<VisitorListItem>) {
        // Shows the section even for an empty list, then replaces the contents in place so the
        // adapter keeps the same list instance.
        setActivityFeedVisible(true)
        visitorItems.clear()
        visitorItems.addAll(items)
        visitorAdapter.notifyDataSetChanged()
    }

    fun setStoresVisible(visible: Boolean) {
        binding.storesHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvStores.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNeighbourhoodVisible(visible: Boolean) {
        binding.neighbourhoodHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvNeighbourhood.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMyPaymentVisible(visible: Boolean) {
        binding.paymentsHeader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvPayments.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoticeVisible(visible: Boolean) {
        binding.webView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOverlayVisible(visible: Boolean) {
        binding.overlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** False when the URL was handled here instead of loading in the web view. */
    fun handleNoticeUrl(url: String?): Boolean {
        // A null URL returns true without consulting WebViewUrlReloadUtil; otherwise the result is
        // whatever loadUrlForFlat returns for the active flat.
        if (url == null) return true
        return WebViewUrlReloadUtil.loadUrlForFlat(requireActivity(), url, activeFlat, null, navigationViewModel)
    }

    @Suppress("UNCHECKED_CAST")
    fun logHomeScreenEvent(properties: Map<*, *>) {
        // The cast is not checked at runtime because generics are erased; a map with non-String
        // entries fails only where its values are read as strings.
        AppController.getInstance().postMetricWithParams("home screen", properties as Map<String, String>)
    }

    /**
     * The WebView calls this from page JavaScript on a background thread, so the reload is posted
     * to the main handler before the view model is touched.
     */
    @JavascriptInterface
    fun refreshHomeScreen() {
        handler.post { loadHomeScreenData(true) }
    }

    /**
     * Each of the three section observers reuses showSection with its own adapter and visibility
     * setter.
     */
    fun neighbourhoodObserver(widgets: ArrayList<*>) = showSection(neighbourhoodAdapter, widgets, ::setNeighbourhoodVisible)

    fun storesSectionObserver(widgets: ArrayList<*>) = showSection(storesAdapter, widgets, ::setStoresVisible)

    fun myPaymentsObserver(widgets: ArrayList<*>) = showSection(paymentAdapter, widgets, ::setMyPaymentVisible)

    @Suppress("UNCHECKED_CAST")
    private fun showSection(adapter: SectionHSAdapter, widgets: ArrayList<*>, setVisible: (Boolean) -> Unit) {
        adapter.widgets = widgets as List<Widgets>
        adapter.notifyDataSetChanged()
        setVisible(widgets.isNotEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    fun testimonialObserver(items: List<*>) {
        // A new adapter replaces the old one on each emission, and the list is hidden when empty.
        binding.rvTestimonials.adapter = UserTestimonialAdapter(context, items as List<StaticData>)
        binding.rvTestimonials.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    fun videoObserver(items: List<*>) {
        // Old cards are removed first so repeated emissions do not stack. Each card is inflated
        // straight into videoList, gets a thumbnail only when its URL is present, and gets a click
        // listener carrying that video.
        binding.videoList.removeAllViews()
        for (video in items as List<StaticData>) {
            val card = CardHomeScreenMarketingVideoBinding.inflate(layoutInflater, binding.videoList, true)
            video.configuration.thumbnailImgURL?.let { card.videoThumbnail.loadImageWithDefaults(it) }
            card.root.setOnClickListener(SwitchClickListener(5, this, video))
        }
    }

    fun communityObserver(items: ArrayList<*>) {
        // Only logs the count; no community view is updated.
        Log.debug(TAG, "communityObserver: ${items.size}")
    }

    private fun navigate(widgets: Widgets) {
        // Dropped when no flat is active; the model is set directly, so navigation is triggered on
        // the main thread.
        val flat = activeFlat ?: return
        navigationViewModel.navigationLiveData.value =
            FeatureNavigation.getNavigationModel(widgets, requireActivity(), flat, "homescreen")
    }

    /**
     * Only a HomeActivity host handles visitor clicks; any other host ignores them.
     */
    override fun onVisitorClicked(visitorListItem: VisitorListItem, position: Int) {
        (activity as? HomeActivity)?.let { VisitorCardClickHandler(it).invoke(visitorListItem) }
    }

    override fun onPreApproveClicked() {
        (activity as? HomeActivity)?.let { HomeNavigationTask(it, 2).run() }
    }

    override fun onAddDailyHelpClicked() {
        startActivity(HouseHoldActivity.createIntent(requireContext()))
    }

    override fun onValidatedClicked() {
        startActivity(Intent(requireContext(), ActivityFeedActivity::class.java))
    }

    /**
     * A null widget is ignored, and the card type and position are not used.
     */
    override fun onSectionItemClick(sectionWidgets: Widgets?, cardType: SectionHSCardType, position: Int) {
        sectionWidgets?.let { navigate(it) }
    }

    override fun onSpotlightItemClick(widget: HomeScreenWidget?, widgetType: WidgetType, pos: Int) {
        // A widget without an action does nothing. Unlike the carousel, the action id and name are
        // forwarded, and the source is "spotlight".
        val action = widget?.widgetAction ?: return
        navigate(Widgets.getWidgetFromLaunchPadAction(
            LaunchPadAction(action.actionId, action.actionType, action.actionName, action.callToAction), "spotlight"))
    }

    override fun onSpotlightActionClick(widget: HomeScreenWidget) {
        // Delegates with the first WidgetType constant and position 0, neither of which
        // onSpotlightItemClick reads.
        onSpotlightItemClick(widget, WidgetType.values()[0], 0)
    }

    override fun onSpotlightPositionChanged(widget: HomeScreenWidget, itemCount: Int) {
        Log.debug(TAG, "onSpotlightPositionChanged: ${widget.widgetId} $itemCount")
    }

    override fun onWidgetViewed(widget: HomeScreenWidget, pos: Int) {
        // Logged for every view with a fixed map; neither the widget nor its position goes into
        // it.
        logHomeScreenEvent(CommonUtility.buildMap("spotlight", "viewed"))
    }

    companion object {
        const val NO_POSITION = -1
    }
}
