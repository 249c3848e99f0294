/*
 * Hosts a WebView that loads a URL from its arguments, sent as a POST or with one authorization
 * header when those are given. A no-connection view is shown instead when offline or when
 * CommonWebViewClient reports a main-frame error. The clients share its public fields:
 * reloadScheduled, mainHandler and delayedRunnable for the delayed in-view script, and
 * filePathCallback for uploads. An upload starts in CommonWebViewChromeClient, which stores the
 * callback and calls showFileChooserDialog. The camera, gallery or selectedUris result then
 * reaches deliverFileChooserResult, which answers the callback once and clears it. The page calls
 * back in through three JavascriptInterface methods for actions, navigation and metrics.
 */
package com.selrivo.user.common.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.CommonWebviewFragmentBinding
import com.selrivo.user.databinding.LayoutWebviewNoConnectionBinding
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewModelFactory
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.entity.isInvalidActionType
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import java.util.HashMap

/**
 * Common WebView Fragment using LollipopFixedWebView
 * Supports POST data, authorization headers and file uploads
 */
class CommonWebViewFragment : CommonBaseFragment() {
    
    companion object {
        /**
         * Only url varies. With postData and both authorization values null, loadPage takes its
         * plain GET branch. With isBaseUrl true, flat and user parameters are added, and
         * page_origin becomes tab.
         */
        fun newInstance(url: String): CommonWebViewFragment {
            val args = Bundle()
            args.putString("url", url)
            args.putString("postData", null)
            args.putString("authorizationKey", null)
            args.putString("authorizationValue", null)
            args.putBoolean("isBaseUrl", true)
            args.putString("pageOrigin", "tab")
            val fragment = CommonWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }
    
    private val adViewModelFactory: AdViewModelFactory by lazy { AdViewModelFactory.instance }
    /**
     * Each argument is read lazily on first access, so arguments must be set before the first
     * read.
     */
    private val urlArgument: String? by lazy { arguments?.getString("url") }
    private val postDataArgument: String? by lazy { arguments?.getString("postData") }
    private val authorizationKeyArgument: String? by lazy { arguments?.getString("authorizationKey") }
    private val authorizationValueArgument: String? by lazy { arguments?.getString("authorizationValue") }
    /**
     * Defaults to false when either the key or the whole arguments bundle is missing.
     */
    private val isBaseUrlArgument: Boolean by lazy { arguments?.getBoolean("isBaseUrl", false) ?: false }
    private val pageOriginArgument: String? by lazy { arguments?.getString("pageOrigin") }

    val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
    }

