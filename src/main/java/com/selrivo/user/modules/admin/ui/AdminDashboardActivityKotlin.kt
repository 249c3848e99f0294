/*
 * Runs an admin dashboard screen with a vertical list of tiles and a horizontally paging banner
 * carousel with dot indicators. onCreate reads the society id and name from the intent, builds the
 * view model through its factory, attaches observers to its LiveData, and wires up the tile
 * RecyclerView and the banner ViewPager2. onStart and refreshData then queue a load on the view
 * model's executor. Tile clicks open a web view whose URL carries profile, society and flat
 * values, while banner clicks become a navigation model posted to navigationViewModel. The paging
 * helpers share carouselItems and bannerIndicators, and onDestroy cancels the auto-swipe Timer and
 * clears pending handler messages.
 */
package com.selrivo.user.modules.admin.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selrivo.adsdk.SwitchObserver
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.NoticeListModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.model.UserApprovalModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.databinding.ActivityAdminDashboardBinding
import com.selrivo.user.modules.admin.entity.AdminDashBoardUIModel
import com.selrivo.user.modules.admin.ui.viewmodel.AdminDashboardViewModel
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory
import com.selrivo.user.modules.admin.ui.viewmodel.DeferredActionRunnable
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.Action
import com.selrivo.user.modules.dashboard.entity.Items
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.adapters.CarouselAdapter
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Timer

@StabilityInferred(parameters = 0)
class AdminDashboardActivityKotlin : MgBaseActivity() {
    /**
     * Assigned in onCreate only after the profile check, so it can stay uninitialized;
     * loadDashboardData tests isInitialized for that reason.
     */
    lateinit var viewModel: AdminDashboardViewModel
    lateinit var mAdapter: AdapterAdminDashboardKotlin
    lateinit var bannersAdapterVP2: CarouselAdapter

    /**
     * Backing list handed to AdapterAdminDashboardKotlin; tile clicks index into it by the clicked
     * view's tag.
     */
    val dashboardTiles: ArrayList<AdminDashBoardUIModel> = ArrayList()
    /**
     * Stays null until flatData delivers a flat, so until then the notice tile does nothing and
     * the web view URL gets an empty flatid.
     */
    private var selectedFlat: Flat? = null
    /**
     * Dot views created by addIndicators, which updateIndicators re-attaches to tabIndicator on
     * every page change.
     */
    val bannerIndicators = ArrayList<ImageView>()
    /**
     * List shared with CarouselAdapter; when it has more than two entries, pageChangeCallback
     * treats the first and last positions as wrap-around edges.
     */
    val carouselItems = ArrayList<Items>()
    /**
     * Handler on the main looper that AutoSwipeTimerTask posts to, so timer ticks run their work
     * on the UI thread.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Replaced on each autoSwipeBanner call, because a cancelled Timer cannot schedule again.
     */
    var autoSwipeTimer: Timer = Timer()

    var societyId: String = ""
    var societyName: String = ""

    /**
     * Logs every banner click, but only opens a target when the item has an image URL and an
     * action with both a type and a call to action.
     */
    private val bannerClickCallback = object : CarouselAdapter.CarouselClickCallback {
        override fun onCarouselItemClick(carouselData: Items) {
            val map = HashMap<String, String>()
            map["actions"] = "campaign click"
            logEvent("admin dashboard", map)
            if (carouselData.image_url != null) {
                val items = carouselData.action
                if (items?.type != null && items.calltoAction != null) {
                    openUrlFromCarousel(items)
                }
            }
        }
    }

