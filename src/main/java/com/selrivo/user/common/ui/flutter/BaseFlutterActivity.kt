/*
 * Hosts Flutter screens on a cached Flutter engine and connects them to native Android code.
 * Launch arguments (route, ids, flat) come from the intent made by buildIntent or from saved
 * state, and are held in fields. sendInitialData pushes them to Flutter through
 * MethodChannelHelper once configureFlutterEngine has opened the channel, and again on onNewIntent
 * or getCurrentRoute. Calls from Flutter arrive through the FlutterToNativeCallback overrides,
 * which open the contact editor, start peer calls, forward analytics or turn launch-pad taps into
 * navigation models. onCreate observes navigation models and view effects from the three view
 * models and dispatches them through FeatureNavigation or uses them to close the screen.
 */
package com.selrivo.user.common.ui.flutter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.selrivo.user.R
import com.selrivo.user.common.entity.CommonViewEffect
import com.selrivo.user.common.navigation.model.ShowLoaderAndDoWork
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.viewmodel.BaseFlutterViewModel
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.apartment.ui.CommunityAdapterOnClickUtil
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.userprofile.events.engine.IUnAuthorizedEvent
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.flutterUtils.FlutterConstant
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugins.GeneratedPluginRegistrant
import org.json.JSONObject

/**
 * buildIntent produces the intent that names the cached engine this activity attaches to. The
 * launch fields below are filled in onCreate, replaced in onNewIntent and written out in
 * onSaveInstanceState.
 */
class BaseFlutterActivity() : FlutterFragmentActivity(), FlutterToNativeCallback {
    private val flatFactory by lazy { FlatManageViewModelFactory.instance }
    /**
     * Created on first use with the flat factory and registered as a lifecycle observer in
     * onCreate. It handles logout, peer calls and analytics for this screen.
     */
    private val flutterViewModel: BaseFlutterViewModel by lazy { ViewModelProvider(this, flatFactory).get(BaseFlutterViewModel::class.java) }

    private val userFactory by lazy { UserProfileViewModelFactory.instance }
    /**
     * Emits the view effects and loading states that onCreate observes.
     */
    private val commonBaseViewModel: CommonBaseViewModel by lazy { ViewModelProvider(this, userFactory).get(CommonBaseViewModel::class.java) }

    /**
     * Built with the default factory. Its navigationLiveData carries navigation models, and
     * flagLiveData is toggled to show or hide a loader.
     */
    private val navigationViewModel: NavigationViewModel by lazy { ViewModelProvider(this).get(NavigationViewModel::class.java) }

