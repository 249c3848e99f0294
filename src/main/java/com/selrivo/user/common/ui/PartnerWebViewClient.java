/*
 * Filters each navigation through WebViewUrlReloadUtil, remembers allowed URLs as the activity's
 * lastPath, and tracks load success. That success state drives the activity's error screen,
 * pageLoaded flag and one-time RedirectScreenUrlLoad metric.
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

class PartnerWebViewClient extends WebViewClient {
    public final CustomPartnerWebviewActivity activity;
    /**
     * Set by onReceivedError and cleared by onPageStarted. onPageFinished also fires after an
     * error, and this flag keeps it from marking that page loaded.
     */
    private boolean loadFailed;


    public PartnerWebViewClient(CustomPartnerWebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * A true result means the WebView should load the URL itself; false means it was handled
     * elsewhere or blocked, and a null URL is blocked. Only onClose and onUnhandledHost act here.
     * Leaving for an excluded, different host opens a custom tab and returns false.
     */
    public final boolean checkRedirectUrl(final String currentUrl) {

        Log.debug("CustomPartnerWebviewActivity", "shouldOverrideUrlLoading " + currentUrl);
        if (currentUrl == null) return false;

        WebViewUrlReloadUtil.IWebViewRedirectionCallbacks callbacks = new WebViewUrlReloadUtil.IWebViewRedirectionCallbacks() {
            @Override
            public void onOpenScreen(@Nullable String screen, @Nullable String action, @Nullable String uri) {
                // This activity does not act on deep links here.
            }

            @Override
            public void onCallbackUrl(@Nullable String value) {
                // This activity does not handle callback URL values here.
            }

            @Override
            public void onRefreshUserInfo() {
                // This activity does not handle user refresh here.
            }

            @Override
            public void onClose() {
                activity.binding.webView.stopLoading();
                activity.finishWithHomeIfRequired();
            }

            @Override
            public boolean onUnhandledHost(@Nullable String host) {
                if (activity.isHostInExclusion && host != null && !host.equals(activity.initialHost)) {
                    CustomTabHelper.openUrl(activity, currentUrl);
                    return false;
                }
                return true;
            }
        };

        return WebViewUrlReloadUtil.handleUrlLoading(activity, currentUrl, callbacks);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri urlRequest = request.getUrl();
        if (checkRedirectUrl(urlRequest.toString())) {
            activity.lastPath = urlRequest.toString();
            return super.shouldOverrideUrlLoading(view, request);
        } else return true;
    }

    /**
     * Deprecated overload still called by older WebView versions; it must apply the same rules as
     * the request-based one.
     */
    @SuppressWarnings({"deprecation"})
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (checkRedirectUrl(url)) {
            activity.lastPath = url;
            return super.shouldOverrideUrlLoading(view, url);
        } else return true;

    }

    /**
     * The metric fires on the first finish even when the load failed.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        Log.debug("CustomPartnerWebviewActivity", "onPageFinished: " + activity.pageLoaded);
        if (!loadFailed) {
            activity.pageLoaded = true;
            activity.updateErrorScreen(null, false);
        }
        if (!activity.redirectUrlLoadSent) {
            activity.redirectUrlLoadSent = true;
            activity.sendMetrics("RedirectScreenUrlLoad");
        }
    }

    /**
     * Shows the network error text and marks the page not loaded. The metric is sent here too if
     * no finish or error has been reported yet.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.debug("CustomPartnerWebviewActivity", "errorCode: " + errorCode + " isLoaded: " + activity.pageLoaded + " failingUrl: " + failingUrl);
        loadFailed = true;
        activity.pageLoaded = false;
        activity.updateErrorScreen("Please check your network connection or try after sometime.", true);
        if (!activity.redirectUrlLoadSent) {
            activity.redirectUrlLoadSent = true;
            activity.sendMetrics("RedirectScreenUrlLoad");
        }
    }

    /**
     * Each new page start clears the failure flag and hides the error screen, so a retry begins
     * clean.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.debug("CustomPartnerWebviewActivity", "onPageStarted:");
        loadFailed = false;
        activity.updateErrorScreen(null, false);
    }
}