    /**
     * Wraps the banner Action in a LaunchPadAction and a Widgets, so that the widget status checks
     * and getWidgetNavigationModel also apply to banners.
     */
    private fun openUrlFromCarousel(dataModel: Action) {
        val action = LaunchPadAction(null, dataModel.type, null, dataModel.calltoAction)
        val item = Widgets("", "", "", null, "", action, null, "launchpad")

        // A DISABLE status shows the disable text as an error toast, if there is any, and does not
        // navigate.
        if ("DISABLE" == item.status) {
            if (!TextUtils.isEmpty(item.disableText)) {
                CommonUtility.showErrorToast(item.disableText)
            }
        } else {
            // A missing action type or call to action returns before anything is logged or posted.
            if (item.action == null || TextUtils.isEmpty(item.action.action_type) || TextUtils.isEmpty(
                    item.action.call_to_action
                )
            ) {
                return
            }

            val map = HashMap<String, String>()
            item.action.call_to_action?.let {
                map["unique identifier"] = it
            }
            logEvent("admin dashboard", map)

            // postValue hands the model to whatever observes navigationLiveData, rather than
            // dispatching it here.
            navigationViewModel.navigationLiveData.postValue(getWidgetNavigationModel(item))
        }
    }

    /**
     * Chooses a model from action_type: a missing value or a FEATURE type gives an UnknownModel
     * with a message; any other known constant goes to FeatureNavigation, with the place
     * defaulting to "AdminManageUsersActivity".
     */
    private fun getWidgetNavigationModel(widgets: Widgets): NavigationModel {
        Log.debug("AdminManageUsersActivity", "getWidgetNavigationModel: $widgets")

        return if (widgets.action != null && !TextUtils.isEmpty(widgets.action.action_type) &&
            !TextUtils.isEmpty(widgets.action.call_to_action)
        ) {
            // A type string that is not an ACTIONTYPES constant gives null and an UnknownModel.
            val actionType = widgets.action.action_type?.let { type -> ACTIONTYPES.values().firstOrNull { it.name == type } }
            if (actionType == null) {
                UnknownModel("admin dashboard", this, "Feature is not supported")
            } else if (actionType == ACTIONTYPES.FEATURE) {
                UnknownModel(
                    "admin dashboard",
                    this,
                    "Feature redirection is not supported"
                )
            } else {
                // The outer check rejects an empty or null action_type, so the !! here cannot
                // fail.
                FeatureNavigation.buildNavigationModelWithDefaults(
                    widgets.action.action_type!!,
                    widgets.place ?: "AdminManageUsersActivity",
                    selectedFlat,
                    this,
                    widgets.payload,
                    widgets.action.call_to_action,
                    null
                )
            }
        } else {
            UnknownModel("admin dashboard", this, "Feature is not supported")
        }
    }

    companion object

    /**
     * Inflated into baseBinding.container without attaching; onCreate makes binding.root the
     * content view.
     */
    val binding: ActivityAdminDashboardBinding by lazy {
        ActivityAdminDashboardBinding.inflate(layoutInflater, baseBinding.container, false)
    }

    /**
     * Reloads the data the same way onStart does.
     */
    override fun refreshData() {
        loadDashboardData()
    }

