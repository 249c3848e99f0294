/*
 * Shows one activity-feed card as a popup and fills the space beneath it with either a reminder
 * screen or a campaign ad loaded through SelrivoAdSdk, whose image, scratch, click and video
 * events are reported back as "CAMPAIGNS" metrics. onViewCreated observes two LiveData sources,
 * the card from ActivityFeedPopUpViewModel and the reminder from ReminderViewModel, and the flags
 * reminderLoaded, uiReady and adLoadRequested let loadAdSdk run at most once per view, only after
 * the card is laid out and the reminder has arrived as null, whichever comes first. Card button
 * taps are forwarded to the inherited callback, and most then close the popup through
 * onCardClicked and dismissPopup. Ad clicks and Flutter launch-pad actions go through
 * handleLaunchPadAction, which turns them into a NavigationModel posted on navigationViewModel.
 * viewStartTime, campaignId, visitorType and adPlacementName are shared by every metric sender,
 * and buildMetrics folds them into each status map.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.base.Enums
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.utils.SelrivoAdEventsListener
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.flutter.MyFlutterFragment
import com.selrivo.user.databinding.ActivityFeedPopupFragBinding
import com.selrivo.user.lib.SelriVoConstant.CardType
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.modules.dashboard.ui.adapters.ActivityFeedAdapter
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedPopUpViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.notifications.entity.Action
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper
import com.selrivo.user.utilities.logging.Log
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ActivityFeedPopupFragment : ActivityFeedBasicFragment() {

    /**
     * Assigned in onCreateView and read by both LiveData observers and the ad listener, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: ActivityFeedPopupFragBinding
    /**
     * Set in onCreate from the arguments or, failing that, the saved state, defaulting to
     * "HomeActivity" when the key is absent; buildMetrics checks isInitialized before reading it.
     */
    lateinit var source: String
    private val logTag = "ActivityFeedAdPopupFragment"
    /**
     * Parent job of scope; onDestroy cancels it, which also cancels an ad load launched from
     * loadAdSdk that is still running.
     */
    private val job = Job()
    /**
     * Runs on the main dispatcher because the ad loader is handed views to fill.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Zero means no ad view has started; it is set when the ad image loads or when Flutter posts a
     * "Viewed" status. Spent time everywhere is (now - viewStartTime) / 1000 in whole seconds, so
     * 12 500 ms gives 12.
     */
    private var viewStartTime: Long = 0
    /**
     * Written by the ad listener's load, click and video callbacks and used as the last argument
     * of most metric calls.
     */
    lateinit var campaignId:String
    /**
     * Parsed from the ad JSON on image load success; a non-null calltoAction replaces any
     * advertLink passed to buildMetrics, and onAdImageLoadError reports a failure only when it is
     * set.
     */
    private var action:Action? = null
    /**
     * Set by the activityFeed observer; loadAdSdk and trackPostActionEvent read it, so they must
     * run after the first emission.
     */
    lateinit var activityFeedUI: ActivityFeedUI
    var reminder: Reminder? = null
    /**
     * Lazy because requireActivity only works once the fragment is attached; the activity scope
     * means the same ReminderViewModel instance is returned to anything else using this activity
     * and factory.
     */
    val reminderViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), NotificationViewModelFactory.INSTANCE).get(ReminderViewModel::class.java)
    }
    /**
     * reminderLoaded and uiReady record which of the two observers has fired; adLoadRequested
     * stops a second ad load and also stops the reminder screen from being added after an ad was
     * requested.
     */
    private var reminderLoaded = false
    private var uiReady = false
    private var adLoadRequested = false
    /**
     * Both are resolved in loadAdSdk; buildMetrics adds the visitor and placement fields only when
     * both are non-null.
     */
    private  var adPlacementName: String? = null
    private var visitorType: String? = null
    /**
     * Holds the first engine obtained in onAdVideoLoad so dismissPopup can pop its route.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * True once the Flutter video fragment is committed; dismissPopup pops the Flutter route only
     * while it is true and then clears it.
     */
    private var flutterVisible = false
    /**
     * Screen width minus 70dp, computed in the activityFeed observer before loadAdSdk passes it to
     * the ad loader.
     */
    private var adWidth = 0

    /**
     * Width times 1.33, capped by the vertical space left under the card and list; also applied as
     * the height of closeImage.
     */
    private var adHeight = 0

    /**
     * Passed to MethodChannelHelper.initChannel in onAdVideoLoad. Most methods only log;
     * onLaunchPadAction, getSessionToken, getCurrentRoute, postMessage and handleJsonEvent also
     * return a value or act.
     */
    private val flutterToNativeCallback = object : FlutterToNativeCallback {

        override fun onLaunchPadAction(
            action: LaunchPadAction,
            advertLink: JsonElement?,
            serializedUserInfo: String?
        ) {
            Log.debug(logTag, "onHandleUserAction: ")
            // Navigation is posted before dismissPopup pops the Flutter route and the back stack.
            handleLaunchPadAction(action)
            dismissPopup(true)
        }

        override fun getSessionToken(): String? {
            Log.debug(logTag, "onGetArguementsRequest: ")
            // This screen hands no session token to Flutter.
            return null
        }

        override fun getCurrentRoute(): String? {
            Log.debug(logTag, "getUserSerializedInfo: ")
            // Serialized user info of flat, or null when flat is null.
            return flat?.serliazedUserinfo
        }

        override fun sendAnalyticsEvent(
            event: String,
            screen: String,
            properties: HashMap<*, *>,
            userProperties: HashMap<*, *>
        ) {
            Log.debug(logTag, "onSendAnalyticsEvent: ")
        }

        override fun onPageTitleChanged(title: String) {
            Log.debug(logTag, "onCurrentPageVisible: ")
        }

        override fun updateFlatDetails(
            serializedUserInfo: String,
            memberId: String,
            accessToken: String,
            refreshToken: String,
            origin: String,
            appVersion: String,
            firebaseToken: String,
            newRoute: String?,
            oldUrl: String?,
            updateType: String?
        ) {
            Log.debug(logTag, "onSendAdAnalyticsEvent: ")
        }

        override fun setLoading(show: Boolean) {
            Log.debug(logTag, "onShowBottomNav: ")
        }

        override fun postMessage(adType: String, connectionInfo: HashMap<*, *>) {
            Log.debug(logTag, "sendMetricsToNativeAdSDK: ")

            // Missing keys become "" for status and null for the error and link.
            val status = connectionInfo["status"]?.toString() ?: ""
            // A missing key or an empty string gives 0L; any other value goes through toString and
            // toLong, so 12 or "12" both give 12.
            val timeSpent = connectionInfo["timeSpent"]?.takeIf { it != "" }?.toString()?.toLong() ?: 0L
            val errorMessage = connectionInfo["errorMessage"]?.toString()
            val advertLink = connectionInfo["advertLink"]?.toString()

            // Restarts the view clock so later Closed or Card_Clicked durations count from the
            // moment Flutter reports the video as viewed.
            if (status == "Viewed") viewStartTime = System.currentTimeMillis()

            // Here the ad type sent by Flutter takes the place that campaignId takes in the other
            // sendMetricData calls.
            SelrivoAdSdk.sendMetricData(AppController.getContext(), buildMetrics(status,errorMessage,timeSpent,advertLink), "CAMPAIGNS", adType)
        }


        override fun updateCallsCount(callsAndChatCountEntity: ChatAndMissedCallsCountEntity) {
            Log.debug(logTag, "updateCommunicationsCount: ")
        }

        override fun handleJsonEvent(data:JSONObject) {
            Log.debug(logTag, "onHandleFlutterUiAction: ")
            // Only FIRE_DCM_TRACKER_URL events are acted on; org.json getString and getJSONObject
            // throw JSONException when a key is absent.
            if(data.getString("event_name") == "FIRE_DCM_TRACKER_URL"){
                val url = data.getJSONObject("data").getString("dcmTrackerURL")
                // The tracker URL is nested under "data" and handed to homeViewModel.
                homeViewModel.trackDcmUrl(url)
            }
        }

        override fun closeFlutterScreen() {
            Log.debug(logTag, "onInitialScreenRendered: ")
        }

        override fun showError(jsonObject: String) {
            Log.debug(logTag, "onHandlePostCreation: ")
        }

        override fun openUrl(tabName: String) {
            Log.debug(logTag, "refreshHomesP2PWebView: ")
        }

        override fun refreshHome() {
            Log.debug(logTag, "onMethodChannelInitialized: ")
        }

        override fun openScreen(data: String) {
            Log.debug(logTag, "onUnAuthorizedHandle: ")
        }

        override fun handleJsonString(data: String) {
            Log.debug(logTag, "addNewContact: ")
        }
    }

    /**
     * Enabled from creation, so a back press while the view is alive sends the Closed metric and
     * dismisses the popup instead of the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.debug(logTag,"handleOnBackPressed")
            finishWithMetrics(this@ActivityFeedPopupFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug(logTag, "onActivityCreated")
        // Pan mode keeps the window from resizing when the keyboard opens, so the measured ad
        // height stays valid.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Removing first keeps the same callback object from being registered twice when the view
        // is recreated; registering with viewLifecycleOwner removes it again when the view is
        // destroyed.
        onBackPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        observeViewModels()
        // Activity scoped, so the card emitted by whoever opened the popup is seen here.
        val model: ActivityFeedPopUpViewModel = ViewModelProvider(requireActivity(), DashboardViewModelFactory.INSTANCE).get(ActivityFeedPopUpViewModel::class.java)
        // Resetting the handshake lets a recreated view repeat it; without clearing
        // adLoadRequested, loadAdSdk would return at once on the second view.
        reminder = null
        reminderLoaded = false
        uiReady = false
        adLoadRequested = false
        // Every emission rebuilds the single-item adapter and recomputes the ad size; the !! makes
        // a null emission throw.
        model.activityFeed.observe(viewLifecycleOwner) { feedUI ->
            this.activityFeedUI = feedUI!!
            // Both views close the popup
            val closeClickListener = View.OnClickListener { finishWithMetrics(this) }
            binding.cardLayout.setOnClickListener(closeClickListener)
            binding.imageView.setOnClickListener(closeClickListener)
            Log.debug(logTag,"activityFeedUI.cardType = ${this.activityFeedUI}")
            // A missing card type falls back to PROVIDER, which loadAdSdk treats as eligible for
            // an ad with the POST_ACTION_SCREEN placement.
            if (activityFeedUI.cardType == null)
                activityFeedUI.cardType = CardType.PROVIDER
            // The personnel-type title wins when present; otherwise the card type's enum name is
            // title-cased.
            if (activityFeedUI.getPersonnelTypeTitle() != null)
                binding.descriptionText.text = CommunityUtils.toTitleCase(activityFeedUI.getPersonnelTypeTitle())
            else binding.descriptionText.text = if (activityFeedUI.cardType != null) CommunityUtils.toTitleCase(activityFeedUI.cardType!!.name) else ""
            // The adapter always receives exactly this one card.
            val activityFeedData: MutableList<ActivityFeedUI> = ArrayList()
            activityFeedData.add(activityFeedUI)
            // Each handler calls onCardClicked, which sends Card_Clicked when an ad view has
            // started and closes the popup when passed true; false is passed only for dismiss,
            // cancel, hide, clear, delete, close and help. Some handlers forward the adapter's ui
            // argument, others the fragment's activityFeedUI field.
            val adapter =
                ActivityFeedAdapter(activityFeedData, requireActivity(), object : ActivityFeedAdapter.AdapterCallback {

                    override fun onApproveClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)
                        // The handlers from onApproveClick to onViewClick use callback!!, which
                        // throws when callback is null; the later handlers use ?. and skip the
                        // call.
                        callback!!.onApproveClick(activityFeedUI, buttons)
                    }

                    override fun onRejectClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback!!.onRejectClick(activityFeedUI, buttons)
                    }

                    override fun onCommentClick(ui: ActivityFeedUI?, buttons: String?) {
                        onCardClicked(true)

                        callback!!.onCommentClick(activityFeedUI, buttons)
                    }

                    override fun onRemindClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback!!.onRemindClick(ui, buttons)
                    }

                    override fun onCallClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback!!.onCallClick(activityFeedUI, buttons)
                    }

                    override fun onDismissClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // The callback runs before onCardClicked here, so it sees the popup still
                        // open; the card stays open afterwards because false is passed.
                        callback!!.onDismissClick(ui, buttons)
                        onCardClicked(false)

                    }

                    override fun onViewClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback!!.onViewClick(ui, buttons)
                    }

                    override fun onOpenClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onOpenClick(activityFeedUI, buttons)
                    }

                    override fun onSelectClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSelectClick(activityFeedUI, buttons)
                    }

                    override fun onCancelClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // Cancel does not close the popup; the metric is sent before the callback.
                        onCardClicked(false)

                        callback?.onCancelClick(activityFeedUI, buttons)
                    }

                    override fun onDescriptionClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onDescriptionClick(activityFeedUI, pojo)
                    }

                    override fun onLikeClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onLikeClick(activityFeedUI, buttons)
                    }

                    override fun onMoreClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onMoreClick(activityFeedUI, buttons)
                    }

                    override fun onNoteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onNoteClick(activityFeedUI, buttons)
                    }

                    override fun onHideClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // As with dismiss, the callback runs first and the popup stays open.
                        callback?.onHideClick(ui, buttons)
                        onCardClicked(false)

                    }

                    override fun onPinClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onPinClick(activityFeedUI, buttons)
                    }

                    override fun onIgnoreClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onIgnoreClick(ui, buttons)
                    }

                    override fun onClearClick(ui: ActivityFeedUI?) {
                        onCardClicked(false)

                        callback?.onClearClick(ui)
                    }

                    override fun onSwipeClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSwipeClick(activityFeedUI, buttons)
                    }

                    override fun onStatusClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // The callback runs before the metric and the dismissal.
                        callback?.onStatusClick(ui, buttons)
                        onCardClicked(true)

                    }

                    override fun onReplyClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onReplyClick(activityFeedUI, buttons)
                    }

                    override fun onUpdateClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onUpdateClick(activityFeedUI, buttons)
                    }

                    override fun onDeleteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // Delete forwards first and keeps the popup open.
                        callback?.onDeleteClick(ui, buttons)
                        onCardClicked(false)

                    }

                    override fun onShareClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        Log.debug(logTag, "onShare: ")
                        onCardClicked(true)
                        // Share does not use callback: it posts a guest-share navigation model
                        // built from flat and the tapped card directly on navigationLiveData.
                        navigationViewModel.navigationLiveData
                            .setValue(
                                NEWGuestShareModel(
                                    "ActivityFeedFragment",
                                    requireActivity(),
                                    flat,
                                    CommonUtility.toShareInviteModel(ui)
                                )
                            )
                    }

                    override fun onTitleClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onTitleClick(activityFeedUI, pojo)
                    }

                    override fun onAcceptClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onAcceptClick(activityFeedUI, buttons)
                    }

                    override fun onOpenDetailsClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onOpenDetailsClick(activityFeedUI, buttons)
                    }

                    override fun onCloseClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(false)
                        callback?.onCloseClick(activityFeedUI, buttons)
                    }

                    override fun onFollowClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onFollowClick(activityFeedUI, buttons)
                    }

                    override fun onMuteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onMuteClick(activityFeedUI, buttons)
                    }

                    override fun onJoinClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onJoinClick(ui, buttons)
                    }

                    override fun onRetryClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onRetryClick(activityFeedUI, buttons)
                    }

                    override fun onChangeDateClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        Log.debug(logTag, "onChangeDateClick: ")
                        onCardClicked(true)

                        callback?.onChangeDateClick(ui, buttons)
                    }

                    override fun onExpandClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onExpandClick(activityFeedUI, buttons)
                    }

                    override fun onChatClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onChatClick(activityFeedUI, buttons)
                    }

                    override fun onRefreshClick(ui: ActivityFeedUI?) {
                        onCardClicked(true)

                        callback?.onRefreshClick(ui)
                    }

                    override fun onLinkClick(ui: ActivityFeedUI?, link: String?) {
                        onCardClicked(true)

                        callback?.onLinkClick(activityFeedUI, link)
                    }

                    override fun onCollapseClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onCollapseClick(activityFeedUI, buttons)
                    }

                    override fun onAttachClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onAttachClick(activityFeedUI, buttons)
                    }

                    override fun onImageClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onImageClick(activityFeedUI, pojo)
                    }

                    override fun onVoteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onVoteClick(activityFeedUI, buttons)
                    }

                    override fun onEditClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        Log.debug(logTag, "OnEdit: ")
                        // The edit callback runs before the metric and the dismissal.
                        callback?.onEditClick(ui, buttons)
                        onCardClicked(true)
                    }

                    override fun onSaveClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSaveClick(activityFeedUI, buttons)
                    }

                    override fun onProfileClick(ui: ActivityFeedUI?, imageType: Int) {
                        onCardClicked(true)
                        // Profile taps are the one card action also tracked as a Post Action
                        // Screen event, before forwarding.
                        trackPostActionEvent("view profile", null)
                        callback?.onProfileClick(ui, imageType)
                    }

                    override fun onReportClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onReportClick(activityFeedUI, buttons)
                    }

                    override fun onBlockClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onBlockClick(ui, buttons)
                    }

                    override fun onLeaveClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onLeaveClick(activityFeedUI, buttons)
                    }

                    override fun onSubtitleClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onSubtitleClick(activityFeedUI, pojo)
                    }

                    override fun onSettingsClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSettingsClick(activityFeedUI, buttons)
                    }

                    override fun onSearchClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSearchClick(activityFeedUI, buttons)
                    }

                    override fun onFilterClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onFilterClick(activityFeedUI, buttons)
                    }

                    override fun onHeaderClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onHeaderClick(activityFeedUI, pojo)
                    }

                    override fun onSortClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onSortClick(activityFeedUI, buttons)
                    }

                    override fun onInviteClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onInviteClick(activityFeedUI, buttons)
                    }

                    override fun onHelpClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        // Help keeps the popup open.
                        onCardClicked(false)

                        callback?.onHelpClick(activityFeedUI, buttons)
                    }

                    override fun onFooterClick(ui: ActivityFeedUI?, pojo: DescriptionPojo?) {
                        onCardClicked(true)

                        callback?.onFooterClick(activityFeedUI, pojo)
                    }

                    override fun onMenuClick(ui: ActivityFeedUI?, buttons: Buttons?) {
                        onCardClicked(true)

                        callback?.onMenuClick(activityFeedUI, buttons)
                    }
                })
            val linearlayoutManager = LinearLayoutManager(requireActivity())
            binding.itemsList.setLayoutManager(linearlayoutManager)
            binding.itemsList.setAdapter(adapter)
            // Example: a 1080 px wide screen at density 3 gives 70dp = 210 px, so adWidth is 870
            // and the uncapped height is (870 * 1.33).toInt() = 1157.
            adWidth = CommonUtility.getScreenWidth(requireContext()) - CommonUtility.dpToPx(70f, requireContext())
            var finalHeight = (adWidth * 1.33).toInt()
            // Measuring with UNSPECIFIED yields the natural heights of the card layout and the
            // list, independent of the parent.
            val wrapSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.cardLayout.measure(wrapSpec, wrapSpec)
            binding.itemsList.measure(wrapSpec, wrapSpec)
            val screenHeight = CommonUtility.getScreenHeight(requireContext())
            // Example: screen 2340, card 300, list 600, and 120dp = 360 give 1080, so the 1157
            // above is capped to 1080.
            val remainSpace = (screenHeight - binding.cardLayout.getMeasuredHeight() - binding.itemsList.getMeasuredHeight() - CommonUtility.dpToPx(120f, requireContext()))
            if (finalHeight >= remainSpace) {
                finalHeight = remainSpace
            }
            adHeight = finalHeight
            // closeImage is the first view the ad loader fills, so its height is the ad's height.
            binding.closeImage.layoutParams.height = finalHeight
            // Covers the case where the reminder observer fired first with null: it could not load
            // the ad because uiReady was false.
            if (reminder == null && reminderLoaded) {
                binding.scratchFrame.visibility = View.GONE
                loadAdSdk()
                Log.debug(logTag, "setUI: loadAdSDK() $reminderLoaded")
            }
            // Set last, so the reminder observer only loads the ad itself once the size above has
            // been computed.
            uiReady = true
        }
        val reminderModel: ReminderViewModel = reminderViewModelLazy.value
        // Covers the other order: if the card is already laid out, a null reminder loads the ad
        // here; a non-null reminder replaces scratchFrame with a ReminderScreenFragment unless an
        // ad was already requested.
        reminderModel.reminderLiveData.observe(viewLifecycleOwner) { newReminder ->
            reminder = newReminder
            reminderLoaded = true
            Log.debug(logTag, "onViewCreated: reminder $reminder")
            // When the reminder is null and the card is not ready yet, nothing happens here; the
            // card observer loads the ad later.
            if (reminder == null) {
                if (uiReady) {
                    binding.scratchFrame.visibility = View.GONE
                    loadAdSdk()
                    Log.debug(logTag, "onViewCreated: loadAdSDK() $reminderLoaded")
                }
            } else if (!adLoadRequested) {
                val reminderScreenFragment: ReminderScreenFragment =
                    ReminderScreenFragment()
                val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
                val bundle = Bundle()
                // Reminder is passed as a Parcelable under the key "reminder".
                bundle.putParcelable("reminder", reminder)
                reminderScreenFragment.setArguments(bundle)
                fragmentTransaction.replace(R.id.scratchFrame, reminderScreenFragment)
                fragmentTransaction.commit()
                binding.scratchFrame.visibility = View.VISIBLE
            }
        }
    }



    /**
     * Returns at once after the first call in a view. Resolves visitorType and adPlacementName,
     * builds the listener, and only for the card names in the set below launches the loader and
     * sends Ad_Requested.
     */
    private fun loadAdSdk() {
        if (adLoadRequested) return
        adLoadRequested = true
        visitorType = CommunityUtils.resolveNotificationType(activityFeedUI.cardType, activityFeedUI.statusText, source)
        // The first group of card types share the POST_ACTION_SCREEN placement; the others use
        // their own enum name, e.g. PARCEL becomes "PARCEL".
        adPlacementName = when (activityFeedUI.cardType) {

            CardType.DAILYHELP,
            CardType.PROVIDER,
            CardType.GUEST,
            CardType.CAB,
            CardType.DELIVERY,
            CardType.VISITORS,
            CardType.ECOM -> "POST_ACTION_SCREEN"


            CardType.DEPENDENT,
            CardType.PARCEL,
            CardType.VEHICLE,
            CardType.NOTICE,
            CardType.GATEMESSAGE,
            CardType.SECURITYALERT,
            CardType.EDUCATION,
            CardType.HOUSEHOLD,
            CardType.FILTER,
            CardType.INTERCOM,
            CardType.VALIDATEDPARTNER,
            CardType.HELPDESK,
            CardType.DISCUSSION,
            CardType.POLL,
            CardType.MEETING,
            CardType.PAYMENT,
            CardType.AMENITY,
            CardType.OTHERS,
            CardType.MOVEIN,
            CardType.MOVEOUT -> activityFeedUI.cardType.name
        }


        // Each callback updates campaignId or viewStartTime as needed and reports a status through
        // buildMetrics; requireContext in most of them throws if the fragment is detached when the
        // SDK calls back.
        val AdLoadListener: SelrivoAdEventsListener = object : SelrivoAdEventsListener {
            override fun onAdDataLoadStart() {
                Log.debug(logTag, "onAdDataLoadStart: ")
            }

            override fun onAdDataLoadError(exception: java.lang.Exception) {
                Log.debug(logTag, "onAdDataLoadError: ")
            }

            override fun onAdImageLoadStart() {
                Log.debug(logTag, "onAdImageLoadStart: ")
            }

            override fun onAdImageLoadError(exception: java.lang.Exception) {
                Log.debug(logTag, "onAdImageLoadError: ")
                // Failures are reported only after an ad action was parsed; context?:return skips
                // the report when the fragment is detached.
                if(action != null)
                    SelrivoAdSdk.sendMetricData(context?:return,
                        buildMetrics("Failed",exception.message,0,null),"CAMPAIGNS",campaignId)
            }

            override fun onAdImageLoadSuccess(adObjectJson: String?, campaignId: String) {
                Log.debug(logTag, "onAdImageLoadSuccess: ")
                // viewStartTime is set just before spentTime is computed, so spentTime is normally
                // 0 (e.g. 400 ms / 1000 = 0) and buildMetrics leaves timeSpent out of the Viewed
                // metric.
                viewStartTime = System.currentTimeMillis()
                this@ActivityFeedPopupFragment.campaignId = campaignId
                if(adObjectJson != null){
                    try{
                        // A parse failure or a null calltoAction lands in the catch, so neither
                        // the view event nor the Viewed metric is sent.
                        action = Gson().fromJson(adObjectJson,Action::class.java)
                        trackPostActionEvent("view", action!!.calltoAction)
                        val spentTime = ((System.currentTimeMillis() - viewStartTime) / 1000)
                        SelrivoAdSdk.sendMetricData(requireContext(), buildMetrics("Viewed",campaignId,spentTime,null),
                            "CAMPAIGNS",campaignId)

                    }catch (ex:java.lang.Exception){
                        //no need to do anything here
                    }
                }
                else binding.contentLayout.setBackgroundColor(Color.BLACK)
            }

            override fun onScratchStarted() {
                Log.debug(logTag, "onScratchStarted: ")
                // Seconds since the image loaded, e.g. a scratch 5 300 ms later reports "5".
                val spentTime = ((System.currentTimeMillis() - viewStartTime) / 1000)
                SelrivoAdSdk.sendMetricData(requireContext(), buildMetrics("Scratch Start",campaignId,spentTime.toLong(),null), "CAMPAIGNS",campaignId)
            }

            override fun onScratchEnded() {
                Log.debug(logTag, "onScratchEnded: ")
                val spentTime = ((System.currentTimeMillis() - viewStartTime) / 1000)
                SelrivoAdSdk.sendMetricData(requireContext(), buildMetrics("Scratch End",campaignId,spentTime.toLong(),null), "CAMPAIGNS",campaignId)
            }

            // Parses the ad as a LaunchPadAction, navigates, then sends Clicked; a parse failure
            // is only logged. The popup is dismissed in every case, including a null adObjectJson.
            override fun onAdClick(adObjectJson: String?, campaignId: String) {
                Log.debug(logTag, "onAdClick: ")
                if(adObjectJson != null){
                    try{
                        val adAction = Gson().fromJson(adObjectJson, LaunchPadAction::class.java)
                        this@ActivityFeedPopupFragment.campaignId = campaignId
                        handleLaunchPadAction(adAction)
                        val spentTime = ((System.currentTimeMillis() - viewStartTime) / 1000)
                        SelrivoAdSdk.sendMetricData(
                            requireContext(),
                            buildMetrics("Clicked", campaignId, spentTime, null),
                            "CAMPAIGNS", campaignId
                        )
                    }catch (ex:java.lang.Exception){
                        Log.debug(logTag, "onAdClick failed: id: $campaignId, ${ex.message}")
                    }
                }
                dismissPopup(true)
            }

            // Adds a FlutterView to bottomFrame, sets up the method channel with
            // flutterToNativeCallback, sends the ad JSON as a "video_view" UI event, then hosts
            // MyFlutterFragment in the same frame. A null adObjectJson only records the campaign
            // id.
            override fun onAdVideoLoad(adObjectJson: String?, campaignId: String) {
                Log.debug(logTag,"onAdVideoLoad: id: $campaignId, $adObjectJson")
                this@ActivityFeedPopupFragment.campaignId = campaignId
                if (adObjectJson != null) {
                    val view = FlutterView(requireActivity())
                    binding.bottomFrame.addView(view)
                    val channelHelper = MethodChannelHelper()
                    val engine = FlutterEngineManager.getOrCreateEngine(
                        FlutterEngineManager.getDefaultRoute(),
                        this@ActivityFeedPopupFragment.flat, null
                    )

                    // Only the first engine is kept, so dismissPopup pops the route on that one.
                    if (this@ActivityFeedPopupFragment.flutterEngine == null)
                        this@ActivityFeedPopupFragment.flutterEngine = engine


                    channelHelper.initChannel(engine, flutterToNativeCallback)
                    channelHelper.sendUiEvent("video_view", value1 = adObjectJson)

                    val transaction = childFragmentManager.beginTransaction()
                    val flutterFragmentInstance =
                        FlutterFragment.CachedEngineFragmentBuilder(
                            MyFlutterFragment::class.java,
                            FlutterEngineManager.getDefaultRoute()
                        )
                            .renderMode(RenderMode.texture)
                            .build<MyFlutterFragment>()

                    transaction.replace(
                        binding.bottomFrame.id,
                        flutterFragmentInstance,
                        "MyFlutterFragment"
                    )
                    transaction.commit()

                    binding.bottomFrame.visibility = View.VISIBLE
                    flutterVisible = true
                }
            }

            override fun onCloseAdScreen() {
                dismissPopup(true)
            }
        }
        // Local copy used only for the log line.
        val finalHeight = adHeight
        Log.debug(logTag, "SelrivoAdLoader width = $adWidth finalHeight = $finalHeight")

        // Only these card names request an ad; with any other type, loadAdSdk still sets the flags
        // and placement but neither the loader nor Ad_Requested runs.
        if (setOf("PROVIDER", "DAILYHELP", "GUEST","CAB","DELIVERY","VISITORS", "VISITING_HELP","ECOM").contains(activityFeedUI.cardType?.name)) {
            Log.debug(logTag, "valid AdType - calling Ad SDK")
            // Launched on scope, so cancelling job in onDestroy stops it.
            scope.launch {
                SelrivoAdSdk.getAdLoader(requireActivity())
                    .setAdType(visitorType!!)
                    .setAdPlacementName(adPlacementName!!)
                    .setReferenceScreenName("POST_ACTION_SCREEN")
                    .setSourceScreenName(source)
                    .roundCornerWidth(CommonUtility.dpToPx(4f,requireContext()))
                    .setSize(adWidth, adHeight)
                    .setEventListener(AdLoadListener)
                    .emitMetricsAllowed(false)
                    .setIsPremium(KotlinUtils.isPremiumPlan())
                    .loadAd(
                        binding.closeImage,
                        binding.scratchView,
                        binding.titleText,
                        binding.overlayFrame
                    )
            }
            val currentTime = System.currentTimeMillis()
            // Sent as soon as the load is launched, with time 0 so no timeSpent and an empty final
            // argument because no campaign id is known yet.
            SelrivoAdSdk.sendMetricData(requireActivity(), buildMetrics("Ad_Requested",null,0 ,null), "CAMPAIGNS","")

        }

    }

    /**
     * Card_Clicked is sent only once an ad view has started; true closes the popup.
     */
    private fun onCardClicked(isSuccess: Boolean) {
        if(viewStartTime != 0L){
            val spentTime = ((System.currentTimeMillis() - viewStartTime) / 1000)
            SelrivoAdSdk.sendMetricData(requireContext(), buildMetrics("Card_Clicked",campaignId,spentTime,null), "CAMPAIGNS",campaignId)
        }
        if (isSuccess) {
            dismissPopup(true)
        }
    }

    /**
     * Takes the fragment explicitly; the back callback and the close listeners pass this instance.
     * The Closed metric is sent only after an ad view started.
     */
    fun finishWithMetrics(popupFragment: ActivityFeedPopupFragment) {
        if (popupFragment.viewStartTime != 0L) {
            val spentTime = ((System.currentTimeMillis() - popupFragment.viewStartTime) / 1000)
            SelrivoAdSdk.sendMetricData(
                popupFragment.requireContext(),
                popupFragment.buildMetrics("Closed", popupFragment.campaignId, spentTime, null),
                "CAMPAIGNS",
                popupFragment.campaignId
            )
        }
        popupFragment.dismissPopup(true)
    }

    /**
     * Pops the Flutter route first, if the video is showing, then the back stack; every caller in
     * this class passes true.
     */
    private fun dismissPopup(close:Boolean) {
        if (flutterVisible) {
            flutterEngine?.let {
                it.navigationChannel.popRoute()
                flutterVisible = false
            }
        }
        if (close) popBackStack()
    }

    /**
     * Example: status "Clicked", time 7, advertLink null, action with calltoAction "C" and both
     * placement fields set gives status, visitor, adPlacementName, referenceScreen, sourcePage,
     * timeSpent "7" and advertLink "C".
     */
    private fun buildMetrics(status: String,error:String?,time:Long,advertLink:String?): HashMap<String, String> {
        val params = hashMapOf("status" to status)
        // Visitor and placement are added together, only when both are non-null.
        if(adPlacementName != null)
            if(visitorType != null) {
                params["visitor"] = visitorType!!
                params["adPlacementName"] = adPlacementName!!
            }
        params["referenceScreen"] = "POST_ACTION_SCREEN"
        if (this::source.isInitialized) params["sourcePage"] = source
        // Zero or negative times are left out.
        if (time > 0) params["timeSpent"] = time.toString()
        if(error != null) params["error"] = error
        if (advertLink != null) params["advertLink"] = advertLink
        // The parsed ad's call-to-action overrides any advertLink passed in.
        if (action?.calltoAction != null) params["advertLink"] = action!!.calltoAction!!
        return params
    }

    /**
     * Reports a "Post Action Screen" event with the card's category, the action name and an
     * optional advert link; cardType and status are asserted non-null here.
     */
    fun trackPostActionEvent(action: String, advertLink: String?) {
        val category = CommunityUtils.resolveNotificationType(activityFeedUI.cardType!!,activityFeedUI.status!!.statusText,source)
        val properties = HashMap<String, String>()
        if (category != null) properties["category"] = category
        properties["actions"] = action
        if (advertLink != null) properties["advert link"] = advertLink
        properties["place"] = "Post Action Screen"
        trackEvent("Post Action Screen",properties)
    }

    /**
     * Wraps the action in a Widgets object and picks a model: status "DISABLE" shows the disable
     * text and gives UnknownModel; a non-empty action_type and call_to_action go through
     * FeatureNavigation; anything else gives UnknownModel. The result is posted on
     * navigationLiveData.
     */
    private fun handleLaunchPadAction(adAction: LaunchPadAction?) {
        val widget = Widgets(null, null, null, null, null,adAction, null, "post approval", null)
        // The advert click is tracked before any model is chosen, including for a null action.
        trackPostActionEvent("advert click", adAction?.call_to_action)
        val navigationModelLiveData = navigationViewModel.navigationLiveData
        val activity = requireActivity()
        Log.debug("HomeActivity", "getWidgetNavigationModel: $widget")
        val widgetAction = widget.action
        val model: NavigationModel
        if ("DISABLE" == widget.status) {
            if (!TextUtils.isEmpty(widget.disableText)) {
                CommonUtility.showToast(widget.disableText)
            }
            model = UnknownModel("spotlight", activity, "Feature is not supported")
        } else if (widgetAction != null && !TextUtils.isEmpty(widgetAction.action_type)
            && !TextUtils.isEmpty(widgetAction.call_to_action)) {
            val actionType = widgetAction.action_type
            // getIfPresent yields null for a name ACTIONTYPES does not contain, which falls to the
            // else branch below.
            val actionTypes = if (actionType != null) Enums.getIfPresent(ACTIONTYPES::class.java, actionType).orNull() else null
            model = when (actionTypes) {
                ACTIONTYPES.FEATURE -> {
                    val callToAction = widgetAction.call_to_action
                    // BRAND_PAGE builds its URL from the media base, "creatives/" and the
                    // call-to-action.
                    if ("BRAND_PAGE" == widgetAction.action_id) {
                        FeatureNavigation.getNavigationModel(
                            widgetAction.action_id, "NATIVE", flat, requireActivity(), widget.payload,
                            url = ServerAddresses.MEDIA_BASE_URL + "creatives/" + callToAction,
                            callToAction = callToAction
                        )
                    } else if ("REMINDER_SCREEN" == callToAction
                        || (callToAction != null && callToAction.contains("REMINDER_SCREEN"))) {
                        // Reminder links are parsed as deeplinks to resolve their path
                        val deeplinkModel: DeeplinkModel = KotlinUtils.getDeeplinkModel(Uri.parse(callToAction))
                        // The parsed deeplink path, not the raw link, selects the feature; place
                        // defaults to "spotlight".
                        FeatureNavigation.getNavigationModel(
                            deeplinkModel.deeplinkPath, widget.place ?: "spotlight", flat, activity, widget.payload
                        )
                    } else {
                        FeatureNavigation.getNavigationModel(
                            callToAction, widget.place ?: "HomeActivity", flat, activity, widget.payload
                        )
                    }
                }
                else -> FeatureNavigation.getNavigationModel(
                    widgetAction.action_type, widget.place ?: "HomeActivity", flat, activity, widget.payload,
                    url = widgetAction.call_to_action
                )
            }
        } else {
            model = UnknownModel("spotlight", activity, "Feature is not supported")
        }
        // Posted with setValue, so this must run on the main thread.
        navigationModelLiveData.value = model
    }

    /**
     * Arguments win over saved state; with neither, source stays uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            source = args.getString("source", "HomeActivity")
        } else if (savedInstanceState != null) {
            source = savedInstanceState.getString("source", "HomeActivity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.debug(logTag, "onCreateView")
        val rootView = inflater.inflate(R.layout.activity_feed_popup_frag, container, false)
        binding = ActivityFeedPopupFragBinding.bind(rootView)
        // The handler is bound to the included error layout of this binding.
        errorScreenHandler = ErrorScreenHandler(lifecycleCallbackObserver,binding.errorBinding)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.debug(logTag, "onDestroy")
        // Cancelling here covers an ad load still running when the fragment is destroyed.
        if (job.isActive) {
            Log.debug(logTag, "cancelingJob")
            job.cancel()
        }
    }

    override fun onDetach() {
        super.onDetach()
        Log.debug(logTag, "onDetach")
    }

    override fun onPause() {
        super.onPause()
        Log.debug(logTag, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.debug(logTag, "onPause")
        val duration = System.currentTimeMillis()
    }

    /**
     * Saving source lets onCreate restore it when the fragment is recreated without arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("source", source)
    }

    override fun onStop() {
        super.onStop()
        Log.debug(logTag, "onStop")
        val duration = System.currentTimeMillis()
    }

    /**
     * Gives the base class this fragment's log tag.
     */
    override fun getLogTag(): String {
        return logTag
    }



}