    val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CommonBaseViewModel::class.java)
    }

    private val adViewModel: AdViewViewModel by lazy {
        ViewModelProvider(this, adViewModelFactory).get(AdViewViewModel::class.java)
    }

    lateinit var binding: CommonWebviewFragmentBinding
    private lateinit var bindingNoConnection: LayoutWebviewNoConnectionBinding

    var flat: Flat? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Set by CommonWebViewClient after it posts delayedRunnable; while true, later finished page
     * loads post nothing.
     */
    var reloadScheduled = false
    /**
     * Created in onCreateView; CommonWebViewClient dereferences it with !!, so page events must
     * not arrive before the view is created.
     */
    var mainHandler: Handler? = null
    var delayedRunnable: Runnable? = null

    val permissionRequestCode = 223
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val logTag = "CommonWebViewFragment"

    // HomeViewModel for tab change listener
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Only the "tab" entry of the counters map is used, converted with toString; a map without
     * that entry changes nothing.
     */
    private val tabChangeObserver = Observer<MutableMap<String, Any>> { counters ->
        counters?.get("tab")?.toString()?.let { tabName ->
            adViewModel.updateCurrentTab(tabName)
        }
    }

    private val homeDataObserver = Observer<com.selrivo.user.modules.dashboard.entity.VisitorListItem> { }

    private val commonBaseObserver = CommonWebViewObserver(this, 2)

    private val tabNumberObserver = CommonWebViewObserver(this, 0)

    // File chooser launchers
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { 
        // A returned content uri is passed on as a one-element array; a missing intent or uri
        // delivers null.
        it?.let { result ->
            val uris = result.data?.data?.let { arrayOf(it) }
            deliverFileChooserResult(uris)
        }
    }

    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result other than RESULT_OK delivers null. Otherwise a uri in the returned intent wins
        // over cameraImageUri, so RESULT_OK with no intent data delivers arrayOf(cameraImageUri),
        // or null if that field is null.
        it?.let { result ->
            val uri = if (result.resultCode != Activity.RESULT_OK) null else if (result.data?.data != null) result.data?.data!! else cameraImageUri
            deliverFileChooserResult(uri?.let { arrayOf(it) })
        }
    }

    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it?.let { result ->
            val uris = result.data?.data?.let { arrayOf(it) }
            deliverFileChooserResult(uris)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before any view work so CommonWebViewClient can post to it as soon as pages
        // finish loading.
        mainHandler = Handler(Looper.getMainLooper())
        val rootView = inflater.inflate(R.layout.common_webview_fragment, container, false)

        // Views are bound by hand, and each failed lookup throws a NullPointerException naming the
        // missing id. The casts below require the root to be a ConstraintLayout and main_webview
        // to be a LollipopFixedWebView.
        ViewBindings.findChildViewById<View>(rootView, R.id.no_connection_container)?.let { noConnectionView ->
            bindingNoConnection = LayoutWebviewNoConnectionBinding.bind(noConnectionView)
        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.no_connection_container)}")

        ViewBindings.findChildViewById<View>(rootView, R.id.main_webview)?.let { webView ->
            binding = CommonWebviewFragmentBinding(
                rootView as ConstraintLayout,
                bindingNoConnection,
                webView as LollipopFixedWebView
            )
        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.main_webview)}")

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        // The elvis return leaves early when no runnable was ever stored. Otherwise the pending
        // in-view script is removed so it cannot run after the WebView is destroyed.
        mainHandler?.removeCallbacks(delayedRunnable ?: return)
    }

    override fun onPause() {
        super.onPause()
        // The page gets the same flag and toggle call that onPageFinished and onResume send with
        // true, here with false, before the WebView itself is paused.
        binding.webView.evaluateJavascript("window.mg_in_view = false", null)
        binding.webView.evaluateJavascript("mg_on_view_toggle(false)", null)
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed first, then the scripts mark the page as in view again.
        binding.webView.onResume()
        binding.webView.evaluateJavascript("window.mg_in_view = true", null)
        binding.webView.evaluateJavascript("mg_on_view_toggle(true)", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // These observers are fields that outlive the view, and LiveData rejects one observer
        // bound to two different owners. Each is therefore removed before it is observed again
        // with the new viewLifecycleOwner.
        commonBaseViewModel.activeFlat.removeObserver(commonBaseObserver)
        commonBaseViewModel.activeFlat.observe(viewLifecycleOwner, commonBaseObserver)
        // A null value means the selection was cancelled: a toast is shown and the page's callback
        // gets an empty array. Any other value is delivered as is.
        commonBaseViewModel.selectedUris.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                CommonUtility.showErrorToast(getString(R.string.file_selection_cancelled))
                cancelFileChooser()
            } else {
                deliverFileChooserResult(result)
            }
        }
        commonBaseViewModel.loadInitialData()
        // Check connectivity and set initial visibility
        setNoConnectionVisible(!ConnectivityUtil.isConnected2())
        
        // Setup retry button for no connection state
        bindingNoConnection.retryButton.setOnClickListener {
            // Retry loading the page
            loadPage()
        }


        Log.debug(logTag,"tabChangeAction removeObserver ")

        homeViewModel.counterLiveData.removeObserver(tabChangeObserver)
        homeViewModel.counterLiveData.observe(viewLifecycleOwner, tabChangeObserver)
        adViewModel.currentTab.removeObserver(tabNumberObserver)
        adViewModel.currentTab.observe(viewLifecycleOwner, tabNumberObserver)

        // Observe home data changes
        homeViewModel.visitorLiveData.removeObserver(homeDataObserver)
        homeViewModel.visitorLiveData.observe(viewLifecycleOwner, homeDataObserver)

        // Register AdViewViewModel as lifecycle observer
        lifecycle.addObserver(adViewModel)
    }

    fun loadPage() {
        var finalUrl = getUrl()
        
        // For base URLs, the plain argument is replaced by CommonUtility.buildUrlWithParams, given
        // the current flat and the user profile from AppController.
        if (isBaseUrlArgument) {
            val userProfile = AppController.getInstance().userProfile
            finalUrl = CommonUtility.buildUrlWithParams(getUrl(), flat, userProfile)
        }

        // The origin is appended with & as separator, so a URL ending in ?a=1 with origin tab ends
        // in ?a=1&page_origin=tab.
        pageOriginArgument?.let {  pageOrigin ->
            finalUrl += "&page_origin=$pageOrigin"
        }
        
        Log.debug(logTag, " URL -> $finalUrl")

        // Load URL with optional POST data and authorization headers
        when {
            // POST data takes priority over headers. The authorization branch applies only when
            // both key and value are set, and when finalUrl is null no branch loads anything.
            postDataArgument != null -> {
                // POST request with data
                finalUrl?.let {
                    // Kotlin's toByteArray without arguments encodes the body as UTF-8.
                    binding.webView.postUrl(it, postDataArgument!!.toByteArray())
                }
            }
            authorizationKeyArgument != null && authorizationValueArgument != null -> {
                // GET request with authorization headers
                val headers = HashMap<String, String>()
                headers[authorizationKeyArgument!!] = authorizationValueArgument!!
                finalUrl?.let {
                    binding.webView.loadUrl(it, headers)
                }
            }
            else -> {
                // Simple GET request
                finalUrl?.let {
                    binding.webView.loadUrl(it)
                }
            }
        }
    }

    /**
     * After each call exactly one of the WebView and the no-connection container is visible, and
     * the other is gone.
     */
    fun setNoConnectionVisible(show: Boolean) {
        if (show) {
            setVisible(bindingNoConnection.container)
            setGone(binding.webView)
        } else {
            setVisible(binding.webView)
            setGone(bindingNoConnection.container)
        }
    }

    /**
     * Cancelling the dialog answers the page with no files. The Camera item is handed to
     * ChooserClickListener, and the Gallery item opens an image picker whose result reaches
     * galleryLauncher.
     */
    fun showFileChooserDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(true)
        builder.setOnCancelListener { cancelFileChooser() }
        builder.setTitle("Upload from")
        // Camera or gallery as upload source
        builder.setItems(arrayOf("Camera", "Gallery")) { dialog, which ->
            if (which == 0) {
                ChooserClickListener(1, this).onClick(dialog, which)
            } else {
                galleryLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }
        }
        builder.create().show()
    }

    /**
     * Answers an open file request with an empty array and clears it; with no open request it does
     * nothing.
     */
    fun cancelFileChooser() {
        filePathCallback?.let {
            it.onReceiveValue(emptyArray())
            filePathCallback = null
        }
    }

    /**
     * JavaScript Interface to handle action events from WebView
     */
    @JavascriptInterface
    fun handleAction(data: String) {
        // The JSON object is read into an untyped map. Only a "submit" value equal to
        // p2p_sn_giveaway goes on to the preference write; any other payload just returns.
        val map = Gson().fromJson(data, Map::class.java)
        Log.debug(logTag, "run: javascript bridge handleAction: data=$data, map=$map")
        if (! "p2p_sn_giveaway".equals(map!!["submit"])) return
        val sharedPrefs = requireActivity().getSharedPreferences("FlutterSharedPreferences", 0)
        // A failing preference write is logged as a warning and not passed back to the page's
        // script.
        try {
            sharedPrefs.edit().putLong("flutter.floatingWidgetCount0", 0).apply()
        } catch (e: Exception) {
            Log.warnWithThrowable(logTag, "handleAction: ERROR in setting KEY_FLOATING_WIDGET_COUNT!", e)
        }
    }

    fun getUrl(): String? = urlArgument

    @JavascriptInterface
    fun navigationEventsFromWebView(data: String?) {
        data?.let {
            // WebView calls bridge methods on a background thread, and LiveData's setValue is
            // main-thread only, which is why the model is handed over with postValue below.
            val widgets = Gson().fromJson(it, Widgets::class.java)

            // Without a known action_type the event becomes an UnknownModel.
            val navigationModel = if (widgets.action?.action_type == null || isInvalidActionType(widgets.action.action_type)) {
                UnknownModel(
                    logTag,
                    requireActivity()
                )
            } else {
                // ACTIONTYPES.valueOf throws for names that are not its constants; the null and
                // isInvalidActionType checks above keep such values from reaching it.
                when (ACTIONTYPES.valueOf(widgets.action.action_type)) {
                    ACTIONTYPES.FEATURE -> {

                        val callToAction = widgets.action.call_to_action

                        // BRAND_PAGE is matched on action_id and gets a URL built from
                        // call_to_action. For example, abc gives ServerAddresses.cmpBaseUrl
                        // followed by creatives/abc, with NATIVE as place.
                        if ("BRAND_PAGE" == widgets.action.action_id) {
                            FeatureNavigation.getNavigationModel("BRAND_PAGE","NATIVE",flat,requireActivity(), widgets.payload,null,"""${ServerAddresses.cmpBaseUrl}creatives/$callToAction""",callToAction)
                        } else if ("REMINDER_SCREEN" == callToAction ||
                            callToAction?.contains("REMINDER_SCREEN") == true) {

                            // Any call_to_action equal to or containing REMINDER_SCREEN is parsed
                            // as a deeplink, and only its deeplinkPath is used as the destination.
                            val deeplink = KotlinUtils.parseDeeplink(Uri.parse(callToAction))

                            FeatureNavigation.getNavigationModel(
                                deeplink.deeplinkPath,
                                widgets.place ?: logTag,
                                flat,
                                requireActivity(),
                                widgets.payload
                            )
                        } else {
                            FeatureNavigation.getNavigationModel(
                                callToAction,
                                widgets.place ?: logTag,
                                flat,
                                requireActivity(),
                                widgets.payload
                            )
                        }
                    }
                    else -> {

                        // Non-FEATURE types use action_type itself as the destination and pass
                        // call_to_action as the last argument. place falls back to logTag here, as
                        // in the other FEATURE branches.
                        FeatureNavigation.getNavigationModel(
                            widgets.action.action_type,
                            widgets.place ?: logTag,
                            flat,
                            requireActivity(),
                            widgets.payload,
                            null,
                            widgets.action.call_to_action
                        )
                    }
                }
            }
            // Hand the model to the navigation view model
            navigationViewModel.navigationLiveData.postValue(navigationModel)

        }
    }

    /**
     * JavaScript Interface to receive metrics data from WebView
     */
    @JavascriptInterface
    fun metricsEventsFromWebView(data: String?) {
        // The raw string goes unchanged to the ad view model; a null payload is dropped.
        data?.let { adViewModel.submitAdView(it) }
    }

    /**
     * WebView expects one value per file request, so the callback is cleared after answering and a
     * second result for the same request is ignored.
     */
    fun deliverFileChooserResult(result: Array<Uri>?) {
        filePathCallback?.let {
            it.onReceiveValue(result)
            filePathCallback = null
        }
    }
}
