/*
 * Hosts a WebView for a whitelisted URL, taking the URL, an optional authorization header and
 * optional POST data from intent extras or saved state, and loads it with extra headers built from
 * those values. The WebViewClient sends each navigation through WebViewUrlReloadUtil, whose
 * callbacks open native screens, close the screen or divert foreign hosts to a Custom Tab. The
 * WebChromeClient settles page camera and microphone requests and file choosers. Those requests
 * meet the permission and activity-result callbacks through the shared pendingPermissionRequest,
 * filePathCallback and cameraImageUri fields. Page scripts call back in through the window.android
 * bridge for UPI apps, native navigation, metrics and refresh events. The isPageLoaded and
 * hasLoadError flags tie the load cycle to the error screen, retry and back handling.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.InitiateCallActionModel;
import com.selrivo.user.common.navigation.model.NavigationModel;
import com.selrivo.user.common.navigation.model.UnknownModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.platform.WebViewUrlReloadUtil;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.databinding.ActivityCustomWebviewBinding;
import com.selrivo.user.lib.Action;
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewModelFactory;
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel;
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES;
import com.selrivo.user.modules.dashboard.entity.FEATURES;
import com.selrivo.user.modules.dashboard.entity.HomeScreenEnumsKt;
import com.selrivo.user.modules.dashboard.entity.RefreshHomesP2pModel;
import com.selrivo.user.modules.dashboard.entity.Widgets;
import com.selrivo.user.modules.dashboard.events.IRefreshHomesAndP2pTab;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.ScreenRedirection;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public class CustomWebviewActivity extends CommonBaseActivity {
    private static final String TAG = "CustomWebviewActivity";

    /**
     * Keys shared by the factory methods, onCreate, onNewIntent and onSaveInstanceState. Renaming
     * one breaks either the launch or the restore path.
     */
    public static final String PARAM_URL = "url";
    public static final String PARAM_AUTH_KEY = "authorization_key";
    public static final String PARAM_AUTH_VALUE = "authorization_value";
    public static final String PARAM_SOURCE = "source";

    public static final String PARAM_POST_DATA = "PostData";
    /**
     * When true, goToHome starts HomeActivity in a new task before finishing. None of the factory
     * methods here set it, so Bundle.getBoolean returns false unless a caller adds it.
     */
    public static final String PARAM_START_HOME = "StartHomeRequired";
    public static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Passed to ActivityCompat.requestPermissions with request code 224.
     * onRequestPermissionsResult uses that code to answer pendingPermissionRequest.
     */
    public static final String[] requiredCameraPermissions = {Manifest.permission.CAMERA};
    /**
     * The error screen's retry runs refreshData. That clears isPageLoaded so startWebView2 goes
     * through its whole load again instead of returning at once.
     */
    public final ErrorScreenHandler.ErrorScreenCallBack errorRetryAction = this::refreshData;
    public CommonBaseViewModel viewModel;
    public ActivityCustomWebviewBinding binding;
    /**
     * Entry URL. startWebView2 finishes the activity when it is empty or when isWhiteListed
     * rejects it.
     */
    public String url = null;
    public String authorizationKey;
    public String authorizationValue;
    public String postData;
    /**
     * WebView media request held here while the runtime CAMERA permission is asked for. It is
     * granted or denied later in onRequestPermissionsResult under code 224.
     */
    public PermissionRequest pendingPermissionRequest = null;
    /**
     * Last URL the WebViewClient let WebView load itself. It is saved across recreation so
     * startWebView2 resumes there instead of the entry URL. onNewIntent clears it when a new URL
     * arrives.
     */
    public String lastPath = null;
    /**
     * Guards startWebView2 so a load starts only once per cycle. The first onPageFinished or any
     * onReceivedError sets it; refreshData and onNewIntent clear it.
     */
    public boolean isPageLoaded = false;
    /**
     * Set when the page logs that go_to_previous_screen is undefined. The next
     * handleBackNavigation then uses WebView history instead of injecting that call again.
     */
    public boolean goBackPending = false;
    /**
     * At most one open file-chooser callback. Each path here that answers it either nulls it or
     * replaces it, so WebView gets one answer per chooser.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Extra request headers for the first load and for whitelisted lastPath reloads. Entries are
     * added only when an authorization value was passed and are never removed, so onNewIntent adds
     * to or overwrites what earlier intents left.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    public Flat flat;
    /**
     * Host of the entry URL, taken in onCreate. onUnhandledHost compares redirect hosts against
     * it.
     */
    public String initialHost;
    public AdViewViewModel adViewViewModel;
    public EventbusImpl eventBus;
    /**
     * Content URI the camera app writes the photo to. It is created just before the capture intent
     * and handed to the view model when result 1003 returns RESULT_OK.
     */
    public Uri cameraImageUri = null;
    public Boolean startHomeRequired = false;
    /**
     * Set by openUPIHandler and by the onCallbackUrl redirection callback. A null callback URL
     * keeps the previous value.
     */
    public String redirectionUrl;
    public ErrorScreenHandler errorScreenHandler;
    /**
     * Saved and restored with instance state. When true, onUnhandledHost opens hosts other than
     * initialHost in a Custom Tab.
     */
    public boolean hostInExclusionList = false;
    public Handler handler;
    /**
     * Posted one second after the first page finishes. onDestroy removes it so it cannot run after
     * the activity is gone.
     */
    public Runnable delayedRunnable;
    /**
     * Controls WebView visibility in showErrorScreen: true hides the WebView, false shows it,
     * whatever the error screen itself shows.
     */
    public boolean hasLoadError = false;

    public static Intent createIntent(@NonNull Context packageContext, @NonNull String url, String source) {
        Intent intent = new Intent(packageContext, CustomWebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SOURCE, source);
        return intent;
    }

    public static Intent createUrlIntent(@NonNull Context packageContext, @NonNull String url) {
        Intent intent = new Intent(packageContext, CustomWebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        return intent;
    }

    /**
     * The value is sent under the header name Authorization. This is the only factory that sets an
     * auth key. onCreate adds the remaining app headers only when this value is non-null.
     */
    public static Intent createIntentWithAuth(@NonNull Context packageContext, @NonNull String url, String bearerAuthValue, String source) {
        Intent intent = new Intent(packageContext, CustomWebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_AUTH_KEY, "Authorization");
        intent.putExtra(PARAM_AUTH_VALUE, bearerAuthValue);
        intent.putExtra(PARAM_SOURCE, source);
        return intent;
    }

    /**
     * Non-empty post data makes startWebView2 send a POST through postUrl, using the string's
     * bytes in the platform default charset. postUrl takes no header map, so the built headers are
     * not sent on that request.
     */
    public static Intent createPostIntent(@NonNull Context packageContext, @NonNull String url, String postData) {
        Intent intent = new Intent(packageContext, CustomWebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_POST_DATA, postData);
        return intent;
    }

    /** Opens the url with the form-encoded params sent as its post data. */
    public static Intent createIntentWithParams(@NonNull Context packageContext, String url, String params) {
        return createPostIntent(packageContext, url, params);
    }

    /**
     * Sets the same extras as createPostIntent and leads to the same POST load.
     */
    public static Intent createPostDataIntent(@NonNull Context packageContext, @NonNull String url, String postData) {
        Intent intent = new Intent(packageContext, CustomWebviewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_POST_DATA, postData);
        return intent;
    }


    /**
     * A host matches a domain suffix either exactly or as a subdomain. A leading dot is added when
     * missing, so for the suffix example.com the host a.example.com matches but badexample.com
     * does not. A malformed URL, or one with a protocol java.net.URL does not know, is logged and
     * returns false, and startWebView2 then finishes the screen.
     */
    public static boolean isWhiteListed(String initialUrl) {
        try {
            URL url = new URL(initialUrl);
            String host = url.getHost();
            boolean found = false;
            for (String domain : ServerAddresses.selrivoDomainSuffixes) {
                if (host.equals(domain) || host.endsWith(domain.startsWith(".") ? domain : "." + domain)) {
                    found = true;
                    break;
                }
            }
            Log.d(TAG, "isWhiteListed: " + found + ", host: " + host);
            return found;
        } catch (MalformedURLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Nothing to do here, because onCreate inflates the layout through view binding.
     */
    @Override
    public final void initLayout() {
        // Not Required
    }

    /**
     * Returns at once while isPageLoaded is set. Otherwise it shows the error screen with no
     * message, finishes on an empty or non-whitelisted URL, and installs the clients, settings and
     * bridge. It then loads POST data first if present, else a saved lastPath, else the entry URL.
     * Callers must have created binding, errorScreenHandler, handler and viewModel first, as
     * onCreate does.
     */
    public final void startWebView2() {
        if (isPageLoaded) return;
        // Shown with no message until onPageStarted hides it. The WebView itself stays visible or
        // hidden according to hasLoadError.
        showErrorScreen(null, true);
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            if (!isWhiteListed(url)) {
                finish();
                return;
            }
            Log.d(TAG, "startWebView()");

            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    Log.d(TAG, cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId() );

                    // handleBackNavigation injects go_to_previous_screen(). A page without that
                    // function raises a ReferenceError with this text. Setting goBackPending and
                    // calling back in makes that second pass fall back to WebView history.
                    if (cm.message().contains("go_to_previous_screen is not defined")) {
                        goBackPending = true;
                        handleBackNavigation();

                    }

                    return super.onConsoleMessage(cm);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    Log.d(TAG,message);
                    result.confirm();
                    return true;
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    List<String> granted = new ArrayList<>();
                    boolean cameraPending = false;
                    for (String r: request.getResources()) {
                        Log.d(TAG, "onPermissionRequest: r= " + r);
                        // Accepts either the WebView resource name or the manifest permission
                        // string. In both cases RESOURCE_VIDEO_CAPTURE is what gets granted.
                        if (r.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || r.equals(Manifest.permission.CAMERA)) {
                            if (ContextCompat.checkSelfPermission(
                                    getApplicationContext(), android.Manifest.permission.CAMERA)
                                    == PackageManager.PERMISSION_GRANTED) {
                                granted.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
                            } else {
                                cameraPending = true;
                            }
                        } else if (!r.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                                || ContextCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            granted.add(r);
                        }
                    }
                    // A missing camera permission holds back the whole request and asks the user.
                    // Resources already collected in granted are dropped, because the later grant
                    // in onRequestPermissionsResult covers video capture alone.
                    if (cameraPending) {
                        pendingPermissionRequest = request;
                        requestCameraPermission();
                    } else if (granted.isEmpty()) {
                        request.deny();
                    } else {
                        try {
                            request.grant(granted.toArray(new String[0]));
                        } catch (Exception e) {
                            Log.e(TAG, "requestVideoCapture: ", e);
                        }
                    }
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                }

                // A chooser still open is answered with null before being replaced, since only one
                // callback is kept. Returning true tells WebView that this activity will answer
                // the callback, through the dialog and onActivityResult.
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    Log.d(TAG, "onShowFileChooser()");
                    if (CustomWebviewActivity.this.filePathCallback != null) {
                        CustomWebviewActivity.this.filePathCallback.onReceiveValue(null);
                    }
                    CustomWebviewActivity.this.filePathCallback = filePathCallback;
                    CustomWebviewActivity.this.fileChooserParams = fileChooserParams;
                    showFileChooserDialog();
                    return true;
                }

            });
            binding.webView.setWebViewClient(new WebViewClient() {

                // Returns whether WebView should keep loading the URL itself. False means
                // WebViewUrlReloadUtil took it over, and the callbacks below carry out the
                // redirect it chose. The active flat and navigationViewModel are passed along for
                // that decision.
                private boolean handleUrlOverride(String overrideUrl) {
                    com.lyokone.location.SharedHelpers.logWithTag("shouldOverrideUrlLoading ", overrideUrl, TAG);
                    // A null URL counts as handled, so both override methods block it.
                    if (overrideUrl == null) {
                        return false;
                    }

                    boolean shouldContinueLoading = WebViewUrlReloadUtil.loadUrlForFlat(CustomWebviewActivity.this, overrideUrl, flat, new WebViewUrlReloadUtil.IWebViewRedirectionCallbacks() {
                        @Override
                        public void onOpenScreen(@Nullable String screenName, @Nullable String source, @Nullable String feature) {
                            // An empty or null screen name is ignored.
                            if (!TextUtils.isEmpty(screenName)) {
                                ScreenRedirection.handleCallToAction(CustomWebviewActivity.this, flat, screenName, source, feature);
                            }
                        }

                        @Override
                        public void onCallbackUrl(@Nullable String callbackUrl) {
                            if (callbackUrl != null) {
                                // Only a non-null callback URL replaces the stored redirection
                                // URL.
                                redirectionUrl = callbackUrl;
                            }
                        }

                        @Override
                        public void onRefreshUserInfo() {
                            if (viewModel != null) {
                                viewModel.refreshUserInfo();
                            }
                        }

                        @Override
                        public void onClose() {
                            // Loading stops before goToHome finishes the screen, optionally
                            // starting HomeActivity first.
                            binding.webView.stopLoading();
                            goToHome();
                        }

                        @Override
                        public boolean onUnhandledHost(@Nullable String host) {

                            boolean isUnhandled = true;

                            // Hosts other than the initial one open in a Custom Tab
                            if (hostInExclusionList
                                    && host != null
                                    && !host.equals(initialHost)) {

                                CustomTabHelper.openUrl(CustomWebviewActivity.this, overrideUrl);
                                isUnhandled = false;
                            }

                            return isUnhandled;
                        }
                    }, navigationViewModel);
                    return shouldContinueLoading;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Uri uri = request.getUrl();
                    if (!handleUrlOverride(uri.toString())) {
                        return true;
                    }
                    lastPath = uri.toString();
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                    if (!handleUrlOverride(newUrl)) {
                        return true;
                    }
                    lastPath = newUrl;
                    return super.shouldOverrideUrlLoading(view, newUrl);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    Log.d(TAG, "onPageStarted:");
                    showErrorScreen(null, false);
                }

                // Only the first finish after a (re)load clears hasLoadError, hides the error
                // screen and schedules ViewVisibilityRunnable one second later. Later finishes
                // from in-page navigation do nothing. Once onReceivedError has set isPageLoaded,
                // this branch is skipped and the error stays on screen until a retry or new
                // intent.
                public void onPageFinished(WebView view, String url) {
                    Log.d(TAG, "onPageFinished: " + isPageLoaded);
                    if (!isPageLoaded) {
                        hasLoadError = false;
                        isPageLoaded = true;
                        delayedRunnable = new ViewVisibilityRunnable(0, CustomWebviewActivity.this);
                        handler.postDelayed(delayedRunnable, 1000L);
                        showErrorScreen(null,false);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    Log.d(TAG, "errorCode: " + errorCode + ", isLoaded: " + isPageLoaded + ", failingUrl: " + failingUrl);
                    // Setting isPageLoaded here also stops a repeat startWebView2 call from
                    // reloading. Only refreshData or onNewIntent start a new load.
                    isPageLoaded = true;
                    hasLoadError = true;
                    showErrorScreen("Please check your network connection or try after sometime.", true);
                }

            });

            // The wide viewport with overview mode fits desktop-width pages to the screen. Zoom
            // controls are off.
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            binding.webView.setScrollbarFadingEnabled(true);
            binding.webView.getSettings().setBuiltInZoomControls(false);
            binding.webView.getSettings().setDisplayZoomControls(false);
            binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON); //NOSONAR

            // Exposes this activity to page scripts as window.android. Only methods marked
            // @JavascriptInterface can be reached, and they run on WebView's background thread.
            binding.webView.addJavascriptInterface(this, "android");
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // Lets page media start playing without a user tap.
            binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

            // Downloads are only logged. Nothing is fetched, saved or opened.
            binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                Log.d(TAG, "url:" + url);
                if (url.contains("whatsapp")) {
                    Log.d(TAG, "GOT whatsapp:" + url);
                }
                if(url != null && url.contains("upi_apps")){
                    Log.v(TAG, "GOT upi:" + url);
                }
            });

            // Third-party cookies are off by default in WebView on Lollipop and later, so they are
            // enabled for this WebView explicitly.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);

            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            if (!TextUtils.isEmpty(postData)) {
                binding.webView.postUrl(url, postData.getBytes());
            } else {
                if (lastPath != null && !lastPath.isEmpty()) {
                    // Auth headers go only to whitelisted saved paths. Any other path loads with
                    // an empty header map.
                    binding.webView.loadUrl(lastPath, isWhiteListed(lastPath) ? headers : new HashMap<String, String>());
                } else {
                    binding.webView.loadUrl(url, headers);
                }
            }
        }
    }

    /**
     * Returns every activity that can VIEW the URL as packageName|activityName pairs joined by
     * commas. For example, two handlers give a.pkg|a.Act,b.pkg|b.Act. The result is an empty
     * string when none resolve. The page picks one pair and passes it back to openUPIHandler.
     */
    @JavascriptInterface
    public String upiHandlers(String url) {
        Log.d(TAG, "upiHandlers url "+url);
        boolean isFirst = true;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        final List<ResolveInfo> appList = getPackageManager().queryIntentActivities(intent,0);

        StringBuilder packages = new StringBuilder();
        for (ResolveInfo resolveInfo : appList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            com.lyokone.location.SharedHelpers.appendAndLog(new StringBuilder(" :: ").append(activityInfo.applicationInfo.packageName)
                    .append(" | "), activityInfo.name, TAG);
            // Only the first entry is written without a leading comma.
            if (isFirst) {
                packages.append(activityInfo.applicationInfo.packageName);
                packages.append("|");
                packages.append(activityInfo.name);
                isFirst = false;
            } else {
                packages.append(",");
                packages.append(activityInfo.applicationInfo.packageName);
                packages.append("|");
                packages.append(activityInfo.name);
            }
        }
        Log.d(TAG, "List of Upi Apps : " + packages);
        return packages.toString();
    }

    @JavascriptInterface
    public void openUPIHandler(String upiPackage, String activity, String url, String reDirectionUrl) {
        redirectionUrl = reDirectionUrl;
        Log.d(TAG, "upiPackage " + upiPackage + " activity " + activity + " url " + url + " reDirectionUrl " + reDirectionUrl);
        int requestCode = 1004;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!isViewHandler(intent, upiPackage, activity)) {
            Log.w(TAG, "openUPIHandler: " + upiPackage + "/" + activity + " does not handle the given url");
            return;
        }
        intent.setClassName(upiPackage, activity);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Both names must be non-null and must equal one resolved activity's package and class names
     * exactly.
     */
    private boolean isViewHandler(Intent intent, String packageName, String activityName) {
        if (packageName == null || activityName == null) {
            return false;
        }
        for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null
                    && packageName.equals(activityInfo.applicationInfo.packageName)
                    && activityName.equals(activityInfo.name)) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public void handleAction(String data) {
        HashMap<String, String> map = new Gson().fromJson(data, HashMap.class);
        Log.d(TAG, "run: javascript bridge handleAction: data=" + data + ", map=" + map);
        if ("p2p_sn_giveaway".equals(map.get("submit"))) {
            SharedPreferences pref = this.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
            try {
                pref.edit().putLong("flutter.floatingWidgetCount0", 0).apply();
            } catch (Exception e) {
                Log.w(TAG, "handleAction: ERROR in setting KEY_FLOATING_WIDGET_COUNT!", e);
            }
        }
    }

    @JavascriptInterface
    public void refreshHomesP2P(String data) {
        Log.d(TAG, "refreshHomesP2P " + data);
        RefreshHomesP2pModel model = new Gson().fromJson(data, RefreshHomesP2pModel.class);
        if (Boolean.TRUE.equals(model.getRefreshP2P()) || Boolean.TRUE.equals(model.getRefreshHomes())) {
            eventBus.postDirect((IRefreshHomesAndP2pTab) () -> {
                return Boolean.TRUE.equals(model.getRefreshP2P()) ? "P2P" : "HOMES";
            });
        }
    }

    @JavascriptInterface
    public void requestCameraPermission() {
        Log.d(TAG, "run: java script bridge get called : requestCameraPermission");
        if (!CommonUtility.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(CustomWebviewActivity.this, requiredCameraPermissions, 224);
        } else {
            Log.d(TAG, "checkCameraPermission" + " camera permission already granted");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case 224:
                Log.d(TAG, "request permission received for: PERMISSION_JS_CAMERA_REQUEST_CODE");
                // With the single CAMERA permission the loop runs once, granting video capture or
                // showing a toast and denying. An empty grantResults, which Android sends when the
                // request is interrupted, leaves the held request unanswered.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "Camera permission granted");
                        final PermissionRequest request = pendingPermissionRequest;
                        if (request != null) {
                            try {
                                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            } catch (Exception e) {
                                Log.e(TAG, "requestVideoCapture: ", e);
                            }
                        }
                    } else {
                        Toast.makeText(this, "Please provide the camera permission to continue!", Toast.LENGTH_LONG).show();
                        if (pendingPermissionRequest != null) {
                            pendingPermissionRequest.deny();
                        }
                        break;
                    }
                }
                // Case 224 returns here, so only the other codes reach the super call below.
                return;
            // Any result other than 0 (PERMISSION_GRANTED) shows a toast and cancels the chooser.
            // On full grant, a file URI is created and the camera intent is started with code
            // 1003.
            case 223:
                boolean isGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != 0) {
                        isGranted = false;
                        Toast.makeText(this, "Please provide the permission to continue!", Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (!isGranted) {
                    cancelFileChooser();
                } else {
                    // createCameraImageUri also stores the URI in cameraImageUri, which the intent
                    // below and the 1003 result both use.
                    if (createCameraImageUri() == null) {
                        Toast.makeText(AppController.getAppContext(), R.string.error_imageCreation, Toast.LENGTH_LONG).show();
                        cancelFileChooser();
                        return;
                    }
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    try {
                        startActivityForResult(cameraIntent, 1003);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Cannot Open Camera", Toast.LENGTH_LONG).show();
                        cancelFileChooser();
                    }
                }
                break;
            default:
                // do nothing
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Answers the open chooser with an empty array and drops it. That releases the page's file
     * input, and any later call does nothing.
     */
    public final void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(new Uri[0]);
            filePathCallback = null;
        }
    }

    /**
     * A visible error screen always leaves. Otherwise, with history, the first back press asks the
     * page to go back through go_to_previous_screen, and only after onConsoleMessage reports that
     * function missing does WebView.goBack run. With no history, the screen leaves. Leaving goes
     * through goToHome, which may start HomeActivity first.
     */
    public final void handleBackNavigation() {
        if (errorScreenHandler.isErrorVisible()) {
            goToHome();
        } else if (binding.webView.canGoBack()) {
            if (goBackPending) {
                goBackPending = false;
                binding.webView.goBack();
            } else {
                // Lets the page handle its own back step. If the function is undefined, the
                // console error sends control back here with goBackPending set.
                binding.webView.loadUrl("javascript:go_to_previous_screen()");
            }
        } else {
            goToHome();
        }
    }

    @Override
    public final void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();

        super.onCreate(savedInstanceState);
        binding = ActivityCustomWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        eventBus = EventbusImpl.getInstance();
        errorScreenHandler = new ErrorScreenHandler(errorRetryAction, binding.errorScreen);

        handler = new Handler();

        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            // getExtras returns null for an intent without extras. Every factory here puts at
            // least the URL.
            url = bundle.getString(PARAM_URL);
            authorizationKey = bundle.getString(PARAM_AUTH_KEY);
            authorizationValue = bundle.getString(PARAM_AUTH_VALUE);
            postData = bundle.getString(PARAM_POST_DATA);
            startHomeRequired = bundle.getBoolean(PARAM_START_HOME);
        } else {
            Bundle bundle = savedInstanceState;
            url = bundle.getString(PARAM_URL);
            lastPath = bundle.getString("last_path");
            authorizationKey = bundle.getString(PARAM_AUTH_KEY);
            // On restore the authorization value is read from the launch intent, not from the
            // saved bundle.
            authorizationValue = getIntent().getExtras().getString(PARAM_AUTH_VALUE);
            postData = bundle.getString(PARAM_POST_DATA);
            startHomeRequired = bundle.getBoolean(PARAM_START_HOME);
            hostInExclusionList = bundle.getBoolean("IsHostContainsInExlusion");
            initialHost = bundle.getString("InitialHost");
        }

        binding.toolbar.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        // The same observer class is used three times, with indices 0, 1 and 2, for the active
        // flat, the selected URIs and the string list.
        viewModel.activeFlat.observe(this, new WebviewObserver(this, 0));
        viewModel.selectedUris.observe(this, new WebviewObserver(this, 1));
        viewModel.stringList.observe(this, new WebviewObserver(this, 2));
        adViewViewModel = new ViewModelProvider(this, AdViewModelFactory.Companion.getInstance()).get(AdViewViewModel.class);
        // Ties the ad view model to this activity's lifecycle events.
        getLifecycle().addObserver(adViewViewModel);

        String token = authorizationValue;
        // Headers are added only when an authorization value was passed, so plain URL intents load
        // with no custom headers. The access-key header also needs a cached user profile. The
        // other values describe the app client, OS SDK level and device type.
        if (token != null) {
            headers.put(authorizationKey, token);
            UserProfile profile = AppController.getInstance().getUserProfile();
            if (profile != null) {
                headers.put("access-key", profile.getApiKey());
            }
            headers.put("app-client","N");
            headers.put("app-version", "6.0.0");
            headers.put("app-client-os-version", String.valueOf(Build.VERSION.SDK_INT));
            headers.put("device_type", "ANDROID");
        }

        Log.d(TAG, "mAuthorizationValue present: " + (token != null));
        Log.d(TAG, "headerMap: " + headers.keySet());
        com.lyokone.location.SharedHelpers.appendAndLog(new StringBuilder("mUrl: "), url, TAG);
        Uri uri = Uri.parse(url);
        initialHost = uri.getHost();
        // URLs on this dynamic-link host are resolved through Firebase first. startWebView2 is not
        // called here for them; the success listener, built with index 2, or the failure listener
        // takes over.
        if ("m628y.app.goo.gl".equals(initialHost)) {
            // handle dynamic links separately
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(uri)
                    .addOnSuccessListener(CustomWebviewActivity.this, new OccupancyClickListener(this, 2))
                    .addOnFailureListener(this, new DynamicLinkFailureListener(this));
        } else {
            startWebView2();
        }
        // Both loads run on every create, after the first page load has been started.
        viewModel.loadInitialData();
        viewModel.loadExclusionUrls();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PARAM_URL, url);
        outState.putString("last_path", lastPath);
        outState.putString(PARAM_AUTH_KEY, authorizationKey);
        outState.putString(PARAM_AUTH_VALUE, authorizationValue);
        outState.putString(PARAM_POST_DATA, postData);
        outState.putBoolean(PARAM_START_HOME, startHomeRequired);
        outState.putBoolean("IsHostContainsInExlusion", hostInExclusionList);
        outState.putString("InitialHost", initialHost);
    }

    /**
     * Cancelling the dialog goes to DialogCancelListener and picking an item goes to
     * ChooserClickListener, both built with index 3. filePathCallback stays open until one of them
     * or a later activity result answers it.
     */
    public final void showFileChooserDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogCancelListener(3, this));
        builder.setTitle("Upload from");
        builder.setItems(new String[]{"Camera", "Gallery", "Files"}, new ChooserClickListener(3, this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Delivers the chosen URIs once, then drops the callback so later results are ignored.
     */
    public final void deliverFileChooserResult(Uri... result) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @JavascriptInterface
    public void navigationEventsFromWebView(String stringData) {
        com.lyokone.location.SharedHelpers.logWithTag("navigationEventsFromWebView ", stringData, TAG);
        if (stringData != null){
            NavigationModel model;
            Widgets widgets = new Gson().fromJson(stringData, Widgets.class);
            // These checks run before ACTIONTYPES.valueOf, which throws IllegalArgumentException
            // for a name that is not one of its constants.
            if (widgets.getAction() == null || widgets.getAction().getAction_type() == null || HomeScreenEnumsKt.isInvalidActionType(widgets.getAction().getAction_type())) {
                model = new UnknownModel(TAG, CustomWebviewActivity.this, "Feature is not supported");
            } else if (ACTIONTYPES.valueOf(widgets.getAction().getAction_type()) == ACTIONTYPES.FEATURE) {
                if (FEATURES.BRAND_PAGE.name().equals(widgets.getAction().getAction_id())) {
                    // Brand pages get a creatives URL built as the CMP base URL plus creatives/
                    // plus the call-to-action, with the call-to-action also passed on its own.
                    model = FeatureNavigation.getNavigationModel(widgets.getAction().getAction_id(), "NATIVE", flat, CustomWebviewActivity.this, widgets.getPayload(), null, ServerAddresses.getCmpBaseUrl() + "creatives/" + widgets.getAction().getCall_to_action(), widgets.getAction().getCall_to_action());
                } else if (FEATURES.REMINDER_SCREEN.name().equals(widgets.getAction().getCall_to_action()) || (widgets.getAction().getCall_to_action() != null && widgets.getAction().getCall_to_action().contains(FEATURES.REMINDER_SCREEN.name()))) {
                    model = FeatureNavigation.buildNavigationModel(
                        KotlinUtils.Companion.parseDeeplink(Uri.parse(widgets.getAction().getCall_to_action())).getDeeplinkPath(),
                        widgets.getPlace() != null ? widgets.getPlace() : TAG,
                        flat, CustomWebviewActivity.this,
                        widgets.getPayload()
                    );
                } else {
                    model = FeatureNavigation.buildNavigationModel(widgets.getAction().getCall_to_action(),
                            widgets.getPlace() != null ? widgets.getPlace() : TAG,
                            flat, CustomWebviewActivity.this,
                            widgets.getPayload()
                    );
                }
            } else {
                model = FeatureNavigation.buildNavigationModel(
                        widgets.getAction().getAction_type(),
                        widgets.getPlace() != null ? widgets.getPlace() : TAG,
                        flat, CustomWebviewActivity.this,
                        widgets.getPayload(), null,
                        widgets.getAction().getCall_to_action(), null);
            }

            // Call actions go through navigateWithModel on the UI thread so the record-audio
            // permission request can run. Other models are posted directly, since
            // LiveData.postValue may be called from the bridge thread.
            if (model instanceof InitiateCallActionModel) {
                runOnUiThread(() -> navigateWithModel(this, model));
            } else {
                 navigationViewModel.navigationLiveData.postValue(model);
            }
        }
    }

    /**
     * Posts the model only after requestRecordAudioPermission reports success. On failure the
     * navigation is dropped without a message.
     */
    public static void navigateWithModel(CustomWebviewActivity activity, NavigationModel model) {
        activity.requestRecordAudioPermission(new Action() {
            @Override
            public void success(Object aBoolean) {
                activity.navigationViewModel.navigationLiveData.postValue(model);
            }

            @Override
            public void failure() {
                // ignore
            }
        }, activity.getString(R.string.to_make_call));
    }

    @JavascriptInterface
    public void metricsEventsFromWebView(String metricsdata){

        if (metricsdata != null){
            adViewViewModel.submitAdView(metricsdata);
        }
    }

    @Nullable
    public final Uri createCameraImageUri() {
        File photoFile = CameraUtils.createCameraFile(true,null);
        if (photoFile == null) {
            return null;
        }
        cameraImageUri = FileProvider.getUriForFile(this, "com.selrivo.user.provider", photoFile);
        return cameraImageUri;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    if (result == null) {
                        cancelFileChooser();
                        return;
                    } else if (result.getClipData() != null) {
                        // For example, with three picked items size is 3 and uris holds indices 0
                        // to 2 in pick order.
                        int size = result.getClipData().getItemCount();
                        Uri[] uris = new Uri[size];
                        for (int i = 0; i < size; i++)
                            uris[i] = result.getClipData().getItemAt(i).getUri();
                        deliverFileChooserResult(uris);
                    } else if (result.getData() != null) {
                        deliverFileChooserResult(result.getData());
                    }
                } else {
                    cancelFileChooser();
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    if (result == null) {
                        cancelFileChooser();
                        return;
                    } else if (result.getClipData() != null) {
                        int size = result.getClipData().getItemCount();
                        Uri[] uris = new Uri[size];
                        for (int i = 0; i < size; i++)
                            uris[i] = result.getClipData().getItemAt(i).getUri();
                        viewModel.enqueueUriTask(true, uris);
                    } else if (result.getData() != null) {
                        viewModel.enqueueUriTask(true, result.getData());
                    }
                } else {
                    cancelFileChooser();
                }
                break;
            case 1003:
                if (resultCode != RESULT_OK) {
                    // Cleared so a cancelled capture's URI is not handed on later.
                    cameraImageUri = null;
                    cancelFileChooser();
                } else {
                    viewModel.enqueueUriTask(false, cameraImageUri);
                }
                break;

            case 1004:
                // The UPI app's result code is not checked, so WebviewLoadRunnable with index 0
                // runs after any return.
                runOnUiThread(new WebviewLoadRunnable(this, 0));
                break;
            case 1005:
                // Runs WebviewLoadRunnable with index 1, and only when the result is RESULT_OK.
                if (resultCode == RESULT_OK)
                    runOnUiThread(new WebviewLoadRunnable(this, 1));
                break;
            default:
                break;
        }
    }

    /**
     * WebView visibility follows hasLoadError, not isVisible. Callers that want the page hidden
     * set hasLoadError before calling, as onReceivedError and onStart do.
     */
    public final void showErrorScreen(String message, boolean isVisible) {
        // Show retry layout with message or retry button
        errorScreenHandler.showErrorMessage(message, isVisible);

        if (hasLoadError) {
            binding.webView.setVisibility(View.GONE);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        viewModel.loadInitialData();
        if (!ConnectivityUtil.isConnected2()) {
            hasLoadError = true;
            showErrorScreen("Please check your network connection or try after sometime.", true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        binding.webView.destroy();

        if (handler != null && delayedRunnable != null) {
            handler.removeCallbacks(delayedRunnable);
        }
    }

    private void refreshData() {
        // Clearing isPageLoaded first is required, or startWebView2 returns at once. hasLoadError
        // stays set until the next first onPageFinished, so the WebView stays hidden during the
        // retry.
        isPageLoaded = false;
        startWebView2();
    }

    @Override
    public final void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        binding.webView.onResume();
        binding.webView.evaluateJavascript("window.mg_in_view = true", null);
        binding.webView.evaluateJavascript("mg_on_view_toggle(true)", null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.webView.evaluateJavascript("window.mg_in_view = false", null);
        binding.webView.evaluateJavascript("mg_on_view_toggle(false)", null);
        binding.webView.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            binding.webView.evaluateJavascript("volumeDown()", null);
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            binding.webView.evaluateJavascript("volumeUp()", null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @JavascriptInterface
    public void getNoticeDataAndOpenNoticeDetail(String data) {
        runOnUiThread(new com.google.common.util.concurrent.SwitchRunnable(13, this, data));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");

        // Important to update it, else getIntent() returns original intent
        if (intent != null) {
            setIntent(intent);
        }

        Bundle bundle = getIntent().getExtras();
        url = bundle.getString(PARAM_URL);
        authorizationKey = bundle.getString(PARAM_AUTH_KEY);
        authorizationValue = bundle.getString(PARAM_AUTH_VALUE);
        postData = bundle.getString(PARAM_POST_DATA);
        startHomeRequired = bundle.getBoolean(PARAM_START_HOME);

        // Builds headers the same way onCreate does. Keys from earlier intents stay in the map
        // unless overwritten.
        String token = authorizationValue;
        if (token != null) {
            headers.put(authorizationKey, token);
            UserProfile profile = AppController.getInstance().getUserProfile();
            if (profile != null) {
                headers.put("access-key", profile.getApiKey());
            }
            headers.put("app-client","N");
            headers.put("app-version", "6.0.0");
            headers.put("app-client-os-version", String.valueOf(Build.VERSION.SDK_INT));
            headers.put("device_type", "ANDROID");
        }

        // Cleared so the startWebView2 call below is not skipped by the loaded guard.
        isPageLoaded = false;
        if (!TextUtils.isEmpty(url)) {
            lastPath = null;
        }
        startWebView2();
    }

    /**
     * Starts HomeActivity in a new task only when startHomeRequired is set, then finishes in every
     * case.
     */
    public final void goToHome() {
        if (startHomeRequired) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