    private val mEventBus by lazy { EventbusImpl.getInstance() }
    /**
     * Set only in configureFlutterEngine and used to pop the current Flutter route.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * Null until configureFlutterEngine runs, so every ?.send call before that does nothing.
     */
    private var methodChannelHelper: MethodChannelHelper? = null
    private var contentId: String? = null
    private var contentType: String? = null
    private var route: String? = null
    private var rid: String? = null
    private var uid: String? = null
    private var commonModel: String? = null
    /**
     * Key into FlutterEngineCache; when it is null, the default route from FlutterEngineManager is
     * used instead.
     */
    private var engineId: String? = null
    /**
     * Bundle.getInt returns 0 when the key is missing, so tab is null only when the intent has no
     * extras at all. A launch that passes no tab still ends up with 0.
     */
    private var tab: Int? = null
    private var gatheringId: String? = null
    private var petId: String? = null
    private var source: String? = null
    private var flat: Flat? = null
    private var smartDeviceId: String? = null
    /**
     * Read with getBoolean, so it is false rather than null whenever extras exist.
     */
    private var shouldShowPrivatePage: Boolean? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "onActivityResult")
    }
    override fun onBackPressed() {
        // Fragments stacked over the Flutter view are popped one at a time before the activity
        // itself handles back.
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStackImmediate()
            com.selrivo.user.utilities.logging.Log.debug("HomeActivity", "handleOnBackPressed: supportFragmentManager.popBackStackImmediate()")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After recreation the launch values come from the saved bundle, except
        // shouldShowPrivatePage, which is read again from the launching intent.
        if (savedInstanceState != null) {
            // The class-typed getParcelable overload exists from API 33; older devices use the
            // untyped call.
            flat = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("flat", Flat::class.java)
            } else {
                savedInstanceState.getParcelable("flat")
            }
            contentId = savedInstanceState.getString("contentId")
            contentType = savedInstanceState.getString("contentType")
            route = savedInstanceState.getString("route")
            rid = savedInstanceState.getString("rid")
            uid = savedInstanceState.getString("uid")
            commonModel = savedInstanceState.getString("commonModel")
            tab = savedInstanceState.getInt("tab")
            engineId = savedInstanceState.getString("engineId")
            gatheringId = savedInstanceState.getString("gatheringId")
            petId = savedInstanceState.getString("petId")
            source = savedInstanceState.getString("source")
            smartDeviceId = savedInstanceState.getString("smartDeviceId")
            val bundle = intent.extras
            shouldShowPrivatePage = bundle?.getBoolean("shouldShowPrivatePage")
        } else {
            val bundle = intent.extras
            flat = if (Build.VERSION.SDK_INT >= 33) {
                bundle?.getParcelable("flat", Flat::class.java)
            } else {
                bundle?.getParcelable("flat")
            }
            contentId = bundle?.getString("contentId")
            contentType = bundle?.getString("contentType")
            route = bundle?.getString("route")
            rid = bundle?.getString("rid")
            uid = bundle?.getString("uid")
            commonModel = bundle?.getString("commonModel")
            tab = bundle?.getInt("tab")
            engineId = bundle?.getString("engineId")
            gatheringId = bundle?.getString("gatheringId")
            petId = bundle?.getString("petId")
            source = bundle?.getString("source")
            smartDeviceId = bundle?.getString("smartDeviceId")
            shouldShowPrivatePage = bundle?.getBoolean("shouldShowPrivatePage")
        }
        // Runs before super.onCreate because the Flutter activity looks up its cached engine
        // during that call. When the engine is missing, it is created with the flat.
        if (!FlutterEngineCache.getInstance().contains(engineId?:FlutterEngineManager.getDefaultRoute())) {
            FlutterEngineManager.getOrCreateEngine(engineId?: FlutterEngineManager.getDefaultRoute(),flat);
        }
        // setTheme has to come before super.onCreate for the loading theme to apply to the window.
        // buildIntent also chooses a transparent background for these routes.
        if(FlutterConstant.isFlutterRoute(this.route)){
            setTheme(R.style.flutterloadingtheme)
        }
        super.onCreate(savedInstanceState)
        // Only an engine id of exactly "navigation" enables the extra route here, and onDestroy
        // disables it under the same check. equals on a null String returns false.
        if (engineId.equals("navigation")) {
            FlutterEngineManager.enableExtraRoute()
        }
        // Registering all three view models lets them react to this activity's lifecycle events.
        lifecycle.addObserver(flutterViewModel)
        lifecycle.addObserver(commonBaseViewModel)
        lifecycle.addObserver(navigationViewModel)
        // Each wrapped event is unwrapped once. The three effect types are checked one after
        // another, so only the block that matches runs.
        commonBaseViewModel.getViewEffects().observe(this) { event ->
            event?.let { wrapper ->
                val viewEffect = wrapper.getValue()
                if (viewEffect is CommonViewEffect.RedirectToCommunityTile) {
                    // Destructuring follows the component order of RedirectToCommunityTile. The
                    // local flat here shadows the activity field.
                    val (community, leaseStatusMode, activity, flat, blockNavigation) = viewEffect
                    // Clearing flagLiveData before navigating hides the loader that the
                    // ShowLoaderAndDoWork path switched on.
                    if (blockNavigation) {
                        navigationViewModel.flagLiveData.value = false
                    }

                    val mCommunity = CommunityUtils.toCommunity(community)
                    CommunityAdapterOnClickUtil.handleCommunityClick(
                        mCommunity,
                        activity,
                        leaseStatusMode,
                        flat,
                        navigationViewModel,
                        leaseStatusMode
                    )
                }
                if (viewEffect is CommonViewEffect.RedirectNavigationModel) {
                    val model = viewEffect.navigationModel
                    val blockNavigation = viewEffect.hideLoader
                    if (blockNavigation) {
                        navigationViewModel.flagLiveData.value = false
                    }
                    FeatureNavigation.dispatchNavigation(model)
                }
                // isHandle pops the Flutter route, and flag then finishes the activity. flag2 pops
                // the fragment back stack only when flag is false. For example, (true, false,
                // true) pops the Flutter route and one fragment but keeps the activity.
                if (viewEffect is CommonViewEffect.HandleScreenClose) {
                    val (isHandle, flag, flag2) = viewEffect
                    if (isHandle) this.flutterEngine?.navigationChannel?.popRoute()
                    if (flag) this.finish()
                    else if (flag2) this.supportFragmentManager.popBackStackImmediate()
                }
            }
        }
        // Any loading-state change, whatever its value, asks Flutter for a full refresh. It has no
        // effect until the channel exists.
        commonBaseViewModel.getLoadingState().observe(this) {
            methodChannelHelper?.sendUiEvent("FULL_REFRESH")
        }
        // Values set by onLaunchPadAction arrive here; a null value is skipped.
        navigationViewModel.navigationLiveData.observe(this) {
            it?.let { navigationModel ->
                if (navigationModel is ShowLoaderAndDoWork) {
                    navigationViewModel.flagLiveData.value = true
                    commonBaseViewModel.showLoaderAndDoWork(navigationModel)
                }

                FeatureNavigation.dispatchNavigation(navigationModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (engineId.equals("navigation")) {
            FlutterEngineManager.disableExtraRoute()
        }
    }

    /**
     * Every launch field is replaced from the new intent, so values it lacks become null (tab
     * becomes 0, shouldShowPrivatePage false). engineId is updated, but the engine already
     * attached stays.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        flat = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getParcelable("flat", Flat::class.java)
        } else {
            bundle?.getParcelable("flat")
        }
        contentId = bundle?.getString("contentId")
        contentType = bundle?.getString("contentType")
        route = bundle?.getString("route")
        rid = bundle?.getString("rid")
        uid = bundle?.getString("uid")
        commonModel = bundle?.getString("commonModel")
        tab = bundle?.getInt("tab")
        engineId = bundle?.getString("engineId")
        gatheringId = bundle?.getString("gatheringId")
        petId = bundle?.getString("petId")
        source = bundle?.getString("source")
        smartDeviceId = bundle?.getString("smartDeviceId")
        shouldShowPrivatePage = bundle?.getBoolean("shouldShowPrivatePage")
        // Pushes the new route to the running Flutter screen through the existing channel.
        sendInitialData()
    }

    override fun onPause() {
        super.onPause()
        // Flutter is told the screen is hidden with "0"; onResume sends "1" when it is visible
        // again.
        methodChannelHelper?.sendScreenVisibility("0")
    }

    override fun onResume() {
        super.onResume()
        methodChannelHelper?.sendScreenVisibility("1")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * Sends user info first, then at most one navigation call chosen by the first matching branch,
     * then marks the screen visible. The call sites pass twelve arguments in this order: route,
     * contentId, contentType, rid, uid, commonModel, gatheringId, tab, petId, source,
     * smartDeviceId and the private-page flag.
     */
    fun sendInitialData() {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity","navigation sendInitialData")
        methodChannelHelper?.sendUserInfoParams(flat?.serliazedUserinfo)
        // A content link takes priority over every other field. smartDeviceId is checked next,
        // before uid and rid.
        if (route != null && contentId != null && contentType != null) {
            methodChannelHelper?.sendFlutterNavigation(
                route,
                contentId,
                contentType,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else if (smartDeviceId != null && route != null) {
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                smartDeviceId,
                null
            )
        } else if (!TextUtils.isEmpty(uid)) {
            // A non-empty uid sends rid along with it, even when rid is null.
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                rid,
                uid,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else if (!TextUtils.isEmpty(rid)) {
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                rid,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else if (commonModel != null && ("invite_share".equals(route) || "edit_frequent_guest".equals(
                route
            ))
        ) {
            // commonModel is forwarded only for the invite_share and edit_frequent_guest routes.
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                null,
                null,
                commonModel,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else if (gatheringId != null && "guest_invite".equals(route)) {
            // For guest_invite a gathering id is preferred over a tab. Both branches also send the
            // private-page flag, which defaults to false.
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                null,
                null,
                null,
                gatheringId,
                null,
                null,
                null,
                null,
                shouldShowPrivatePage ?: false
            )
        } else if (tab != null && "guest_invite".equals(route)) {
            // Because tab is 0 whenever extras exist, a guest_invite launch without a gatheringId
            // normally lands here with tab 0.
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                null,
                null,
                null,
                null,
                tab,
                null,
                null,
                null,
                shouldShowPrivatePage ?: false
            )
        } else if ("pet_profile".equals(route) && !petId.isNullOrEmpty()) {
            // Example: route "pet_profile" with petId "p1", no content, uid, rid or device id, and
            // tab 0 skips every earlier branch and sends route, petId "p1" and source.
            methodChannelHelper?.sendFlutterNavigation(
                route,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                petId,
                source,
                null,
                null
            )
        } else{
            // When nothing else matched, a non-empty route is sent on its own. A null or empty
            // route sends no navigation.
            if(!route.isNullOrEmpty()){
                methodChannelHelper?.sendFlutterNavigation(
                    route,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        // Visibility "1" is sent even when no navigation call was made.
        methodChannelHelper?.sendScreenVisibility("1")
    }

    override fun onPageTitleChanged(s: String) {

    }


    // Opens the system "add contact" screen with the name, number and label sent from Flutter
    override fun handleJsonString(data: String) {
        // A malformed JSON string throws here and is not caught; only missing individual fields
        // are handled below.
        val jsonObject = JSONObject(data)
        var number = ""
        // getString throws when the key is missing, so each field has its own try and falls back
        // on its own: name to "", number to "", label to null.
        val name: String = try {
            jsonObject.getString("name") ?: ""
        } catch (e: Exception) {
            com.selrivo.user.utilities.logging.Log.error("BaseFlutterActivity", e.message ?: e.toString())
            ""
        }
        try {
            val phone = jsonObject.getString("number")
            if (phone != null) {
                number = phone
            }
        } catch (e: Exception) {
            com.selrivo.user.utilities.logging.Log.error("BaseFlutterActivity", e.message ?: e.toString())
        }
        val label: String? = try {
            jsonObject.getString("label")
        } catch (e: Exception) {
            com.selrivo.user.utilities.logging.Log.error("BaseFlutterActivity", e.message ?: e.toString())
            null
        }
        // INSERT on the contact directory type opens the system contact editor, prefilled through
        // the name and phone extras.
        val intent = Intent("android.intent.action.INSERT")
        intent.type = "vnd.android.cursor.dir/contact"
        intent.putExtra("name", name)
        intent.putExtra("phone", number)
        // phone_type is added only when a label was supplied.
        if (!label.isNullOrEmpty()) {
            intent.putExtra("phone_type", label)
        }
        startActivity(intent)
    }
    /**
     * Each call re-sends the initial navigation to Flutter as a side effect. It then returns the
     * flat's serialized user info, or null when there is no flat.
     */
    override fun getCurrentRoute(): String? {
        sendInitialData()
        return flat?.serliazedUserinfo
    }

    override fun getSessionToken(): String {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity","navigation onGetArguementsRequest")
        // putOpt skips null values, so only fields that are set appear. For route "pet_profile"
        // and petId "p1" the result is {"route":"pet_profile","petId":"p1"}. Several keys differ
        // from the field names: content_id, content_type, gethering_id, device_id.
        val jsonObj = JSONObject()
        jsonObj.putOpt("route", route)
        jsonObj.putOpt("rid", rid)
        jsonObj.putOpt("uid", uid)
        jsonObj.putOpt("content_id", contentId)
        jsonObj.putOpt("content_type", contentType)
        jsonObj.putOpt("gethering_id", gatheringId)
        jsonObj.putOpt("petId", this.petId)
        jsonObj.putOpt("source", this.source)
        jsonObj.putOpt("device_id", smartDeviceId)
        return jsonObj.toString()
    }

    /**
     * The screen name has no effect on what is posted; an IUnAuthorizedEvent goes straight onto
     * the event bus.
     */
    override fun openScreen(screen: String) = onUnAuthorizedHandle(screen)

    override fun postMessage(channel: String, data: HashMap<*, *>) {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "postMessage: $channel, map: $data")
    }

    fun onUnAuthorizedHandle(data: String) {
        // Posted directly on the shared event bus instance as an empty anonymous
        // IUnAuthorizedEvent.
        mEventBus.postDirect(object : IUnAuthorizedEvent {})
    }

    override fun handleJsonEvent(jsonObject: JSONObject) {
        // getString throws if event_name is absent. Event names other than the two below are
        // ignored.
        val eventName = jsonObject.getString("event_name")
        if (eventName.equals("LOGGED_OUT")) {
            flutterViewModel.logout()
        } else if (eventName.equals("R2R_CALL_INITIATE")) {
            // All five caller fields are required; a missing one throws before connectivity or
            // permission is checked.
            val data = jsonObject.getJSONObject("data")
            val rUserId = data.getString("rUserId")
            val toCallerName = data.getString("toCallerName")
            val toCallerFlatName = data.getString("toCallerFlatName")
            val toCallerSocietyName = data.getString("toCallerSocietyName")
            val toCallerImage = data.getString("toCallerImage")
            // Without a connection, only a toast is shown and no call is attempted.
            if (ConnectivityUtil.isConnected2()) {
                // The call itself is wrapped in an Action. Here it is invoked directly only when
                // RECORD_AUDIO is already granted.
                val p2pCallAction: Action = object : Action {
                    override fun success(param: Any?) {
                        flutterViewModel.makeP2PCall(
                            rUserId,
                            toCallerName,
                            toCallerFlatName,
                            toCallerSocietyName,
                            toCallerImage
                        )
                    }

                    override fun failure() {
                    }
                }
                val rec_audio = getString(R.string.record_audio_error_message)
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When no rationale is to be shown, a dialog with the error message appears,
                    // and its button and cancel handling come from PermissionRequestClickListener
                    // and FinishOnCancelListener. Otherwise the permission is requested directly
                    // with request code 115.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        val builder = AlertDialog.Builder(this)
                        // run returns the created AlertDialog, which show() then displays.
                        builder.run {
                            setMessage(rec_audio)
                            setPositiveButton(
                                R.string.grant_permission,
                                PermissionRequestClickListener(this@BaseFlutterActivity)
                            )
                            setOnCancelListener(
                                FinishOnCancelListener(this@BaseFlutterActivity)
                            )
                            create()
                        }.show()
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            115
                        )
                    }
                } else {
                    p2pCallAction.success(null)
                }
            } else Toast.makeText(
                this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun sendAnalyticsEvent(eventName: String, category: String, params: HashMap<*, *>, flatDetails: HashMap<*, *>) {
        // Forwarded unchanged to the view model.
        flutterViewModel.sendMetricsEvent(eventName, category, params, flatDetails)
    }

    fun sendMetricsToNativeAdSDK(campaignId: String, metrics: HashMap<String, Any>) {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "sendMetricsToNativeAdSDK: campaignId: $campaignId, map: $metrics")
    }

    override fun updateCallsCount(dataObt: ChatAndMissedCallsCountEntity) {

    }

    override fun updateFlatDetails(flatId: String, cityId: String, roleId: String, societyId: String, flatType: String,
                                   tenanted: String, relation: String, profileImage: String?, unreadMessages: String?, vehicles: String?) {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "updateFlatDetails: $flatId")
    }

    override fun onLaunchPadAction(item: LaunchPadAction, data: JsonElement?, screenName: String?) {
        // The launch-pad item is placed in a Widgets wrapper, with this activity's name as the
        // source, so FeatureNavigation can build a model from it.
        val widgets = Widgets(null, null, null, null, null, item, null, "BaseFlutterActivity", data, null)
        if (!item.call_to_action.isNullOrEmpty()) {
            val originalUri = Uri.parse(item.call_to_action)
            // A non-empty flat_id query parameter sends the whole URI to SplashActivity instead of
            // normal navigation. For example, a call_to_action with ?flat_id=42 opens
            // SplashActivity, while one without flat_id falls through to the code below.
            val inviteCode: String? = originalUri.getQueryParameter("flat_id")
            if (inviteCode != null && inviteCode.length > 0) {
                val splashIntent = Intent(this, SplashActivity::class.java)
                splashIntent.data = originalUri
                startActivity(splashIntent)
                return
            }
        }
        // Setting the live data hands the model to the observer in onCreate. With no flat the
        // value becomes null, and the observer does nothing.
        navigationViewModel.navigationLiveData.value = flat?.let { FeatureNavigation.getWidgetNavigationModel(widgets, this, it, "BaseFlutterActivity") }

    }

    /**
     * Called by the Flutter embedding while the activity is created. The channel helper exists
     * only after this runs, and sendInitialData then delivers the launch values.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "configureFlutterEngine${flutterEngine}")
        this.flutterEngine = flutterEngine
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        FlutterEngineManager.enableExtraRoute()
        methodChannelHelper = MethodChannelHelper()
        // initChannel receives this activity as the FlutterToNativeCallback, so calls from Flutter
        // land in the overrides of this class.
        methodChannelHelper?.initChannel(flutterEngine,this@BaseFlutterActivity)
        sendInitialData()
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun openUrl(tabName: String) {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "refreshHomesP2PWebView")
    }

    override fun showError(jsonObject: String) {
        // NEW_TASK with CLEAR_TOP brings HomeActivity up with the Flutter payload and clears
        // activities above it if it is already in the task. The Flutter route is then popped and
        // this activity finished.
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("flutter_payload", jsonObject)
        startActivity(intent)
        flutterEngine?.navigationChannel?.popRoute()
        finish()
    }

    override fun refreshHome() {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "onMethodChannelInitialized")
    }

    override fun closeFlutterScreen() {
        com.selrivo.user.utilities.logging.Log.debug("BaseFlutterActivity", "onInitialScreenRendered")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // tab is written only when it is set, so a restore without it reads 0 from getInt.
        super.onSaveInstanceState(outState)
        outState.putParcelable("flat", flat)
        outState.putString("contentId", contentId)
        outState.putString("contentType", contentType)
        outState.putString("rid", rid)
        outState.putString("uid", uid)
        outState.putString("route", route)
        outState.putString("engineId", engineId)
        outState.putString("commonModel", commonModel)
        if (tab != null) outState.putInt("tab", tab!!)
        outState.putString("gatheringId", gatheringId)
        outState.putString("petId", petId)
        outState.putString("source", source)
        outState.putString("smartDeviceId", smartDeviceId)
        outState.putBoolean("shouldShowPrivatePageInfo", shouldShowPrivatePage ?: false)
    }

    companion object {
        /**
         * Always uses the default engine id and creates that engine with the flat if it is not
         * cached. It returns null if the engine is still absent afterwards, and in that case no
         * extras are set.
         */
        fun buildIntent(
            context: Context,
            flat: Flat,
            route: String?,
            contentId: String? = null,
            contentType: String? = null,
            rid: String? = null,
            uid: String? = null,
            commonModel: String? = null,
            tab: Int? = null,
            gatheringId: String? = null,
            petId: String? = null,
            source: String? = null,
            smartDeviceId: String? = null,
            shouldShowPrivatePage: Boolean? = null
        ): Intent? {
            val engineId = FlutterEngineManager.getDefaultRoute()
            if (FlutterEngineCache.getInstance().get(engineId) == null) {
                FlutterEngineManager.getOrCreateEngine(engineId, flat, null)
            }
            var intent: Intent? = null;
            if (FlutterEngineCache.getInstance().get(engineId) != null) {
                // CachedEngineIntentBuilder points the activity at the cached engine. Flutter
                // routes get a transparent background, matching the loading theme set in onCreate.
                intent = FlutterFragmentActivity.CachedEngineIntentBuilder(BaseFlutterActivity::class.java, engineId)
                    .backgroundMode(
                        if (FlutterConstant.isFlutterRoute(route))
                            FlutterActivityLaunchConfigs.BackgroundMode.transparent
                        else FlutterActivityLaunchConfigs.BackgroundMode.opaque
                    )
                    .build(context)
            }
            intent?.putExtra("engineId", engineId)
            intent?.putExtra("flat", flat)
            intent?.putExtra("contentId", contentId)
            intent?.putExtra("contentType", contentType)
            intent?.putExtra("route", route)
            intent?.putExtra("rid", rid)
            intent?.putExtra("uid", uid)
            intent?.putExtra("commonModel", commonModel)
            // tab is passed as a nullable Int, and onCreate reads it back with getInt.
            intent?.putExtra("tab", tab)
            intent?.putExtra("gatheringId", gatheringId)
            intent?.putExtra("petId", petId)
            intent?.putExtra("source", source)
            intent?.putExtra("smartDeviceId", smartDeviceId)
            intent?.putExtra("shouldShowPrivatePage", shouldShowPrivatePage)
            // setFlags replaces any flags already on the intent. SINGLE_TOP with REORDER_TO_FRONT
            // reuses a running instance, which receives the new extras in onNewIntent.
            intent?.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            return intent
        }
    }

}
