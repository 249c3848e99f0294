/*
 * Builds the home screen around the active flat. onCreate wires the views, view models, header
 * listeners and a set of observers, then asks commonViewModel for the initial data those observers
 * receive. readExtras stores the notification, deep-link and campaign extras of each starting or
 * new intent in fields for later handling, and posts community or move switches to the main
 * handler. When a flat has enable_kairo set to 1, a Flutter engine and method channel are created
 * once. flutterToNativeCallback then routes the Flutter page's events back to the header buttons,
 * badges and navigation. Tab indexes live in the companion, which every instance shares.
 */
package com.selrivo.user.modules.dashboard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.common.base.Enums
import com.google.common.util.concurrent.SwitchRunnable
import com.google.gson.JsonElement
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.model.SelectFlatFragmentModel
import com.selrivo.user.common.navigation.model.ShareOnWhatsAppModel
import com.selrivo.user.common.navigation.enums.FeatureEnums
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.databinding.ActivityHomeBinding
import com.selrivo.user.modules.admin.entity.AdminSocietyListItem
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.FEATURES
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.fragments.ActivityFeedPopupFragment
import com.selrivo.user.modules.dashboard.ui.fragments.HomeTabAdapter
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedPopUpViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.CampaignItem
import com.selrivo.user.modules.notifications.entity.NotificationPayload
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import com.selrivo.user.modules.userprofile.ui.SubscriptionPurchaseActivity
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ScreenRedirection
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.engine.FlutterEngine
import org.json.JSONObject

