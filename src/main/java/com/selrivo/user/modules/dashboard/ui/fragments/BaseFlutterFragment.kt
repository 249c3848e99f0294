/*
 * Hosts a Flutter screen inside a native fragment, running on an engine that FlutterEngineManager
 * caches under flutterEngineId. newInstance packs the engine id, source, flat, payload and route
 * into arguments, and onCreate reads them back from saved state and arguments. onCreateView wires
 * view-model observers and then either opens the Flutter screen or asks the view model for the
 * active flat. openFlutterScreen builds a CommonFlutterFragment on the cached engine, and
 * setupFlutterEngine creates the MethodChannelHelper that carries navigation, UI events and
 * visibility to Flutter. Calls from Flutter arrive on mainFlutterToNativeCallback, and back
 * presses pop Flutter routes until the current page equals the initial route.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.selrivo.user.common.exception.FlutterEngineLog
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.flutter.CommonFlutterFragment
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.common.ui.viewmodel.FlutterFeedTask
import com.selrivo.user.databinding.FragmentNewHomeScreenBinding
import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.utilities.flutterUtils.CallbacksToFlutterScreenFragment
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback
import com.selrivo.user.utilities.flutterUtils.MethodChannelHelper
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class BaseFlutterFragment : Hilt_BaseFlutterFragment(), CallbacksToFlutterScreenFragment {
    /**
     * Replaced in onCreate with "BFF_" plus the engine id, so log lines from several instances can
     * be told apart.
     */
    var logTag = BaseFlutterFragment::class.java.simpleName
    /**
     * Stays null until setupFlutterEngine runs. Once it is non-null, openFlutterScreen returns
     * early, so the screen is built once per fragment instance.
     */
    var flutterEngine: FlutterEngine? = null
    /**
     * The child fragment that renders Flutter. onActivityResult forwards results to it, and it
     * stays null until openFlutterScreen has run.
     */
    private var commonFlutterFragment: CommonFlutterFragment? = null
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * it outlives this fragment. Because it is lazy, the first access must come after the fragment
     * is attached, since requireActivity throws before that.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[FlutterScreenViewModel::class.java] }
    var errorScreenHandler: ErrorScreenHandler? = null
    /**
     * Set in onCreate, with "NoId" when the key is missing. Any read before onCreate throws,
     * because the property is lateinit.
     */
    private lateinit var flutterEngineId: String
    private var activeFlat: Flat? = null
    private var source: String? = null
    private var payload: String? = null
    /**
     * The last page name Flutter reported through onPageTitleChanged. The back handling compares
     * it with flutterInitialRoute, and it is written into saved state.
     */
    private var currentFlutterPage: String? = null
    /**
     * When this is null, most calls from Flutter that are forwarded here do nothing.
     */
    var nativeCallback: FlutterToNativeCallback? = null
    /**
     * Created on demand in setupFlutterEngine. Until then, every send to Flutter is skipped
     * through the safe calls.
     */
    var methodChannelHelper: MethodChannelHelper? = null
    /**
     * Holds "" when the argument is absent.
     */
    private lateinit var flutterInitialRoute: String
    /**
     * When true, the engine is created without an initial route, and the route only reaches
     * Flutter through the sendFlutterNavigation message.
     */
    private var shouldSetInitialRouteToNavigation: Boolean = false
    private lateinit var binding: FragmentNewHomeScreenBinding
    /** A load that failed and runs again on retry. */
    var pendingAction: (() -> Unit)? = null

    /**
     * Registers the receiver for the calls that mainFlutterToNativeCallback forwards. Any earlier
     * receiver is replaced.
     */
    fun setListener(callback: FlutterToNativeCallback) {
        nativeCallback = callback
    }

    /** The active flat and initial route, as the view-model observers read them. */
    var flat: Flat?
        get() = activeFlat
        set(value) {
            activeFlat = value
        }
    /**
     * Reading this before onCreate throws, because flutterInitialRoute is lateinit.
     */
    val route: String get() = flutterInitialRoute

    /**
     * Has no effect once an engine is held, because openFlutterScreen returns early in that case.
     */
    fun onActiveFlatChanged() = openFlutterScreen()

    /**
     * Only true is sent from here. The false signal comes from onPause.
     */
    fun onBooleanEvent(value: Boolean) {
        if (value) sendFlutterScreenVisible(true)
    }

    /**
     * The action is cleared before it runs. If it fails again and sets pendingAction anew, the new
     * value survives for the next retry instead of being erased afterwards.
     */
    fun retryLoad() {
        val action = pendingAction ?: return
        pendingAction = null
        action()
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun runPendingAction(fragment: BaseFlutterFragment) = fragment.retryLoad()

        /**
         * Builds the fragment and, when a flat is given, makes sure its engine exists before the
         * fragment is attached.
         */
        fun newInstance(
            flutterEngineId: String,
            source: String,
            flat: Flat?,
            payload: String?,
            flutterInitialRoute: String,
            shouldSetInitialRouteToNavigation: Boolean,
        ): BaseFlutterFragment {
            val fragment = BaseFlutterFragment()
            // These keys must match the ones read in onCreate and written in onSaveInstanceState.
            val bundle = Bundle().apply {
                putString("flutter_engine_id", flutterEngineId)
                putString("source", source)
                putParcelable("KEY_ACTIVE_FLAT", flat)
                putString("payload", payload)
                putString("flutter_page_route", flutterInitialRoute)
                putBoolean(
                    "SHOULD_INITIAL_ROUTE_SET_TO_NAVIGATION",
                    shouldSetInitialRouteToNavigation,
                )
            }
            fragment.arguments = bundle
            // With navigation routing, the engine is created without an initial route. The route
            // still reaches Flutter later through sendFlutterNavigation. Nothing is pre-created when flat
            // is null.
            if (shouldSetInitialRouteToNavigation) {
                flat?.let { FlutterEngineManager.getOrCreateEngine(flutterEngineId, it, null) }
            } else {
                flat?.let {
                    FlutterEngineManager.getOrCreateEngine(
                        flutterEngineId,
                        it,
                        flutterInitialRoute,
                    ) // Pre-create engine
                }
            }
            return fragment
        }
    }

    /**
     * Saved state is read first and arguments are read afterwards, so arguments win for every
     * field both provide. currentFlutterPage comes only from saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restore saved state
        savedInstanceState?.let {
            // "HomeActivity" is the fallback when no source was stored.
            source = it.getString("source", "HomeActivity")
            flutterEngineId = it.getString("flutter_engine_id") ?: "NoId"
            payload = it.getString("payload")
            // Typed getParcelable exists from API 33. Older versions use the untyped overload.
            activeFlat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "KEY_ACTIVE_FLAT",
                        Flat::class.java,
                    )
                } else {
                    it.getParcelable("KEY_ACTIVE_FLAT")
                }
            flutterInitialRoute = it.getString("flutter_page_route", "")
            currentFlutterPage = it.getString("current_flutter_page", "")
            shouldSetInitialRouteToNavigation =
                it.getBoolean("SHOULD_INITIAL_ROUTE_SET_TO_NAVIGATION", false)
            // This runs before super.onCreate, which restores child fragments, so the engine for
            // this id is requested before any restored child is re-created.
            activeFlat?.let { flat ->
                FlutterEngineManager.getOrCreateEngine(
                    flutterEngineId,
                    flat,
                    if (shouldSetInitialRouteToNavigation) null else flutterInitialRoute,
                )
            }
        }
        super.onCreate(savedInstanceState)

        // Arguments are normally present, so this branch decides the final field values.
        arguments?.let {
            flutterEngineId = it.getString("flutter_engine_id") ?: "NoId"
            source = it.getString("source", "HomeActivity")
            payload = it.getString("payload")
            activeFlat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "KEY_ACTIVE_FLAT",
                        Flat::class.java,
                    )
                } else {
                    it.getParcelable("KEY_ACTIVE_FLAT")
                }
            flutterInitialRoute = it.getString("flutter_page_route", "")
            shouldSetInitialRouteToNavigation =
                it.getBoolean("SHOULD_INITIAL_ROUTE_SET_TO_NAVIGATION", false)
        } ?: run {
            savedInstanceState?.let {
                flutterEngineId = it.getString("flutter_engine_id") ?: "NoId"
                source = it.getString("source", "HomeActivity")
                payload = it.getString("payload")
                activeFlat =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "KEY_ACTIVE_FLAT",
                            Flat::class.java,
                        )
                    } else {
                        it.getParcelable("KEY_ACTIVE_FLAT")
                    }
                flutterInitialRoute = it.getString("flutter_page_route", "")
                currentFlutterPage = it.getString("current_flutter_page", "")
                shouldSetInitialRouteToNavigation =
                    it.getBoolean("SHOULD_INITIAL_ROUTE_SET_TO_NAVIGATION", false)
            }
        }
        // Now that the engine id is final, the log tag is made specific to it.
        logTag = "BFF_${this.flutterEngineId}"
        // Requests the engine again with the values that arguments may have replaced. The route is
        // null when navigation routing is in use.
        activeFlat?.let {
            FlutterEngineManager.getOrCreateEngine(
                flutterEngineId,
                it,
                if (shouldSetInitialRouteToNavigation) null else flutterInitialRoute,
            )
        }
        Log.debug(logTag, "onCreate: $flutterEngineId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.debug(logTag, "onCreateView: ")
        // The binding is recreated on every view creation, and openFlutterScreen and
        // errorScreenHandler depend on it.
        binding = FragmentNewHomeScreenBinding.inflate(inflater, container, false)
        // Adds the view model as an observer of this fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        // Messages are acted on only when this instance shows the "community" route. Each known
        // message maps to a tab and an optional sub-section; for example,
        // "selrivo_move_to_helpdesk" sends COMMUNITY_DL with "COMMUNITY_TILES" and "helpdesk_UL".
        // Unknown messages map to null and send nothing.
        viewModel.message.observe(viewLifecycleOwner) { it ->
            Log.debug(logTag, "asdfgh inside viewModel.moveToLayout.observe,value1=$it")
            if (flutterInitialRoute == "community") {
                val pair: Pair<String, String?>? =
                    when (it) {
                        "selrivo_move_to_communitytiles" -> Pair("COMMUNITY_TILES", null)
                        "selrivo_move_to_dhelp" -> Pair("DAILY_HELP", null)
                        "selrivo_move_to_tribe" -> Pair("TRIBE", null)
                        "selrivo_move_to_communityListings" -> Pair("COMMUNITY_LISTING", null)
                        "selrivo_move_to_payment" -> Pair("PAYMENTS", null)
                        "selrivo_move_to_communications" -> Pair("COMMUNITY_TILES", null)
                        "selrivo_move_to_helpdesk" -> Pair("COMMUNITY_TILES", "helpdesk_UL")
                        "selrivo_move_to_prepaidMeter" -> Pair("PAYMENTS", null)
                        "selrivo_move_to_rental" -> Pair("COMMUNITY_TILES", null)
                        "selrivo_move_to_amenities" -> Pair("COMMUNITY_TILES", "facilities_UL")
                        "selrivo_move_to_management_comittee" -> Pair("MANAGEMENT_COMMITTEE", null)
                        "selrivo_move_to_neighbours" -> Pair("NEIGHBOURS", null)
                        "selrivo_move_to_local_directory" -> Pair("LOCAL_DIRECTORY", null)
                        "selrivo_move_to_document" -> Pair("COMMUNITY_TILES", null)
                        "selrivo_move_to_society_dues" -> Pair("COMMUNITY_TILES", "payments_UL")
                        else -> null
                    }
                pair?.let {
                    // The wait suspends inside the fragment's lifecycleScope, so the coroutine is
                    // cancelled if the fragment is destroyed before it ends.
                    lifecycleScope.launch {
                        // Give the method channel time to become ready before sending the deep link
                        waitForFlutterToInitial()
                        // The event is sent even when the wait timed out. If the helper is still
                        // null, the event is dropped.
                        methodChannelHelper?.sendUiEvent(
                            eventName = "COMMUNITY_DL",
                            value1 = it.first,
                            value2 = it.second,
                        )
                    }
                }
            }
        }

        // Forwards the event name and first value to Flutter. Nothing is sent while
        // methodChannelHelper is null.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                val dummyHandleUIEventsModel = it.getValue()
                Log.debug(
                    logTag,
                    "onCreateView: handleUIEventsEffect:$dummyHandleUIEventsModel",
                )
                methodChannelHelper?.sendUiEvent(
                    dummyHandleUIEventsModel?.eventName,
                    dummyHandleUIEventsModel?.value1,
                )
            }
        }

        // Set up Flutter UI and engine
        activeFlat?.let {
            // With a flat already known, the screen is built now. Without one, nothing is built
            // here and the view model is asked to load the active flat.
            openFlutterScreen()
        } ?: viewModel.getActiveFlatData()
        // Created after the screen opens and retries through errorRetryAction.
        errorScreenHandler = ErrorScreenHandler(errorRetryAction, binding.errorScreen)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.debug(logTag, "onDestroy: $flutterEngineId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.debug(logTag, "onDestroyView: $flutterEngineId")
    }

    /**
     * Pops one Flutter route and then releases the engine id to FlutterEngineManager, in that
     * order, while flutterEngine is still referenced.
     */
    override fun onDetach() {
        super.onDetach()
        Log.debug(logTag, "onDetach: $flutterEngineId")
        flutterEngine?.navigationChannel?.popRoute()
        FlutterEngineManager.freeUnusedEngineId(flutterEngineId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the Flutter child receives it as well.
        commonFlutterFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disabling the back callback lets back presses pass to other handlers while paused. Flutter
     * is told the screen is hidden by sending "0".
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        viewModel.successFlag.removeObserver(tabObserver)
        sendFlutterScreenVisible(false)

        Log.debug(logTag, "onPause: $flutterEngineId")
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on each resume, so a callback that handleBackNavigation disabled becomes
        // active again.
        backPressedCallback.isEnabled = true
        // tabObserver is attached on every resume and removed on every pause, so it is only
        // registered while the fragment is resumed.
        viewModel.successFlag.observe(
            viewLifecycleOwner,
            tabObserver,
        )
        Log.debug(logTag, "onResume: $flutterEngineId")
    }

    /**
     * Writes the same keys onCreate reads, plus current_flutter_page, so the back handling keeps
     * working after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("flutter_engine_id", flutterEngineId)
            putString("source", source)
            putString("payload", payload)
            putParcelable("KEY_ACTIVE_FLAT", activeFlat)
            putString("flutter_page_route", flutterInitialRoute)
            putBoolean(
                "SHOULD_INITIAL_ROUTE_SET_TO_NAVIGATION",
                shouldSetInitialRouteToNavigation,
            )
            putString("current_flutter_page", currentFlutterPage)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.debug(logTag, "onStart: $flutterEngineId")
    }

    override fun onStop() {
        super.onStop()
        Log.debug(logTag, "onStop: $flutterEngineId")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Log.debug(logTag, "onViewCreated: ")
        // Each observer is removed before it is added. LiveData throws when the same observer
        // instance is attached with a different owner, which could otherwise happen once a new
        // view lifecycle exists.
        viewModel.apply {
            userInfoLiveData.removeObserver(eventObserver)
            userInfoLiveData.observe(viewLifecycleOwner, eventObserver)
            selectedFlat.removeObserver(countObserver)
            selectedFlat.observe(viewLifecycleOwner, countObserver)
            deletedFlatId.removeObserver(stateObserver)
            deletedFlatId.observe(viewLifecycleOwner, stateObserver)
            networkResponse.removeObserver(visibilityObserver)
            networkResponse.observe(viewLifecycleOwner, visibilityObserver)
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. It starts
        // disabled and is only turned on in onResume.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * A FlutterView is added to walletContainer, the engine is set up, and then a
     * CommonFlutterFragment bound to the cached engine id replaces the container's fragment
     * content.
     */
    private fun openFlutterScreen() {
        Log.debug(logTag, "openFlutterScreen: ")
        // Only the first call builds the screen. Later calls, such as the one from countObserver
        // on a flat change, return here once an engine is held.
        if (flutterEngine != null) return

        val flutterView = FlutterView(requireActivity())
        binding.walletContainer.addView(flutterView)
        // Runs before the builder, so the engine for flutterEngineId has been requested through
        // getOrCreateEngine before the builder uses that id.
        setupFlutterEngine()
        commonFlutterFragment =
            try {
                FlutterFragment
                    .CachedEngineFragmentBuilder(
                        CommonFlutterFragment::class.java,
                        flutterEngineId,
                    ).renderMode(RenderMode.texture)
                    .build<CommonFlutterFragment>()
            } catch (e: Exception) {
                setupFlutterEngine()
                Log.errorWithThrowable(
                    logTag,
                    "Error in getting Cached Engine!",
                    FlutterEngineLog(
                        "Error in getting Cached Engine!",
                        e.message ?: e.toString(),
                    ),
                )
                FlutterFragment
                    .CachedEngineFragmentBuilder(
                        CommonFlutterFragment::class.java,
                        flutterEngineId,
                    ).renderMode(RenderMode.texture)
                    .build<CommonFlutterFragment>()
            }
        // commit is asynchronous, so the child fragment is attached on a later pass of the main
        // thread, not on return from this method.
        childFragmentManager.beginTransaction().apply {
            replace(
                binding.walletContainer.id,
                commonFlutterFragment as Fragment,
                "CommonFlutterFragment",
            )
            commit()
        }
        binding.walletContainer.visibility = View.VISIBLE
    }

    /**
     * Creates the helper only once, fetches the engine, binds the method channel to
     * mainFlutterToNativeCallback, pings Flutter and then sends the route and payload. The channel
     * must be initialised before the ping and the navigation can go out.
     */
    private fun setupFlutterEngine() {
        if (methodChannelHelper == null) {
            methodChannelHelper = MethodChannelHelper()
        }
        Log.debug(logTag, "setupFlutterEngine: $flutterEngineId $flutterInitialRoute")
        // Clears any error message before the engine is (re)acquired.
        errorScreenHandler?.showErrorMessage(null, false)
        flutterEngine =
            FlutterEngineManager.getOrCreateEngine(
                flutterEngineId,
                activeFlat,
                if (shouldSetInitialRouteToNavigation) null else flutterInitialRoute,
            )

        methodChannelHelper?.initChannel(flutterEngine!!, mainFlutterToNativeCallback)
        methodChannelHelper?.let {
            it.methodChannel.invokeMethod("pingMethodChannel", null, null)
        }
        // The route is always sent here. When navigation routing is on, this message is the only
        // way the route reaches Flutter.
        methodChannelHelper?.sendFlutterNavigation(
            route = flutterInitialRoute,
            payload = payload,
        )
    }

    /**
     * Receives every call Flutter makes on the method channel. Most calls only log and forward to
     * nativeCallback, while a few are handled here.
     */
    val mainFlutterToNativeCallback: FlutterToNativeCallback =
        object : FlutterToNativeCallback {
            override fun getSessionToken(): String? {
                Log.debug(logTag, "onGetArguementsRequest: ")
                // Returns the value from nativeCallback, or null when none is set.
                return nativeCallback?.getSessionToken()
            }

            override fun onLaunchPadAction(
                event: LaunchPadAction,
                cardAction: JsonElement?,
                additionalParams: String?,
            ) {
                Log.debug(logTag, "onHandleUserAction: ")
                nativeCallback?.onLaunchPadAction(event, cardAction, additionalParams)
            }

            override fun openScreen(data: String) {
                Log.debug(logTag, "onUnAuthorizedHandle: ")
                nativeCallback?.openScreen(data)
            }

            // The interface method returns Unit, so isConsumed is true exactly when nativeCallback
            // is set, and local handling runs only when no callback is registered. For example,
            // DELETE_UNAPPROVED_FLAT with data.flatId deletes that flat on the view model's
            // executor. getString throws if event_name or flatId is missing.
            override fun handleJsonEvent(jsonObject: JSONObject) {
                val eventName = jsonObject.getString("event_name")
                Log.debug(logTag, "onHandleFlutterUiAction: $eventName, jsonObject: $jsonObject")
                val isConsumed = nativeCallback?.handleJsonEvent(jsonObject) != null
                if (!isConsumed) {
                    when (eventName) {
                        "DELETE_UNAPPROVED_FLAT" -> {
                            val dataObject =
                                jsonObject.getJSONObject("data")
                            val flatId = dataObject.getString("flatId")
                            viewModel.executor.execute { FlatManager.instance.deleteFlat(flatId) }
                        }
                    }
                }
            }

            override fun sendAnalyticsEvent(
                eventName: String,
                screenName: String,
                params: HashMap<*, *>,
                commonParams: HashMap<*, *>,
            ) {
                Log.debug(logTag, "onSendAnalyticsEvent: ")
                nativeCallback?.sendAnalyticsEvent(eventName, screenName, params, commonParams)
            }

            override fun postMessage(
                eventName: String,
                params: HashMap<*, *>,
            ) {
                Log.debug(logTag, "sendMetricsToNativeAdSDK: ")
                nativeCallback?.postMessage(eventName, params)
            }

            override fun closeFlutterScreen() {
                Log.debug(logTag, "onInitialScreenRendered: ")
                nativeCallback?.closeFlutterScreen()
            }

            // Returns the active flat's serialized user info, or null when no flat is set.
            override fun getCurrentRoute(): String? {
                Log.debug(logTag, "getUserSerializedInfo: ")
                val activeFlatId = activeFlat?.flatId
                Log.debug(
                    logTag,
                    "activeFlatId: $activeFlatId, tempId: ${activeFlat?.tempFlatId}",
                )
                Log.debug(logTag, "flutterEngineId: $flutterEngineId")
                return activeFlat?.serliazedUserinfo
            }

            override fun onPageTitleChanged(pageName: String) {
                Log.debug(logTag, "onCurrentPageVisible: $pageName")
                nativeCallback?.onPageTitleChanged(pageName)
                // Stored so the back handling can tell whether Flutter is showing its initial
                // route.
                currentFlutterPage = pageName
            }

            override fun openUrl(tabName: String) {
                Log.debug(logTag, "refreshHomesP2PWebView: ")
                nativeCallback?.openUrl(tabName)
            }

            override fun refreshHome() {
                Log.debug(logTag, "onMethodChannelInitialized: ")
                nativeCallback?.refreshHome()
            }

            // The unchecked cast requires the activity-scoped view model to be a
            // CreateAttachViewModel; otherwise it throws. The flat fields go into a
            // FlutterFeedTask on its executor, with 0 as the last argument.
            override fun updateFlatDetails(
                flatId: String,
                flatName: String,
                bhkInfo: String,
                neighbourHoodName: String,
                society: String,
                town: String,
                type: String,
                pageName: String?,
                cardName: String?,
                sectionName: String?,
            ) {
                Log.debug(logTag, "onSendAdAnalyticsEvent: ")
                (viewModel as CreateAttachViewModel).executor.execute(
                    FlutterFeedTask(flatName, bhkInfo, neighbourHoodName, society, town, type, pageName, cardName, sectionName, 0),
                )
            }

            override fun setLoading(shouldShow: Boolean) {
                Log.debug(logTag, "onShowBottomNav: ")
                nativeCallback?.setLoading(shouldShow)
            }

            override fun updateCallsCount(countData: ChatAndMissedCallsCountEntity) {
                Log.debug(logTag, "updateCommunicationsCount: ")
                nativeCallback?.updateCallsCount(countData)
            }

            override fun showError(jsonObject: String) {
                Log.debug(logTag, "onHandlePostCreation: ")
                nativeCallback?.showError(jsonObject)
            }

            override fun handleJsonString(contact: String) {
                Log.debug(logTag, "addNewContact: ")
                nativeCallback?.handleJsonString(contact)
            }
        }

    /**
     * Visibility is sent as "1" or "0", and nothing is sent before the helper exists.
     */
    private fun sendFlutterScreenVisible(isFlutterVisible: Boolean) {
        Log.debug(logTag, "sendFlutterScreenVisible: $isFlutterVisible")
        val metaData = if (isFlutterVisible) "1" else "0"
        methodChannelHelper?.sendScreenVisibility(metaData)
    }

    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                Log.debug(
                    logTag,
                    "asdfghj: inside handleOnBackPressed,currentFlutterpage=$currentFlutterPage,flutterInitialRoute=$flutterInitialRoute",
                )
                // When Flutter has not reported a page, it is asked to report one, and the
                // decision is retried after 50 ms so onPageTitleChanged can fill
                // currentFlutterPage first. Handler() uses the current thread's looper, which here
                // is the main thread that runs back callbacks.
                if (currentFlutterPage.isNullOrEmpty()) {
                    // No page reported yet: ask Flutter for it and retry shortly
                    methodChannelHelper?.requestPageVisibility()
                    Handler().postDelayed({ handleBackNavigation() }, 50)
                } else {
                    handleBackNavigation()
                }
            }
        }

    /**
     * At the initial route, this callback disables itself before re-dispatching. Otherwise the
     * dispatcher would call this same callback again, and the press would never reach the
     * activity. On any other page, the press pops one Flutter route.
     */
    private fun handleBackNavigation() {
        // If the page is still null after the retry, it does not equal the route, even an empty
        // one, so a Flutter route is popped.
        if (currentFlutterPage == flutterInitialRoute) {
            Log.debug(logTag, "asdfghj: inside handleOnBackPressed if")
            backPressedCallback.isEnabled = false
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        } else {
            Log.debug(logTag, "asdfghj: inside handleOnBackPressed else")
            flutterEngine?.navigationChannel?.popRoute()
        }
    }

    /** The view model's user info, active flat, deleted flat, network reply and success flag. */
    private val eventObserver = BaseFlutterObserver(this, 0)
    /**
     * Kept as fields so that removeObserver and observe receive the same instances.
     */
    private val countObserver = BaseFlutterObserver(this, 1)
    private val stateObserver = BaseFlutterObserver(this, 2)
    private val visibilityObserver = BaseFlutterObserver(this, 3)

    /**
     * Passed to ErrorScreenHandler as the retry action. It asks the view model for the missed call
     * count again.
     */
    private val errorRetryAction: () -> Unit = {
        viewModel.requestMissedCallCount()
    }

    private val tabObserver = BaseFlutterObserver(this, 4)

    /**
     * Polls every 300 ms while the helper exists and is neither initialised nor destroyed, for at
     * most about 4 seconds. If it never initialises, the remaining time goes 4000, 3700, … 100,
     * then -200 after 14 delays, which is 4200 ms in total before the loop breaks. A null helper
     * ends the wait at once.
     */
    private suspend fun waitForFlutterToInitial() {
        val totalWaitTime: Long = 4000
        val interval: Long = 300
        var remainingWaitTime = totalWaitTime

        var check = methodChannelHelper
        while (check?.isDestroyed == false && check?.isInitialized == false) {
            if (remainingWaitTime <= 0) break
            Log.debug(logTag, "waitForFlutterToInitial: ")
            delay(interval)
            remainingWaitTime -= interval
            // The property is re-read on each pass, so a helper created during the wait is checked
            // on the next iteration.
            check = methodChannelHelper
        }
        // Only logs the outcome. The caller proceeds the same way whether the wait succeeded or
        // timed out.
        check?.let {
            Log.debug(
                logTag,
                "wait complete: $remainingWaitTime ${it.isDestroyed} ${it.isInitialized}",
            )
        }
    }
}