    /**
     * Keeps the carousel looping. For example, with 5 items, selecting position 0 jumps without
     * animation to 3, and selecting 4 jumps to 1, so only positions 1 to 3 are shown to the user.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Holds the page the indicators should mark, after any wrap-around jump has been applied.
        var selectedPage: Int = 0

        override fun onPageSelected(selectedPosition: Int) {
            selectedPage = selectedPosition

            if (carouselItems.size > 2) {
                if (selectedPosition == carouselItems.size - 1 || selectedPosition == 0) {
                    if (selectedPosition == 0) {
                        setBannerPage(carouselItems.size - 2, false)
                        selectedPage = carouselItems.size - 2
                    }
                    if (selectedPosition == carouselItems.size - 1) {
                        setBannerPage(1, false)
                        selectedPage = 1
                    }
                }
            } else if (carouselItems.size == 2) {
                // With exactly two items there is no jump; only the padding shifts toward the
                // neighbouring page.
                updateBannerPadding(2, selectedPosition)
            }

            // A single banner gets no indicator update.
            if (carouselItems.size > 1) {
                updateIndicators(selectedPage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a profile, onCreate returns before setContentView and before viewModel is set;
        // loadDashboardData then does nothing.
        val profile = AppController.instance.userProfile ?: return
        setContentView(binding.root)

        val intent = intent
        societyId = intent.getStringExtra("ARGS_SOCIETY_ID").orEmpty()
        societyName = intent.getStringExtra("ARGS_SOCIETY_NAME").orEmpty()
        intent.getStringExtra("ARGS_SOCIETY_TYPE")

        // Initialize ViewModel with AdminViewModelFactory
        viewModel = ViewModelProvider(this, AdminViewModelFactory.instance!!).get(AdminDashboardViewModel::class.java)
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.dashboardData.observe(this, AdminDashboardObserver(this, 2))

        viewModel.dashboardError.observe(this, AdminDashboardObserver(this, 3))

        // A null flat is ignored and the previous selection is kept. A non-null flat becomes
        // selectedFlat and, when a user id exists, a DeferredActionRunnable is queued with the
        // user and society ids.
        viewModel.flatData.observe(this, Observer<Flat?> { flat ->
            if (flat != null) {
                selectedFlat = flat
                AppController.instance.userProfile?.userid?.let { userid ->
                    viewModel.executor.execute(DeferredActionRunnable("N", "6.0.0", userid, societyId, 0))
                }
            }
        })

        // Each observer is removed before it is observed, so running this again never registers it
        // twice.
        viewModel.carouselData.removeObserver(tilesObserver)
        viewModel.carouselData.observe(this, tilesObserver)
        viewModel.carouselError.removeObserver(bannerObserver)
        viewModel.carouselError.observe(this, bannerObserver)
        viewModel.carouselUpdated.removeObserver(dataObserver)
        viewModel.carouselUpdated.observe(this, dataObserver)

        viewModel.executor.execute(androidx.compose.material.ripple.AppActionRunnable(28, viewModel))

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvAdminDashboard.layoutManager = linearLayoutManager

        // The clicked view's tag must be an Int position into dashboardTiles; the cast throws
        // otherwise.
        mAdapter = AdapterAdminDashboardKotlin(dashboardTiles, this, object : AdapterAdminDashboardKotlin.AdapterCallback {
            override fun onClick(view: View?) {
                val index = view?.tag as Int
                val model = dashboardTiles[index]
                val action = model.action

                // Handle specific action IDs
                when (action?.actionId) {
                    "NOTICES_LIST" -> {
                        logEvent("admin dashboard", CommonUtility.buildUserApprovalMap("notice board", null))
                        selectedFlat?.let { flat ->
                            FeatureNavigation.dispatchNavigation(
                                NoticeListModel(societyId, flat.flatId, NoticeScreenReference.ADMIN, "AdminManageUsersActivity", this@AdminDashboardActivityKotlin)
                            )
                        }
                        return
                    }
                    "USER_APPROVALS" -> {
                        logEvent("admin dashboard", CommonUtility.buildUserApprovalMap("user approvals", null))
                        FeatureNavigation.dispatchNavigation(
                            UserApprovalModel("AdminManageUsersActivity", this@AdminDashboardActivityKotlin, societyId)
                        )
                        return
                    }
                    "ERP_HELPDESK" -> {
                        openTileAction(model)
                        val helpdeskMap = HashMap<String, String>()
                        helpdeskMap["actions"] = "helpdesk"
                        helpdeskMap["place"] = "admin dashboard"
                        logEvent("admin dashboard", helpdeskMap)
                        return
                    }
                    "ERP_COMMUNICATION" -> {
                        openTileAction(model)
                        logEvent("admin dashboard", CommonUtility.buildUserApprovalMap("communications", null))
                        return
                    }
                }

                // Default tile click navigation
                openTileAction(model)
            }
        })
        binding.rvAdminDashboard.adapter = mAdapter

        // The 10dp margin and the scale transformer, together with clipToPadding and clipChildren
        // set to false and one offscreen page, let neighbouring banners show inside the padding
        // that updateBannerPadding sets.
        bannersAdapterVP2 = CarouselAdapter(carouselItems, bannerClickCallback)
        val transfromer = CompositePageTransformer()
        val px3 = CommonUtility.dpToPx(10f, this)
        transfromer.addTransformer(MarginPageTransformer(px3))
        transfromer.addTransformer(ScalePageTransformer(0))
        binding.vpBannerAdmin.adapter = bannersAdapterVP2
        binding.vpBannerAdmin.offscreenPageLimit = 1
        binding.vpBannerAdmin.clipToPadding = false
        binding.vpBannerAdmin.clipChildren = false
        binding.vpBannerAdmin.setPageTransformer(transfromer)
        binding.vpBannerAdmin.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the activity becomes visible, so returning to the screen refreshes the
        // tiles.
        loadDashboardData()
    }

    override fun onResume() {
        super.onResume()
        val profile = AppController.instance.userProfile
    }

    override fun onDestroy() {
        // The timer is cancelled and every queued handler message removed, so no swipe runnable
        // runs after destruction.
        autoSwipeTimer.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows progress, then queues a DispatchRunnable for societyId on the view model's executor.
     */
    private fun loadDashboardData() {
        if (!::viewModel.isInitialized) return
        showProgress(null, true)
        val dispatchRunnable: Runnable = DispatchRunnable(societyId, 2)
        viewModel.executor.execute(dispatchRunnable)
    }