/**
 * The home screen: header (flat title and switcher, plan badge, admin, chat, search, settings),
 * the bottom tabs and the routing of deep links, notifications and campaigns it is started with.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    lateinit var binding: ActivityHomeBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * flutterScreenViewModelLazy and flutterScreenViewModel expose the same Lazy. The model is
     * created on the first value read, which onCreate does before adding it as a lifecycle
     * observer.
     */
    val flutterScreenViewModelLazy: Lazy<FlutterScreenViewModel> = lazy {
        ViewModelProvider(this, DashboardViewModelFactory.INSTANCE)[FlutterScreenViewModel::class.java]
    }
    val flutterScreenViewModel: Lazy<FlutterScreenViewModel> get() = flutterScreenViewModelLazy
    val guestInviteViewModel: GuestInviteViewModel by lazy {
        ViewModelProvider(this, VisitorViewModelFactory.INSTANCE)[GuestInviteViewModel::class.java]
    }
    /**
     * This view model uses the default factory, unlike the others here.
     */
    val testFirbaseNotificationViewModel: TestNotificationTroubleshootingViewModel by lazy {
        ViewModelProvider(this)[TestNotificationTroubleshootingViewModel::class.java]
    }
    val manager: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * activeFlat gates several header views and actions. A null value hides the title, search and
     * chat icons, drops launch-pad actions and skips the invite share.
     */
    var activeFlat: Flat? = null
    var previousFlatId: String? = null
    var adminSocietyItem: AdminSocietyListItem? = null
    /**
     * These are filled by readExtras. handleDeepLink clears deepLinkPath once it is used, so a
     * link runs only once per intent.
     */
    var notificationId: String? = null
    var deepLinkPath: String? = null
    var helpId: String? = null
    var ulPath: String? = null
    var notificationPayload: NotificationPayload? = null
    var campaignItem: CampaignItem? = null
    /**
     * These are read only when the intent carries a campaign item. Otherwise they keep the
     * previous intent's values.
     */
    var campaignFlatId: String? = null
    var campaignSocietyId: String? = null
    var campaignEnableKairo: String? = null
    var campaignAction: String? = null
    /**
     * Stays 0 until a flat with enable_kairo arrives. HomeTabAdapter receives the current value on
     * each rebuild.
     */
    var enableKairo: Int = 0
    var flutterEngine: FlutterEngine? = null
    var methodChannelHelper: MethodChannelHelper? = null
    var methodChannelReady = false
    var firstFlutterInit = false
    private var tabAdapter: HomeTabAdapter? = null
    /**
     * True while the tabs are built with the shimmer, so hideShimmerHomeScreen rebuilds at most
     * once per shimmer build.
     */
    private var shimmerShown = true
    /**
     * Main-looper handler for the flat switches and the delayed Flutter sub-tab event.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Enabled while a Flutter page is open on the home tab, so Back goes to that page first. */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        // Back sends BACK_PRESSED to Flutter and then disables this callback. The next Back falls
        // through to the activity's normal handling unless the callback is enabled again.
        override fun handleOnBackPressed() {
            methodChannelHelper?.sendUiEvent("BACK_PRESSED")
            isEnabled = false
        }
    }

    /** The home page's Flutter bridge: header events, counts and launch-pad actions. */
    private val flutterToNativeCallback = object : FlutterToNativeCallback {
        override fun sendAnalyticsEvent(eventName: String, category: String, params: HashMap<*, *>, flatDetails: HashMap<*, *>) {
            savePropertyForMetrics4(eventName, params)
        }
        override fun postMessage(channel: String, data: HashMap<*, *>) {
            Log.debug(TAG, "postMessage: $channel")
        }
        override fun setLoading(isLoading: Boolean) {
            if (isLoading) binding.bottomNavigation.setVisible() else binding.bottomNavigation.setGone()
        }
        override fun showError(message: String) {
            Log.debug(TAG, "showError: $message")
        }
        override fun openUrl(url: String) {
            Log.debug(TAG, "openUrl: $url")
        }
        override fun closeFlutterScreen() {
            // Closing the Flutter screen swaps the shimmer tabs for real ones, only once per
            // shimmer build.
            hideShimmerHomeScreen()
        }
        // Flutter's current route is the active flat's serliazedUserinfo, or null when no flat is
        // active.
        override fun getCurrentRoute(): String? = activeFlat?.serliazedUserinfo
        override fun updateCallsCount(chatAndMissedCallsCountEntity: ChatAndMissedCallsCountEntity) {
            // postValue may be called from any thread. The chat-count observer receives the latest
            // value.
            homeViewModel.chatAndMissedCallsCount.postValue(chatAndMissedCallsCountEntity)
        }
        override fun handleJsonString(jsonString: String) {
            // A malformed string makes the JSONObject constructor throw JSONException.
            handleJsonEvent(JSONObject(jsonString))
        }
        override fun handleJsonEvent(jsonObject: JSONObject) {
            // Header events replay taps on the header views, so Flutter and native taps share the
            // same listeners. For example,
            // {"event_name":"UPDATE_UNREAD_NOTICE_COUNT","data":{"count":3}} puts 3 on the
            // community badge, while a missing data object gives 0 and hides it.
            // FIRE_DCM_TRACKER_URL uses getJSONObject and getString, which throw JSONException
            // when data or the URL is absent.
            when (jsonObject.optString("event_name")) {
                "SETTINGS_CLICKED" -> binding.settingsIcon.performClick()
                "SEARCH_CLICK" -> binding.searchIcon.performClick()
                "ADMIN_CONSOLE_CLICKED" -> binding.adminIcon.performClick()
                "FLAT_SWITCH_CLICKED" -> onFlatSwitchClicked()
                "USER_PREMIUM_PLAN_CLICKED" -> onPremiumPlanClicked()
                "UPDATE_UNREAD_NOTICE_COUNT" -> handleNoticeUnreadBadge(jsonObject.optJSONObject("data")?.optInt("count") ?: 0)
                "FIRE_DCM_TRACKER_URL" -> homeViewModel.trackDcmUrl(jsonObject.getJSONObject("data").getString("dcmTrackerURL"))
                else -> Log.debug(TAG, "handleJsonEvent: $jsonObject")
            }
        }
        override fun onPageTitleChanged(title: String) {
            Log.debug(TAG, "onPageTitleChanged: $title")
        }
        override fun refreshHome() {
            // Only sets the flag that marks the Flutter side as ready.
            methodChannelReady = true
        }
        override fun updateFlatDetails(
            flatId: String, cityId: String, roleId: String, societyId: String, flatType: String,
            tenanted: String, relation: String, profileImage: String?, unreadMessages: String?, vehicles: String?
        ) {
            Log.debug(TAG, "updateFlatDetails: $flatId")
        }
        override fun openScreen(screen: String) {
            Log.debug(TAG, "openScreen: $screen")
        }
        // This bridge gives Flutter no session token.
        override fun getSessionToken(): String? = null
        override fun onLaunchPadAction(action: LaunchPadAction, args: JsonElement?, onError: String?) {
            // With no active flat the action is dropped. Otherwise it becomes a widget, then a
            // navigation model posted to the navigation view model.
            val flat = activeFlat ?: return
            navigationViewModel.navigationLiveData.value = FeatureNavigation.getNavigationModel(
                Widgets.getWidgetFromLaunchPadAction(action, TAG), this@HomeActivity, flat, TAG
            )
        }
    }

    /**
     * binding is set here, so every method that touches binding depends on this having run first.
     */
    override fun initLayout() {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        // Extras are read before the view models are obtained. At this point methodChannelHelper
        // is still null, so a flutter_payload in the first intent is not sent.
        readExtras(intent)
        homeViewModel = ViewModelProvider(this, DashboardViewModelFactory.INSTANCE)[HomeViewModel::class.java]
        lifecycle.addObserver(homeViewModel)
        val flutterViewModel = flutterScreenViewModelLazy.value
        lifecycle.addObserver(flutterViewModel)
        lifecycle.addObserver(guestInviteViewModel)
        // Registered with this activity as owner, so the callback follows the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The tabs start with the shimmer; the active flat's tabs come with its first emission.
        buildTabs(true)
        // Swiping is off, so pages change only through the bottom navigation and the selectTab
        // methods.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change replaces counterLiveData with a map such as {tab=2}.
                homeViewModel.counterLiveData.value = mutableMapOf("tab" to position.toString())
            }
        })
        val navigationListener = HomeNavigationListener(this)
        binding.bottomNavigation.setOnItemSelectedListener(navigationListener)
        binding.bottomNavigation.setOnItemReselectedListener(navigationListener)
        binding.settingsIcon.setOnClickListener(HomeActionClickListener(this, 0))
        binding.searchIcon.setOnClickListener(HomeActionClickListener(this, 1))
        binding.planBadge.setOnClickListener(HomeActionClickListener(this, 2))
        binding.adminIcon.setOnClickListener(HomeActionClickListener(this, 3))
        binding.chatIcon.setOnClickListener(HomeActionClickListener(this, 4))
        binding.flatTitle.setOnClickListener(HomeActionClickListener(this, 5))

        flutterViewModel.adminSocietyList.observe(this, HomeActivityObserver(this, 0))
        commonViewModel.getViewEffects().observe(this, HomeActivityObserver(this, 2))
        flutterViewModel.deletedFlatId.observe(this, HomeActivityObserver(this, 3))
        flutterViewModel.userInfoLiveData.observe(this, HomeActivityObserver(this, 4))
        homeViewModel.unreadNoticeCountLiveData.observe(this, HomeActivityObserver(this, 5))
        commonViewModel.activeFlat.observe(this, HomeActivityObserver(this, 6))
        homeViewModel.chatAndMissedCallsCount.observe(this, Observer(ChatCountVisibilityHandler(this)))
        flutterViewModel.effect.observe(this, Observer(SelectTabEffectHandler(this)))
        flutterViewModel.successFlag.observe(this, Observer(BackPressedToggleHandler(this)))
        flutterViewModel.message.observe(this, Observer(SelectTabHandler(this)))
        flutterViewModel.kycString.observe(this, Observer(HeaderRefreshHandler(this)))
        navigationCallbackViewModel.refreshDataLiveData.observe(this, Observer(RefreshDataHandler(this)))
        navigationCallbackViewModel.onceDateChangeLiveData.observe(this, Observer(OnceDateChangeHandler(this)))
        navigationCallbackViewModel.frequentDateChangeLiveData.observe(this, Observer(FrequentDateChangeHandler(this)))
        guestInviteViewModel.invitations.observe(this, Observer(GuestShareHandler(this)))

        // The header is drawn once from the current state. activeFlat is still null here unless it
        // was set earlier, so the title starts empty.
        setFlatTitle()
        setUpPlanBadge()
        commonViewModel.loadInitialData()
    }

    /**
     * setIntent comes first so later getIntent calls see the new extras. readExtras then
     * overwrites the stored values, and the data load runs again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readExtras(intent)
        commonViewModel.loadInitialData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A guest invited from home (GuestInviteActivity under 1212) opens the share sheet, as in the feed.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // A missing or empty list shares nothing, and so does a missing active flat.
            val invitations = data?.extras?.getParcelableArrayList<Invitation>("NetworkArrayList")
            if (!invitations.isNullOrEmpty()) {
                activeFlat?.let { FeatureNavigation.dispatchNavigation(GuestShareModel(TAG, this, invitations, it)) }
            }
        }
    }

    private fun readExtras(intent: Intent) {
        // An intent without extras returns here and leaves every value stored from the previous
        // intent in place.
        val extras = intent.extras ?: return
        notificationId = extras.getString("notification_id")
        deepLinkPath = extras.getString("deeplinkpath")
        ulPath = extras.getString("ulPath")
        helpId = extras.getString("helpid")
        campaignAction = extras.getString("campaign_action")
        // API 33 added the typed getParcelable; older versions use the deprecated untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            campaignItem = extras.getParcelable("advertisementImageItem", CampaignItem::class.java)
            notificationPayload = extras.getParcelable("activity_feed", NotificationPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            campaignItem = extras.getParcelable("advertisementImageItem")
            @Suppress("DEPRECATION")
            notificationPayload = extras.getParcelable("activity_feed")
        }
        if (campaignItem != null) {
            campaignFlatId = extras.getString("flatid")
            campaignSocietyId = extras.getString("societyid")
            campaignEnableKairo = extras.getString("kairos_enabled")
        }
        // The payload goes to Flutter only if the channel already exists.
        extras.getString("flutter_payload")?.let { methodChannelHelper?.sendUiEvent(it) }
        val community = extras.getParcelable<Community>("key_community")
        if (community != null) {
            // The switch runs on a later main-loop turn, after the current onCreate, onNewIntent
            // or callback returns.
            handler.post(SwitchRunnable(26, this, community))
        }
        extras.getString("moved_to")?.let { handler.post(SwitchRunnable(25, this, it)) }
        // A missing showPopup reads as false and opens nothing.
        if (extras.getBoolean("showPopup")) navigationViewModel.navigationLiveData.value = ShareOnWhatsAppModel(this, TAG)
    }

    override fun onCommunitySelected(community: Community) {
        handler.post(SwitchRunnable(26, this, community))
    }

    private fun setUpFlutterEngine() {
        // The engine is fetched under the key home_act with the activeFlat field, not the flat
        // passed to onActiveFlatChanged. This runs only while flutterEngine is null, so one engine
        // serves every later flat.
        val engine = FlutterEngineManager.getOrCreateEngine("home_act", activeFlat)
        flutterEngine = engine
        methodChannelHelper = MethodChannelHelper().also { it.initChannel(engine, flutterToNativeCallback) }
    }

    fun onActiveFlatChanged(flat: Flat?) {
        Log.debug(TAG, "onActiveFlatChanged: ${flat?.flatId}")
        // A null flat counts as 0. The first flat with enable_kairo 1 creates the engine. A later
        // flat with 0 keeps the engine but sets enableKairo to 0 for the new tabs.
        val kairo = flat?.enable_kairo ?: 0
        if (kairo == 1 && flutterEngine == null) setUpFlutterEngine()
        enableKairo = kairo
        // The tabs are rebuilt without the shimmer, so a later hideShimmerHomeScreen does nothing.
        buildTabs(false, flat)
    }

    private fun buildTabs(showShimmer: Boolean, flat: Flat? = activeFlat) {
        shimmerShown = showShimmer
        // A new adapter replaces the old one on every call. With no flat, the default tab list of
        // a fresh Flat is used.
        tabAdapter = HomeTabAdapter(
            this, enableKairo, flat?.dashboardTabsList ?: Flat().dashboardTabsList, flutterToNativeCallback,
            flat?.ufStatus, showShimmer, flat?.newCommunityTabEnabled == true
        )
        binding.viewPager.adapter = tabAdapter
    }

    fun selectTab2(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    /** Tab names from deep links and Flutter: C community, N/S stores, Hs homes, P2P buy and sell. */
    fun selectTabByName(name: String) {
        // "C" gives 1, "N" and "S" give secondaryTabIndex (4 by default), "Hs" gives 2 and "P2P"
        // gives 3. Any other name, including an empty one, gives 0.
        val index = when (name) {
            "C" -> 1
            "N", "S" -> secondaryTabIndex
            "Hs" -> homeTabIndex
            "P2P" -> p2pTabIndex
            else -> 0
        }
        val itemId = when (index) {
            1 -> R.id.commnunity
            secondaryTabIndex -> R.id.store
            homeTabIndex -> R.id.homes
            p2pTabIndex -> R.id.vendor
            else -> R.id.home
        }
        // If the menu holds the item, selection goes through the bottom navigation; without it,
        // the pager moves directly with no animation.
        if (binding.bottomNavigation.menu.findItem(itemId) != null) {
            binding.bottomNavigation.selectedItemId = itemId
        } else {
            selectTab2(index)
        }
    }

    fun postDelayedTabSelection(subTab: String) {
        // The helper is read half a second later, when the lambda runs. If it is still null then,
        // nothing is sent.
        handler.postDelayed({ methodChannelHelper?.sendUiEvent(subTab) }, 500L)
    }

    fun setFlatTitle() {
        binding.flatTitle.text = activeFlat?.flatName ?: ""
    }

    /** The badge shows the plan the user has; a premium plan is never shown without one. */
    fun setUpPlanBadge() {
        // A premium user with plan "Gold" sees "Gold". A premium user with no plan, or any
        // non-premium user, sees the upgrade text. The badge is made visible in both cases.
        val plan = AppController.getInstance().userProfile?.combinedUserPlan
        if (KotlinUtils.isPremiumUser() && !plan.isNullOrEmpty()) {
            binding.planBadge.text = plan
        } else {
            binding.planBadge.setText(R.string.home_plan_upgrade)
        }
        binding.planBadge.setVisible()
    }

    fun setUpFlatSection() {
        if (activeFlat == null) binding.flatTitle.setGone() else binding.flatTitle.setVisible()
    }

    fun updateFlatViews() {
        setFlatTitle()
        setUpFlatSection()
    }

    fun updateAdminIcon() {
        // Only isAdmin 1 shows the icon. Any other value, or no profile, hides both the icon and
        // its dot.
        if (AppController.getInstance().userProfile?.isAdmin == 1) binding.adminIcon.setVisible()
        else {
            binding.adminIcon.setGone()
            binding.adminNotifyDot.setGone()
        }
    }

    fun refreshSearchIconVisibility() {
        if (activeFlat == null) binding.searchIcon.setGone() else binding.searchIcon.setVisible()
    }

    fun refreshChatIconVisibility() {
        // A flat id of "-1" hides chat, just as having no flat does.
        if (activeFlat == null || "-1" == activeFlat?.flatId) binding.chatIcon.setGone() else binding.chatIcon.setVisible()
    }

    fun updateTabTitles() {
        // Only tab number 1 and the three companion indexes are renamed. Other numbers and empty
        // titles are skipped, and a menu item that is absent is ignored.
        val tabs = activeFlat?.dashboardTabsList ?: return
        for (tab in tabs) {
            val itemId = when (tab.tabNo) {
                1 -> R.id.commnunity
                secondaryTabIndex -> R.id.store
                homeTabIndex -> R.id.homes
                p2pTabIndex -> R.id.vendor
                else -> continue
            }
            if (!tab.title.isNullOrEmpty()) binding.bottomNavigation.menu.findItem(itemId)?.title = tab.title
        }
    }

    fun hideShimmerHomeScreen() {
        // Once the tabs are rebuilt, shimmerShown is false and repeat calls do nothing.
        if (shimmerShown) buildTabs(false)
    }

    fun handleNoticeUnreadBadge(count: Int) {
        // A count of 0 or less keeps the badge object but hides it.
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.commnunity)
        badge.number = count
        badge.isVisible = count > 0
    }

    fun reportFailure(reason: String) {
        Log.debug(TAG, "reportFailure: $reason")
        // Each failure is logged, recorded under notificn_health, and passed to Flutter when the
        // channel exists.
        savePropertyForMetrics4("notificn_health", mapOf("actions" to reason))
        methodChannelHelper?.sendNotificationSettingsIssue(reason)
    }

    /**
     * True only when notify is exactly "1". No flat gives false.
     */
    fun shouldNotifyForFlat(): Boolean = "1" == activeFlat?.notify

    fun saveFirebaseUserProperties2() {
        val plan = AppController.getInstance().userProfile?.combinedUserPlanStatus
        // A null plan is passed to the analytics call as it is.
        AppController.getInstance().firebaseAnalytics.setUserProperty("user_plan", plan)
    }

    fun saveFirebaseUserProperties(flat: Flat?) {
        // Nothing is run for a null flat.
        flat?.let { SwitchRunnable(3, AppController.getInstance(), it).run() }
    }

    fun resetFlat() {
        activeFlat = null
        previousFlatId = null
        commonViewModel.loadInitialData()
    }

    fun onPremiumPlanClicked() {
        saveActionForMetrics2("plan_badge")
        startActivity(Intent(this, SubscriptionPurchaseActivity::class.java))
    }

    fun onFlatSwitchClicked() {
        saveActionForMetrics2("flat_switch")
        navigationViewModel.navigationLiveData.value = SelectFlatFragmentModel(this)
    }

    fun showActivityFeedPopup(activity: FragmentActivity, feed: ActivityFeedUI, source: String) {
        // The feed is set on the ActivityFeedPopUpViewModel scoped to the passed activity before
        // the fragment is added. The source travels as a fragment argument.
        ViewModelProvider(activity, DashboardViewModelFactory.INSTANCE)[ActivityFeedPopUpViewModel::class.java]
            .activityFeed.value = feed
        val fragment = ActivityFeedPopupFragment()
        fragment.arguments = Bundle().apply { putString("source", source) }
        addFragmentToStack(fragment, "ActivityFeedPopupFragment")
    }

    companion object {
        const val TAG = "HomeActivity"
        /**
         * These indexes are mutable and shared by all instances. selectTabByName and
         * updateTabTitles read them at call time, so changing one affects both tab selection and
         * renaming.
         */
        @JvmField
        var homeTabIndex = 2
        @JvmField
        var secondaryTabIndex = 4
        @JvmField
        var p2pTabIndex = 3

        /**
         * Opens the screen a deep link names: a FEATURES name through ScreenRedirection, a link
         * path (lib, helpdesk, ...) through FeatureNavigation's deep-link models, a feature name
         * (or any path while no flat is active) through its feature models. The path is consumed.
         */
        @JvmStatic
        fun handleDeepLink(activity: HomeActivity, helpId: String?, ulPath: String?) {
            // The path is cleared before routing, so a second call for the same intent returns
            // here.
            val path = activity.deepLinkPath ?: return
            activity.deepLinkPath = null
            if (Enums.getIfPresent(FEATURES::class.java, path).isPresent) {
                ScreenRedirection.handleCallToAction(
                    activity, activity.activeFlat, path, helpId, ulPath, DeepLinkTabSelectListener(activity)
                )
            } else if (activity.activeFlat != null && !Enums.getIfPresent(FeatureEnums::class.java, path).isPresent) {
                FeatureNavigation.getDeeplinkModel(path, TAG, activity.activeFlat!!, activity, helpId, ulPath,
                    activity.navigationViewModel)?.let { activity.navigationViewModel.navigationLiveData.value = it }
            } else {
                activity.navigationViewModel.navigationLiveData.value =
                    FeatureNavigation.buildNavigationModelWithDefaults(
                        path, TAG, activity.activeFlat, activity, null, dailyHelpId = helpId, url = ulPath
                    )
            }
        }
    }
}
