/*
 * Reacts to the home screen's data streams by changing the fragment directly, through
 * with(fragment). The branches restart the banner swipe timer, refresh flats, register the
 * back-press callback, and reload data and web views when the active flat changes. They also
 * rebuild the looping carousel, pick the spotlight widget to animate, recheck flat status and fill
 * the visitor feed. All instances read and write the same fragment state: activeFlat,
 * carouselItems, timer, handler and currentSpotlightWidget. The order in which events arrive
 * therefore decides the result. Spotlight actions are posted to the fragment's handler as
 * HomeScreenRunnable instances and run one second later.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.RefreshDataModel
import com.selrivo.user.modules.dashboard.entity.CarouselData
import com.selrivo.user.modules.dashboard.entity.WidgetData
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import java.util.Timer

// One observer class for the home screen's live data; eventType selects which source is handled.
class HomeScreenObserver(
    private val fragment: HomeScreenFragment,
    private val eventType: Int
) : Observer<Any?> {

    /**
     * Each branch casts data to the type its source emits, so pairing an eventType with the wrong
     * source fails with a ClassCastException.
     */
    override fun onChanged(data: Any?) {
        with(fragment) {
            when (eventType) {

                0 -> {
                    // A null flag counts as false, so the timer restarts only on an explicit true
                    // and only when the carousel has at least two items.
                    val canStart = data as Boolean? ?: false
                    if (canStart && carouselItems.size > 1) {
                        // Pending handler posts and the old timer are dropped first, so an older
                        // swipe schedule does not keep running beside the new one. A new Timer is
                        // needed because a cancelled java.util.Timer cannot be scheduled again.
                        handler.removeCallbacksAndMessages(null)
                        timer.cancel()
                        timer = Timer()
                        // The first swipe comes after 6000 ms, then one every 6000 ms.
                        timer.schedule(
                            AutoSwipeBannerTimerTask(this),
                            6000,
                            6000
                        )
                    }
                }

                1 -> {
                    val userInfo = data as UserInfoLiveData?
                    Log.debug(TAG, "onChanged getUserInfoLiveData: ")
                    // Only a non-null user info triggers the apartment refresh; its contents are
                    // not read here.
                    if (userInfo != null) viewModel.refreshApartments()
                }

                2 -> {
                    val wrapper = data as ContentWrapper<*>?
                    Log.debug(
                        TAG,
                        "screenVisibilityObserver: $wrapper"
                    )
                    if (wrapper != null) {
                        // Only a wrapped value equal to true counts as visible; a null or
                        // non-Boolean value removes the callback. Registering with
                        // viewLifecycleOwner lets the dispatcher drop the callback when the view
                        // is destroyed.
                        val visible = wrapper.value == true
                        if (visible) {
                            requireActivity().onBackPressedDispatcher.addCallback(
                                viewLifecycleOwner,
                                onBackPressedCallback
                            )
                        } else {
                            onBackPressedCallback.remove()
                        }
                    }
                }

                3 -> {
                    val currentFlat = data as Flat?
                    Log.debug(
                        TAG,
                        "activeFlatObserver"
                    )
                    // Nothing happens until both a flat and a user profile exist, and flats whose
                    // enable_kairo is 1 are ignored completely.
                    if (currentFlat != null && AppController.getInstance().userProfile!= null){
                        Log.debug(TAG, "isInitialLoading $isInitialLoading")
                        Log.debug(TAG, "activeFlat $activeFlat")
                        if(currentFlat.enable_kairo !=1){
                            // On the first emission after an active flat is already known, the
                            // flag is cleared. If it is the same flat, its newer object is adopted
                            // and the whole reload below is skipped.
                            if (isInitialLoading && activeFlat != null) {
                                isInitialLoading = false
                                if (currentFlat.flatId == activeFlat!!.flatId){
                                    activeFlat = currentFlat
                                    return
                                }
                            }
                            // The flat counts as unchanged when flatId matches (and is not "-1")
                            // and occupants and occupantt match case-sensitively, two nulls
                            // comparing equal. In that case only the status is rechecked and the
                            // flat request sent again. Any difference, or a null activeFlat
                            // against a non-null flatId, takes the full reload path.
                            if (activeFlat?.flatId.equals(currentFlat.flatId)
                                && activeFlat?.flatId !="-1" &&
                                activeFlat?.occupants
                                    .equals(
                                        currentFlat.occupants,
                                        false
                                    )
                                && activeFlat?.occupantt
                                    .equals(
                                        currentFlat.occupantt,
                                        false
                                    )
                            ) {
                                activeFlat = currentFlat
                                checkFlatStatus()
                                // The request is sent only when the profile has a userid.
                                activeFlat?.let {
                                    AppController.getInstance().userProfile?.userid?.let { userid ->
                                        viewModel.submitFlatRequest(
                                            it.societyid, userid, it.flatId, false
                                        )
                                    }
                                }
                            } else {
                                activeFlat = currentFlat

                                // Home data for the new flat is reloaded before deciding which web
                                // views to show.
                                loadHomeScreenData(false)

                                // The feed web view replaces the profile icon and the carousel
                                // only when the profile has a non-empty activeFlat and
                                // isHomescreenFeedEnabled is exactly 1. Otherwise the icon and the
                                // carousel are shown.
                                if(!AppController.getInstance().userProfile?.activeFlat.isNullOrEmpty() && AppController.getInstance().userProfile?.isHomescreenFeedEnabled==1){
                                    binding.apply {
                                        wvExtendedNeighbourhood.visibility=View.VISIBLE
                                        wvExtendedNeighbourhood.settings.javaScriptCanOpenWindowsAutomatically = true
                                        wvExtendedNeighbourhood.settings.javaScriptEnabled = true
                                        wvExtendedNeighbourhood.settings.domStorageEnabled = true
                                        wvExtendedNeighbourhood.settings.loadsImagesAutomatically = true
                                        wvExtendedNeighbourhood.settings.loadWithOverviewMode = true
                                        wvExtendedNeighbourhood.settings.useWideViewPort = true
                                        wvExtendedNeighbourhood.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                                        wvExtendedNeighbourhood.isScrollbarFadingEnabled = true
                                        wvExtendedNeighbourhood.settings.builtInZoomControls = false
                                        wvExtendedNeighbourhood.settings.displayZoomControls = false
                                        wvExtendedNeighbourhood.settings.pluginState = WebSettings.PluginState.ON
                                        // Page scripts reach the fragment's exposed methods
                                        // through the object named android.
                                        wvExtendedNeighbourhood.addJavascriptInterface(
                                            fragment,
                                            "android"
                                        )
                                        wvExtendedNeighbourhood.settings.javaScriptCanOpenWindowsAutomatically =
                                            true
                                        wvExtendedNeighbourhood.settings.cacheMode = WebSettings.LOAD_DEFAULT
                                        // Third-party cookies are accepted for this web view only,
                                        // since the setting is per WebView.
                                        CookieManager.getInstance().setAcceptThirdPartyCookies(wvExtendedNeighbourhood, true)
                                        binding.wvExtendedNeighbourhood.webViewClient =
                                            WebViewSettingsClient(fragment)
                                        val module = "/homescreen"
                                        val baseUrl: String = ServerAddresses.NEIGHBOURHOOD_BASE_URL
                                        loadExtendedWebView(baseUrl, module, binding.wvExtendedNeighbourhood)
                                        binding.profileIcon.visibility=View.GONE
                                        setCarouselVisible(false)
                                    }
                                }else{
                                    binding.profileIcon.visibility=View.VISIBLE
                                    setCarouselVisible(true)
                                }
                                // Independent of the feed check, the communication web view is set
                                // up when isCommunicationEnabled is exactly 1. Its loading layout
                                // and title are shown before the page loads.
                                if (!AppController.getInstance().userProfile?.activeFlat.isNullOrEmpty() &&
                                    AppController.getInstance().userProfile?.isCommunicationEnabled==1){
                                    binding.loadingLayout.visibility = View.VISIBLE
                                    binding.titleText.visibility = View.VISIBLE
                                    binding.communicationWebView.settings.javaScriptCanOpenWindowsAutomatically = true;
                                    binding.communicationWebView.settings.javaScriptEnabled = true;
                                    binding.communicationWebView.settings.domStorageEnabled = true;
                                    binding.communicationWebView.settings.loadsImagesAutomatically = true;
                                    binding.communicationWebView.settings.loadWithOverviewMode = true;
                                    binding.communicationWebView.settings.useWideViewPort = true;
                                    binding.communicationWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY;
                                    binding.communicationWebView.isScrollbarFadingEnabled = true;
                                    binding.communicationWebView.settings.builtInZoomControls = false;
                                    binding.communicationWebView.settings.displayZoomControls = false;
                                    binding.communicationWebView.settings.pluginState = WebSettings.PluginState.ON
                                    binding.communicationWebView.addJavascriptInterface(fragment, "android");
                                    binding.communicationWebView.settings.javaScriptCanOpenWindowsAutomatically = true

                                    binding.communicationWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                                    CookieManager.getInstance().setAcceptThirdPartyCookies(binding.communicationWebView, true);
                                    // This view gets its own CommunicationWebViewClient instead of
                                    // the feed's WebViewSettingsClient.
                                    binding.communicationWebView.webViewClient = CommunicationWebViewClient(fragment)
                                    val module = "/forum/horizontallisting"
                                    val baseUrl: String = "https://erp.example"
                                    loadExtendedWebView(baseUrl,module,binding.communicationWebView)
                                }
                            }
                        }
                    }
                }

                4 -> {
                    val carouselResponse = data as CarouselData?
                    hideShimmer()
                    // A null response hides the carousel; the shimmer is ended in either case.
                    if (carouselResponse == null) {
                        setCarouselVisible(false)
                    } else {
                        Log.debug(
                            TAG,
                            "carouseldata success"
                        )
                        if (carouselResponse.items != null) {
                            // Without a host activity, the old items, indicators and timer are
                            // left untouched.
                            hostActivity()?.let {

                                // The swipe schedule is stopped and both lists are emptied and
                                // published before the rebuild, so no auto-swipe runs against a
                                // half-built list.
                                handler.removeCallbacksAndMessages(null)
                                timer.cancel()

                                carouselItems.clear()
                                pageIndicatorViews.clear()
                                carouselAdapter.value.notifyDataSetChanged()

                                val items = carouselResponse.items!!
                                val n = items.size

                                // With three or more items, the list gets a copy of the last item
                                // in front and of the first at the end so it can loop. For A, B, C
                                // it becomes C, A, B, C, A, with 3 indicators and the pager
                                // starting at index 1 (A).
                                if (n > 2) {
                                    carouselItems.add(items[n - 1])
                                    carouselItems.addAll(items)
                                    carouselItems.add(items[0])
                                    addPageIndicators(carouselItems.size - 2)
                                    applyCarouselPadding(n, 0)
                                    scrollCarouselTo(1, animated = true)
                                    updateCarouselIndicators(1)

                                } else if (n == 2) {
                                    // Two items are used as they are, with 2 indicators and the
                                    // pager at index 0.
                                    carouselItems.addAll(items)
                                    addPageIndicators(carouselItems.size)
                                    applyCarouselPadding(n, 0)
                                    scrollCarouselTo(0, animated = true)
                                    updateCarouselIndicators(0)

                                } else {
                                    // Zero or one item needs no indicator; with zero items the
                                    // carousel list stays empty.
                                    carouselItems.addAll(items)
                                    binding.tabIndicator.setGone()
                                    applyCarouselPadding(n, 0)
                                }

                                carouselAdapter.value.notifyDataSetChanged()

                                // When the feed counts as on (non-empty activeFlat and
                                // isHomescreenFeedEnabled anything but 0, unlike the == 1 check on
                                // flat change), visibility is left as it was. The timer cancelled
                                // above then stays cancelled. Otherwise the carousel is shown, and
                                // with more than one item the indicator appears and a fresh 6000
                                // ms swipe timer starts.
                                if (!AppController.getInstance().userProfile?.activeFlat.isNullOrEmpty()
                                    && AppController.getInstance().userProfile?.isHomescreenFeedEnabled != 0){
                                } else {
                                    setCarouselVisible(true)
                                    if (carouselResponse.items!!.size > 1) {
                                        binding.tabIndicator.visibility = View.VISIBLE
                                        // With clipToPadding off, pages may draw into the padding
                                        // area.
                                        binding.viewPager.clipToPadding = false
                                        handler.removeCallbacksAndMessages(null)
                                        timer.cancel()
                                        timer = Timer()
                                        timer.schedule(
                                            AutoSwipeBannerTimerTask(this),
                                            6000,
                                            6000
                                        )
                                    }
                                }
                            }
                        } else {
                            // A response without an items list also hides the carousel.
                            setCarouselVisible(false)
                        }
                    }
                }


                5 -> {
                    // A failed load only ends the shimmer; the carousel keeps whatever it showed
                    // before.
                    Log.debug(
                        TAG,
                        "carouseldata failed"
                    )
                    hideShimmer()
                }

                6 -> {
                    val data = data as WidgetData?
                    hideShimmer()
                    // A null response hides the widget list and leaves the spotlight state as it
                    // was.
                    if (data == null) {
                        binding.rvWidgets.setGone()
                    } else {
                        if (data.data != null && data.data!!.isNotEmpty()) {
                            // The list is replaced and null entries are dropped. If every entry
                            // was null, the spotlight logic below finds nothing, yet the list is
                            // still made visible.
                            spotLightWidgets.clear()
                            spotLightWidgets.addAll(data.data!!.filterNotNull())

                            Log.debug(TAG, "expandSpotlight")
                            // Spotlight handling needs an active flat; without one the widgets are
                            // still shown.
                            activeFlat?.let { flat ->
                                Log.debug(TAG, "expandSpotlight sessionLength ${flat.sessionLength}")
                                // The session counts as timed out when the time since
                                // lastSessionStartTime exceeds sessionLength minutes. With
                                // sessionLength 30 the limit is 30*60*1000 = 1,800,000 ms.
                                val isSessionTimedOut = ((System.currentTimeMillis() -
                                        AppController.getInstance().appConfig.lastSessionStartTime()) >
                                        flat.sessionLength*60*1000)
                                Log.debug(TAG, "expandSpotlight isSessionTimedOut $isSessionTimedOut")
                                if (spotLightWidgets.size > 0) {
                                    // Only the first widget can become the spotlight.
                                    val spotLightWidget = spotLightWidgets[0]
                                    // Three cases follow: the same widget as before, no widget
                                    // before, or a different widget.
                                    if (currentSpotlightWidget == null || currentSpotlightWidget!!.widgetId == spotLightWidget.widgetId) {
                                        if (currentSpotlightWidget != null && currentSpotlightWidget!!.widgetId.equals(spotLightWidget.widgetId)) {
                                            // For the same widget after a timeout, the new object
                                            // replaces the old one and ENFORCE_EXPIRE runs a
                                            // second later. Within the session, the old object's
                                            // animation flags carry over, so the swap alone does
                                            // not change animation state.
                                            if (isSessionTimedOut) {
                                                currentSpotlightWidget = spotLightWidget
                                                handler.postDelayed(HomeScreenRunnable(this,
                                                    HomeScreenRunnable.ACTION_ENFORCE_EXPIRE), 1000)
                                            } else {
                                                spotLightWidget.shouldAnimate = currentSpotlightWidget!!.shouldAnimate
                                                spotLightWidget.startEndAnimation = currentSpotlightWidget!!.startEndAnimation
                                                currentSpotlightWidget = spotLightWidget
                                            }
                                        } else {
                                            // With no previous spotlight, a widget is taken only
                                            // after a timeout and only if hasExpandedMedia is
                                            // true; otherwise currentSpotlightWidget stays null.
                                            if (isSessionTimedOut) {
                                                if (currentSpotlightWidget == null && hasExpandedMedia(
                                                        spotLightWidget
                                                    )
                                                ) {
                                                    currentSpotlightWidget = spotLightWidget
                                                    handler.postDelayed(
                                                        HomeScreenRunnable(
                                                            this,
                                                            HomeScreenRunnable.ACTION_EXPAND_SPOTLIGHT_REPEATITVELY
                                                        ), 1000
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // A different widget stops the old one's animation and
                                        // clears it. The new widget becomes the spotlight only if
                                        // it has expanded media, and then its animation starts a
                                        // second later.
                                        if (currentSpotlightWidget!!.widgetId != spotLightWidget.widgetId) {
                                            currentSpotlightWidget!!.shouldAnimate = false
                                            currentSpotlightWidget = null
                                            if (hasExpandedMedia(spotLightWidget)) {
                                                currentSpotlightWidget = spotLightWidget
                                                handler.postDelayed(HomeScreenRunnable(this,
                                                    HomeScreenRunnable.ACTION_START_ANIMATION), 1000)
                                            }
                                        }
                                    }
                                }
                            }

                            binding.rvWidgets.setVisible()
                        } else {
                            binding.rvWidgets.setGone()
                        }
                        // The adapter is refreshed whether the list was filled or hidden.
                        spotLightAdapter.notifyDataSetChanged()
                    }
                }


                // Events 7 and 8 only end the loading shimmer.
                7 -> {
                    hideShimmer()
                }

                8 -> {
                    hideShimmer()
                }

                9 -> {
                    // Any non-null string triggers a flat status recheck.
                    val data = data as String?
                    if (data != null) checkFlatStatus()
                }

                10 -> {
                    // A non-null refresh model is logged and triggers the same recheck.
                    val refreshDataModel = data as RefreshDataModel?
                    if (refreshDataModel != null) {
                        Log.debug(TAG, refreshDataModel.toString())
                        checkFlatStatus()
                    }
                }

                else -> {
                    // Any other eventType must deliver a non-null list; the element type is not
                    // checked at runtime.
                    val filteredItems = data as List<VisitorListItem>

                    hideShimmer()

                    // The activity feed is hidden when CommonUtility classes occupants as owner
                    // and occupantt as tenant or unknown; with a null activeFlat both checks
                    // receive null.
                    if (CommonUtility.isOwnerRegType(activeFlat?.occupants) &&
                        CommonUtility.isTenantRegType(activeFlat?.occupantt)
                    ) {
                        setActivityFeedVisible(false)
                    } else if (CommonUtility.isOwnerRegType(activeFlat?.occupants) &&
                        CommonUtility.isUnknownRegType(activeFlat?.occupantt)
                    ) {
                        setActivityFeedVisible(false)
                    } else {
                        setVisitorItems(filteredItems)
                    }
                }
            }
        }
    }
}