    /**
     * These properties appear after onCreate in the source, but they are initialized at
     * construction, before onCreate uses them.
     */
    private val tilesObserver = AdminDashboardObserver(this, 0)
    private val bannerObserver = SwitchObserver(9)
    private val dataObserver = AdminDashboardObserver(this, 1)

    /**
     * Appends i new dot views without clearing the existing ones. updateIndicators reads
     * bannerIndicators from index 0 up to endIndex minus startIndex, so with 5 carousel items it
     * needs at least 3 dots.
     */
    fun addIndicators(i: Int) {
        for (i2 in 1..i) {
            val imageView = ImageView(this)
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    AppController.appContext,
                    R.drawable.b2b_selector_white_grey_dot
                )
            )
            bannerIndicators.add(imageView)
        }
    }

    /**
     * true shows the pager only while the state view is not visible; false hides both the pager
     * and the indicator row.
     */
    fun setBannerVisible(z: Boolean) {
        if (z) {
            if (baseBinding.stateLayout.stateView.visibility != View.VISIBLE) {
                binding.vpBannerAdmin.setVisible()
            }
        } else {
            binding.vpBannerAdmin.setGone()
            binding.tabIndicator.setGone()
        }
    }

    /**
     * More than two banners get 20dp on each side. Two banners get 6dp on the outer side and 28dp
     * toward the neighbour: page 0 has 6 on the left and 28 on the right, page 1 the reverse.
     * Fewer than two get 6dp on each side.
     */
    fun updateBannerPadding(size: Int, selectedPage: Int) {
        if (size > 2) {
            val px20 = CommonUtility.dpToPx(20f, this)
            binding.vpBannerAdmin.setPadding(px20, 0, px20, 0)
        } else if (size == 2) {
            val normalPx = CommonUtility.dpToPx(6f, this)
            val nearEndPx = CommonUtility.dpToPx(28f, this)
            if (selectedPage == 0) {
                binding.vpBannerAdmin.setPadding(normalPx, 0, nearEndPx, 0)
            } else {
                binding.vpBannerAdmin.setPadding(nearEndPx, 0, normalPx, 0)
            }
        } else {
            val px = CommonUtility.dpToPx(6f, this)
            binding.vpBannerAdmin.setPadding(px, 0, px, 0)
        }
    }

    /**
     * Appends UTF-8-encoded query parameters after the separator chosen by getUrlQuerySeparator:
     * access-key, societyid, userid, appVersion, deviceType and flatid, in that order. The result
     * is dispatched with the string "Authorization" and the tile's authorisation value.
     */
    fun openTileAction(model: AdminDashBoardUIModel) {
        model.action?.callToAction?.let { url ->
            val urlSeparator = CommonUtility.getUrlQuerySeparator(url)
            val userProfile = AppController.instance.userProfile

            val encodedAccessKey = URLEncoder.encode(userProfile?.apiKey, StandardCharsets.UTF_8.name())
            val encodedSocietyId = URLEncoder.encode(societyId, StandardCharsets.UTF_8.name())
            val encodedUserId = URLEncoder.encode(userProfile?.userid, StandardCharsets.UTF_8.name())
            val encodedAppVersion = URLEncoder.encode("6.0.0", StandardCharsets.UTF_8.name())
            val encodedDeviceType = URLEncoder.encode("N", StandardCharsets.UTF_8.name())
            // An empty flatid is sent when no flat has been selected yet.
            val encodedFlatId = URLEncoder.encode(selectedFlat?.flatId ?: "", StandardCharsets.UTF_8.name())

            var finalUrl = "$url${urlSeparator}access-key=${encodedAccessKey}"
            finalUrl += "&societyid=${encodedSocietyId}"
            finalUrl += "&userid=${encodedUserId}"
            finalUrl += "&appVersion=${encodedAppVersion}"
            finalUrl += "&deviceType=${encodedDeviceType}"
            finalUrl += "&flatid=${encodedFlatId}"

            val authorisation = model.authorisation

            FeatureNavigation.dispatchNavigation(
                CustomWebViewModel(
                    "AdminManageUsersActivity",
                    this,
                    finalUrl,
                    "Authorization",
                    authorisation
                )
            )
        }
    }

    /**
     * i is a carousel position. With 5 items, startIndex is 1 and endIndex is 3, so i = 2 marks
     * bannerIndicators[1]. With 2 items, positions 0 and 1 map straight to dots 0 and 1. All dots
     * are then re-added as wrap_content views with 4px side margins.
     */
    fun updateIndicators(i: Int) {
        if (carouselItems.size > 1 && bannerIndicators.size > 0) {
            binding.tabIndicator.removeAllViews()
            val startIndex = if (carouselItems.size > 2) 1 else 0
            val offset = if (carouselItems.size > 2) 2 else 1
            val endIndex = carouselItems.size - offset
            for (i2 in startIndex..endIndex) {
                ContextCompat.getDrawable(
                    AppController.appContext,
                    if (i2 == i) R.drawable.b2b_ic_selected_dot else R.drawable.b2b_selector_white_grey_dot
                )?.let {
                    bannerIndicators[i2 - startIndex].setImageDrawable(
                        it
                    )
                }
            }
            for (imageView: ImageView in bannerIndicators) {
                val layoutParams: ViewGroup.MarginLayoutParams =
                    LinearLayout.LayoutParams(-2, -2)
                layoutParams.setMargins(4, 0, 4, 0)
                binding.tabIndicator.addView(imageView, layoutParams)
            }
            binding.tabIndicator.childCount
        }
    }

    /** Restarts the timer that moves the banner pager on every few seconds. */
    fun autoSwipeBanner() {
        // The old timer is cancelled so only one runs, and a new Timer is needed because a
        // cancelled one cannot be reused. The first tick comes after 3000 ms and then every 3000
        // ms.
        autoSwipeTimer.cancel()
        autoSwipeTimer = Timer()
        autoSwipeTimer.schedule(AutoSwipeTimerTask(this), 3000L, 3000L)
    }

    /**
     * z is the smooth-scroll flag; the wrap-around jumps pass false so the switch is instant.
     */
    fun setBannerPage(i: Int, z: Boolean) {
        binding.vpBannerAdmin.setCurrentItem(i, z)
    }
}
