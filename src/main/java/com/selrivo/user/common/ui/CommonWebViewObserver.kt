/*
 * One observer class serves three different sources, and the constructor's kind chooses which
 * branch handles each change, all acting on the fragment's WebView. Kind 0 receives a tab position
 * and asks the loaded page to run window.refreshAd when that tab's page is showing. Kind 1
 * receives a wrapped HomeEffect and reloads the WebView when a refresh event names the page that
 * is loaded. Any other kind receives the active Flat, stores it on the fragment, sets up the
 * WebView and then calls loadPage.
 */
package com.selrivo.user.common.ui

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.modules.dashboard.entity.HomeEffect
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log

/**
 * The value is cast to the type that the kind's branch expects, so an observer must be attached to
 * a source of the matching type, or onChanged throws ClassCastException.
 */
class CommonWebViewObserver(private val fragment: CommonWebViewFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null position matches none of the branches below, so nothing happens.
                val tabPosition = value as Int?
                Log.debug(fragment.logTag, "tabChangedObserver: tab: $tabPosition")
                if (tabPosition == 2) {
                    val url: String? = fragment.getUrl()
                    if (url != null && url.contains(ServerAddresses.HOMES_PAGE)) {
                        // The script runs only when the URL matches the tab's own page: for
                        // example, tab 2 with a URL containing HOMES_PAGE runs it, but tab 2 while
                        // a stores page is loaded does nothing.
                        fragment.binding.webView.evaluateJavascript("javascript:window.refreshAd() ", WebValueCallback(0))
                    }
                } else if (tabPosition == 3) {
                    val url2: String? = fragment.getUrl()
                    if (url2 != null && url2.contains(ServerAddresses.BUY_AND_SELL_PAGE)) {
                        fragment.binding.webView.evaluateJavascript("javascript:window.refreshAd() ", WebValueCallback(1))
                    }
                } else if (tabPosition == 4) {
                    val url3: String? = fragment.getUrl()
                    if (url3 != null && url3.contains(ServerAddresses.STORES_PAGE)) {
                        fragment.binding.webView.evaluateJavascript("javascript:window.refreshAd() ", WebValueCallback(2))
                    }
                }
            }
            1 -> {
                val refreshWrapper = value as ContentWrapper<*>?
                val refreshWrapper2 = refreshWrapper?.getValue() as HomeEffect?
                if (refreshWrapper2 is HomeEffect.RefreshEvent) {
                    val refreshCallback = refreshWrapper2
                    // Worked cases: "P2P" with a URL containing buyAndSellUrl reloads; "HOMES"
                    // with a URL containing homesUrl reloads; any other tag, or a URL that does
                    // not match, returns without reloading.
                    val isP2pPage = refreshCallback.tabRefresh == "P2P" &&
                        fragment.getUrl()?.contains(AppController.getInstance().buyAndSellUrl) == true
                    if (!isP2pPage) {
                        if (refreshCallback.tabRefresh != "HOMES") {
                            return
                        }
                        // Comparing with != true treats a null URL as not matching, so the method
                        // returns.
                        if (fragment.getUrl()?.contains(AppController.getInstance().homesUrl) != true) {
                            return
                        }
                    }
                    fragment.binding.webView.reload()
                }
            }
            else -> {
                val flat = value as Flat?
                Log.debug(fragment.logTag, "activeFlatObserver")
                // A null Flat is skipped, so no setup or page load happens until a non-null Flat
                // arrives; each later non-null Flat repeats the setup and loads the page again.
                if (flat != null) {
                    fragment.flat = flat
                    fragment.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                    fragment.binding.webView.getSettings().setJavaScriptEnabled(true)
                    fragment.binding.webView.getSettings().setDomStorageEnabled(true)
                    fragment.binding.webView.getSettings().setLoadsImagesAutomatically(true)
                    fragment.binding.webView.getSettings().setLoadWithOverviewMode(true)
                    fragment.binding.webView.getSettings().setUseWideViewPort(true)
                    fragment.binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                    fragment.binding.webView.setScrollbarFadingEnabled(true)
                    fragment.binding.webView.getSettings().setBuiltInZoomControls(false)
                    fragment.binding.webView.getSettings().setDisplayZoomControls(false)
                    fragment.binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON)
                    // The page's JavaScript can call the fragment's exposed methods through the
                    // global name "android".
                    fragment.binding.webView.addJavascriptInterface(fragment, "android")
                    fragment.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                    fragment.binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
                    val cookieManager: CookieManager = CookieManager.getInstance()
                    // Third-party cookies are accepted for this WebView only.
                    cookieManager.setAcceptThirdPartyCookies(fragment.binding.webView, true)
                    fragment.binding.webView.setWebChromeClient(CommonWebViewChromeClient(fragment))
                    fragment.binding.webView.setWebViewClient(CommonWebViewClient(fragment))
                    // Kind 0 makes downloads open through CustomTabHelper in the fragment's
                    // activity.
                    fragment.binding.webView.setDownloadListener(DownloadListenerWrapper(0, fragment))
                    // The page loads last, after the clients are installed, so the clients receive
                    // the callbacks for this load.
                    fragment.loadPage()
                }
            }
        }
    }
}
