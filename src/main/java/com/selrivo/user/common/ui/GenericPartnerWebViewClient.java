/*
 * Decides which navigations the partner web view may follow and tracks load success for the
 * activity's error screen. Every navigation goes through isUrlAllowed, which hands the URL to
 * WebViewUrlReloadUtil.handleUrlLoading. It also passes callbacks that can close the screen or
 * send a foreign host out to a custom tab. Allowed URLs are recorded in the activity's lastPath so
 * a restart resumes there. The loadFailed flag is cleared at each page start and set on error, so
 * onPageFinished marks the page loaded only when no error was reported since it started.
 */
package com.selrivo.user.common.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.selrivo.user.common.platform.WebViewUrlReloadUtil;
import com.selrivo.user.utilities.logging.Log;

class GenericPartnerWebViewClient extends WebViewClient {
    public final GenericPartnerWebviewActivity activity;
    /**
     * Set by onReceivedError and cleared by onPageStarted; if onPageFinished arrives after an
     * error for the same load, this flag keeps it from hiding the error screen.
     */
    private boolean loadFailed;

    public GenericPartnerWebViewClient(GenericPartnerWebviewActivity genericPartnerWebviewActivity) {
        this.activity = genericPartnerWebviewActivity;
    }

    /**
     * Returns false for null, otherwise whatever WebViewUrlReloadUtil.handleUrlLoading returns;
     * both override methods treat false as a blocked navigation. The callbacks built here are how
     * the utility reports special cases back: refresh, open-screen and callback-URL events are
     * ignored, close ends the screen, and an unhandled host decides the return value.
     */
    public final boolean isUrlAllowed(String url) {
        Log.debug(GenericPartnerWebviewActivity.TAG, "shouldOverrideUrlLoading " + url);
        if (url == null) {
            return false;
        }
        GenericPartnerWebviewActivity genericPartnerWebviewActivity = this.activity;
        WebViewUrlReloadUtil.IWebViewRedirectionCallbacks iWebViewRedirectionCallbacks = new WebViewUrlReloadUtil.IWebViewRedirectionCallbacks() {

            @Override // com.selrivo.user.common.platform.WebViewUrlReloadUtil.IWebViewRedirectionCallbacks
            public void onRefreshUserInfo() {
            }

            @Override // com.selrivo.user.common.platform.WebViewUrlReloadUtil.IWebViewRedirectionCallbacks
            public void onOpenScreen(@Nullable String screenName, @Nullable String dataOne, @Nullable String dataTwo) {
            }

            @Override // com.selrivo.user.common.platform.WebViewUrlReloadUtil.IWebViewRedirectionCallbacks
            public void onCallbackUrl(@Nullable String serviceType) {
            }

            @Override // com.selrivo.user.common.platform.WebViewUrlReloadUtil.IWebViewRedirectionCallbacks
            public void onClose() {
                // Loading is stopped before finishing so the blocked page does not keep loading
                // while the screen closes.
                GenericPartnerWebViewClient.this.activity.binding.webView.stopLoading();
                GenericPartnerWebViewClient.this.activity.finishToHome();
            }

            @Override // com.selrivo.user.common.platform.WebViewUrlReloadUtil.IWebViewRedirectionCallbacks
            public boolean onUnhandledHost(@Nullable String host) {
                GenericPartnerWebviewActivity genericPartnerWebviewActivity = GenericPartnerWebViewClient.this.activity;
                // The host stays in the web view when the initial host is not on the exclusion
                // list, when the host is unknown, or when it equals the initial host. For example,
                // if the initial host is excluded and a link points to a different host, the URL
                // opens in a custom tab and false blocks it here.
                if (!genericPartnerWebviewActivity.hostContainsInExclusion || host == null || host.equals(genericPartnerWebviewActivity.initialHost)) {
                    return true;
                }
                // Uses the url passed to isUrlAllowed, captured by this anonymous class, not the
                // host alone.
                CustomTabHelper.openUrl(GenericPartnerWebViewClient.this.activity, url);
                return false;
            }
        };
        return WebViewUrlReloadUtil.handleUrlLoading(genericPartnerWebviewActivity, url, iWebViewRedirectionCallbacks);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Log.debug(GenericPartnerWebviewActivity.TAG, "onPageStarted:");
        this.loadFailed = false;
        // Hides the error screen at every page start, so a retry or new navigation clears an
        // earlier error message.
        this.activity.updateErrorScreen(null, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        // Returning true cancels the navigation; by then isUrlAllowed may already have opened it
        // in a custom tab or closed the screen.
        if (!isUrlAllowed(url.toString())) {
            return true;
        }
        // Only allowed URLs are remembered; startWebView loads lastPath in preference to the start
        // url, so a retry or recreation returns to the last followed link.
        this.activity.lastPath = url.toString();
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!isUrlAllowed(url)) {
            return true;
        }
        this.activity.lastPath = url;
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        StringBuilder message = new StringBuilder("errorCode: ").append(errorCode).append(" isLoaded: ");
        message.append(this.activity.pageLoaded);
        message.append(" failingUrl: ");
        message.append(failingUrl);
        Log.debug(GenericPartnerWebviewActivity.TAG, message.toString());
        // Clearing pageLoaded and setting loadFailed keeps the error message visible even if
        // onPageFinished follows for the same load.
        this.activity.pageLoaded = false;
        this.loadFailed = true;
        this.activity.updateErrorScreen("Please check your network connection or try after sometime.", true);
        // pageLoadAttempted is set by whichever of the error or finish callbacks comes first and
        // is not reset by this class.
        if (!this.activity.pageLoadAttempted) {
            this.activity.pageLoadAttempted = true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        Log.debug(GenericPartnerWebviewActivity.TAG, "onPageFinished: " + this.activity.pageLoaded);
        // Only a load with no error since onPageStarted counts as loaded and hides the error
        // layout.
        if (!this.loadFailed) {
            this.activity.pageLoaded = true;
            this.activity.updateErrorScreen(null, false);
        }
        if (!this.activity.pageLoadAttempted) {
            this.activity.pageLoadAttempted = true;
        }
    }
}
