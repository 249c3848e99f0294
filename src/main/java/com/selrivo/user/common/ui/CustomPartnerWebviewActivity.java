/*
 * Shows a partner web page in a WebView and finishes instead when the URL is empty, malformed, or
 * its host does not end with the first entry of ServerAddresses.WHITELISTED_HOSTS. onCreate reads
 * the URL, POST data, source, reminder id and home flag from the launch intent or the saved state,
 * sets up both view models, then calls loadWebContent. loadWebContent attaches
 * PartnerWebChromeClient, PartnerWebViewClient and this activity as a JavaScript bridge named
 * "android". A page's file request goes from PartnerWebChromeClient.onShowFileChooser into a
 * Camera/Files dialog and out to a picker or camera activity. The result comes back through
 * onActivityResult to the stored fileUploadCallback, either directly or through
 * CommonBaseViewModel.enqueueUriTask. Load, retry and back-press events are reported through
 * AdViewViewModel.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.adsdk.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.databinding.ActivityCustomWebviewBinding;
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewModelFactory;
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewViewModel;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * PartnerWebChromeClient and PartnerWebViewClient read and write this activity's public fields
 * directly, so renaming or re-typing those fields breaks both classes.
 */
public class CustomPartnerWebviewActivity extends CommonBaseActivity {

    private static final String CLASS_NAME = "CustomPartnerWebviewActivity";
    /**
     * Set from page script by openUPIHandler, and passed back to the page's callbackGET when
     * request 1005 returns RESULT_OK.
     */
    public String redirectionUrl;
    /**
     * Assigned in onCreate before anything else touches the views; the WebView, toolbar and error
     * screen are all reached through it.
     */
    public ActivityCustomWebviewBinding binding;

    /**
     * Requested with code 223, when the user picks Camera in the file chooser dialog.
     */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA};

    /**
     * The entry URL from the "url" extra. Its host is both the one checked by loadWebContent and
     * the one reported by sendMetrics.
     */
    public String url = null;
    /**
     * When non-empty, loadWebContent POSTs these bytes to url instead of issuing a GET, and
     * lastPath is ignored.
     */
    public String postData;
    /**
     * Requested with code 224, when page script or PartnerWebChromeClient asks for camera access
     * on behalf of the page.
     */
    public static final String[] CAMERA_PERMISSION_LIST = {
            Manifest.permission.CAMERA,
    };
    // Boolean holding is Start home or not
    public Boolean startHomeRequired = false;
    /**
     * The page's camera request, parked by PartnerWebChromeClient while the code 224 permission
     * dialog is open; it is granted or denied in onRequestPermissionsResult.
     */
    public PermissionRequest pendingPermissionRequest = null;
    /**
     * The last URL that PartnerWebViewClient let the WebView load. It is saved across recreation
     * and reloaded in place of url, so a retry or restore returns to the current page rather than
     * the entry page.
     */
    public String lastPath = null;
    /**
     * Set true by PartnerWebViewClient only when a page finishes with no error since it started;
     * sent as url_loaded in every metric.
     */
    public boolean pageLoaded = false;

    public ErrorScreenHandler errorScreenHandler;
    public CommonBaseViewModel viewModel;
    public AdViewViewModel adViewViewModel;
    /**
     * Retry from the error screen resets the error screen, reloads the content (lastPath when set)
     * and reports the retry as RedirectScreenUrlLoad.
     */
    public final ErrorScreenHandler.ErrorScreenCallBack errorScreenListener = new ErrorScreenHandler.ErrorScreenCallBack() {
        @Override
        public void onRetry() {
            updateErrorScreen(null, true);
            loadWebContent();
            sendMetrics("RedirectScreenUrlLoad");
        }
    };

    /**
     * Extra headers sent with each GET load in loadWebContent; they are not used for POST loads.
     */
    public final HashMap<String, String> headerMap = new HashMap<>();
    /**
     * The WebView's pending file chooser callback. It must receive exactly one value, so each
     * delivery path nulls it right after calling it.
     */
    public ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Kept from onShowFileChooser only to decide whether the Files picker allows multiple
     * selection.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * The content URI the camera app writes to; it is read back when request 1003 succeeds.
     */
    public Uri cameraImageUri = null;
    /**
     * Read by PartnerWebViewClient: when true, navigation to a host other than initialHost opens
     * in a custom tab instead. It survives recreation through the saved state.
     */
    public boolean isHostInExclusion = false;
    /**
     * Host of url, computed in onCreate; PartnerWebViewClient compares it against the hosts the
     * page navigates to.
     */
    public String initialHost;
    public String source = "";
    public String reminderId = "";
    /**
     * Makes PartnerWebViewClient send RedirectScreenUrlLoad once per activity instance, on the
     * first page finish or error. onNewIntent does not reset it.
     */
    public boolean redirectUrlLoadSent = false;

    /**
     * Left empty; the layout is inflated through view binding in onCreate.
     */
    @Override
    public final void initLayout() {
    }

    /**
     * Creates the target file through CameraUtils and wraps it in a FileProvider content URI so
     * the camera app can write to it. When no file can be made it returns null and leaves
     * cameraImageUri as it was.
     */
    public final Uri createCameraImageUri() {
        File imageFile = CameraUtils.createCameraFile(true, null);
        if (imageFile == null) {
            return null;
        }
        cameraImageUri = FileProvider.getUriForFile(this, "com.selrivo.user.provider", imageFile);
        return cameraImageUri;
    }

    /**
     * Hands the chosen URIs to the page and drops the callback; a second call with no new chooser
     * does nothing.
     */
    public final void deliverFileChooserResult(Uri... uris) {
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(uris);
            fileUploadCallback = null;
        }
    }

    /**
     * An empty array tells the WebView that no file was chosen. Clearing the field lets the page
     * open the chooser again.
     */
    public final void cancelFileChooser() {
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(new Uri[0]);
            fileUploadCallback = null;
        }
    }

    /**
     * The home screen is started in a new task before finishing, so the user does not land outside
     * the app when this screen was opened on its own.
     */
    public final void finishWithHomeIfRequired() {
        if (startHomeRequired) {
            Intent intent = new Intent(CustomPartnerWebviewActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Resets the error screen and checks the host first; the WebView is configured only for an
     * allowed host. The check is a suffix match, so any subdomain of the allowed host passes. Load
     * precedence is POST data first, then lastPath, then url.
     */
    public final void loadWebContent() {
        updateErrorScreen(null, true);
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            boolean isWhiteListed;
            try {
                // A URL without a recognisable scheme throws MalformedURLException, which is
                // treated as not allowed and finishes the activity.
                String host = new URL(url).getHost();
                isWhiteListed = host.endsWith(ServerAddresses.WHITELISTED_HOSTS[0]);
                Log.debug(CLASS_NAME, "isWhiteListed: " + isWhiteListed + ", host: " + host);
            } catch (MalformedURLException e) {
                Log.error(CLASS_NAME, e.getMessage(), e);
                isWhiteListed = false;
            }
            if (isWhiteListed) {
                Log.debug(CLASS_NAME, "startWebView()");
                // New clients are attached on every call, so a retry or onNewIntent also gets a
                // fresh loadFailed flag in PartnerWebViewClient.
                binding.webView.setWebChromeClient(new PartnerWebChromeClient(this));
                binding.webView.setWebViewClient(new PartnerWebViewClient(this));

                binding.webView.getSettings().setLoadsImagesAutomatically(true);
                binding.webView.getSettings().setLoadWithOverviewMode(true);
                binding.webView.getSettings().setUseWideViewPort(true);

                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.getSettings().setDomStorageEnabled(true);

                binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                binding.webView.setScrollbarFadingEnabled(true);
                binding.webView.getSettings().setBuiltInZoomControls(false);
                binding.webView.getSettings().setDisplayZoomControls(false);
                binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                // Exposes this activity's @JavascriptInterface methods (openUPIHandler,
                // requestCameraPermission, upiHandlers) to page script as window.android.
                binding.webView.addJavascriptInterface(CustomPartnerWebviewActivity.this, "android");
                binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                binding.webView.setDownloadListener(new DownloadListenerWrapper(1, CustomPartnerWebviewActivity.this));
                // Third-party cookies must be enabled per WebView; without this, embedded partner
                // flows that rely on them lose their session.
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // A POST always goes to the entry url, even after the user has navigated, because
                // lastPath is only consulted for GET loads.
                if (!TextUtils.isEmpty(postData)) {
                    binding.webView.postUrl(url, postData.getBytes());
                } else {
                    if (lastPath != null && !lastPath.isEmpty()) {
                        binding.webView.loadUrl(lastPath, headerMap);
                    } else {
                        binding.webView.loadUrl(url, headerMap);
                    }
                }
            } else {
                // A disallowed or malformed host closes the screen without loading anything.
                finish();
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Builds the metric from the host of url (not lastPath), source, reminder id (sent as empty
     * when null) and whether a page has fully loaded.
     */
    public final void sendMetrics(String action) {
        Uri uri = Uri.parse(url);
        HashMap<String, String> map = new HashMap<>();
        map.put("value", uri.getHost());
        map.put("source", source);
        map.put("reminder_id", reminderId == null ? "" : reminderId);
        map.put("url_loaded", String.valueOf(pageLoaded));
        adViewViewModel.sendAdLogMetricEvent(action, map);
        Log.debug(CLASS_NAME, "sendMetrics: uri.getHost(): " + uri.getHost() + ", url: " + url);
    }

    /**
     * Back or outside touch cancels the dialog, and onCancel releases the WebView callback;
     * otherwise the page would wait forever for a file.
     */
    public final void showFileChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelFileChooser();
            }
        });

        builder.setTitle("Upload from");

        DialogInterface.OnClickListener chooser = new DialogInterface.OnClickListener() {
            // Positive goes to the camera, negative to the file picker, and any other button
            // cancels the pending file request.
            public void onClick(DialogInterface dialogInterface, int id) {
                dialogInterface.dismiss();
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    onChoosingFileFromCamera();
                } else if (id == DialogInterface.BUTTON_NEGATIVE) {
                    onChoosingFileFromExternalStorage();
                } else {
                    if (id == DialogInterface.BUTTON_NEUTRAL) {
                        cancelFileChooser();
                    } else {
                        cancelFileChooser();
                    }
                }
            }
        };
        builder.setPositiveButton("Camera", chooser);
        builder.setNegativeButton("Files", chooser);
        builder.setNeutralButton("Cancel", chooser);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Resets the background to white on every call before showing or hiding the message.
     */
    public final void updateErrorScreen(String errorText, boolean isEnable) {
        errorScreenHandler.setErrorBackground(this, R.color.white);
        errorScreenHandler.showErrorMessage(errorText, isEnable);
    }

    /**
     * Accepts any MIME type from openable sources. Multiple selection is allowed only when the
     * page asked for MODE_OPEN_MULTIPLE. The result returns as request 1001.
     */
    private void onChoosingFileFromExternalStorage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams != null && fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        Intent chooserIntent = Intent.createChooser(intent, "File Chooser");
        startActivityForResult(chooserIntent, 1001);
    }

    /**
     * Without camera permission, it requests code 223 and the flow resumes in
     * onRequestPermissionsResult, which repeats the same steps as the else branch.
     */
    private void onChoosingFileFromCamera() {
        if (!CommonUtility.hasCameraPermission(this)) {
            Log.debug(CLASS_NAME, "Camera permissions not available");
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 223);
        } else {
            if (createCameraImageUri() == null) {
                Toast.makeText(AppController.getAppContext(), R.string.text_error_creating_camera, Toast.LENGTH_LONG).show();
                cancelFileChooser();
            } else {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                try {
                    startActivityForResult(takePictureIntent, 1003);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Cannot Open Camera", Toast.LENGTH_LONG).show();
                    cancelFileChooser();
                }
            }
        }
    }

    /**
     * Request codes: 1001 is the file picker (delivered directly), 1002 is a multi-item pick
     * routed through the view model, 1003 is the camera, 1004 is return from a UPI app, and 1005
     * is a return that sends redirectionUrl back to the page. Every non-OK result on 1001 to 1003
     * cancels the pending file request.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri[] logoImage;
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        cancelFileChooser();
                    } else {
                        // Multi-select results arrive as ClipData; for example, three picked files
                        // become a three-element array delivered in a single callback.
                        if (data.getClipData() != null) {
                            int count = data.getClipData().getItemCount();
                            logoImage = new Uri[count];
                            for (int i = 0; i < count; i++) {
                                logoImage[i] = data.getClipData().getItemAt(i).getUri();
                            }
                            deliverFileChooserResult(logoImage);
                        } else if (data.getData() != null) {
                            deliverFileChooserResult(data.getData());
                        } else {
                            cancelFileChooser();
                        }
                    }
                } else {
                    cancelFileChooser();
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        cancelFileChooser();
                    } else {
                        if (data.getClipData() != null) {
                            int count = data.getClipData().getItemCount();
                            logoImage = new Uri[count];
                            for (int i = 0; i < count; i++) {
                                logoImage[i] = data.getClipData().getItemAt(i).getUri();
                            }
                            viewModel.enqueueUriTask(true, logoImage);

                        } else if (data.getData() != null) {
                            viewModel.enqueueUriTask(true, data.getData());
                        } else {
                            cancelFileChooser();
                        }
                    }
                } else {
                    cancelFileChooser();
                }
                break;

            case 1003:
                if (resultCode == RESULT_OK) {
                    // With EXTRA_OUTPUT set, the photo is read from cameraImageUri and not from
                    // the returned intent, which may be null.
                    viewModel.enqueueUriTask(false, cameraImageUri);
                } else {
                    cameraImageUri = null;
                    cancelFileChooser();
                }
                break;
            case 1004:
                // The page's callbackPOST runs whatever the UPI app returned; the page is expected
                // to check the payment status itself.
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      binding.webView.loadUrl("javascript:callbackPOST( )");
                                  }

                              }
                );

                break;
            case 1005:
                if (resultCode == RESULT_OK) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          // redirectionUrl is placed inside single quotes in the
                                          // script, so a value containing a quote alters the call.
                                          binding.webView.loadUrl("javascript:callbackGET('" + redirectionUrl + "' )");
                                      }
                                  }
                    );
                }
        }


    }

    /**
     * The metric is sent before any navigation. The error screen takes priority over history, so
     * back on an error page leaves the screen instead of stepping back to the failed page.
     */
    @Override
    public final void onBackPressed() {
        sendMetrics("ExternalURLPageBackPress");
        if (errorScreenHandler.isErrorVisible()) {
            finishWithHomeIfRequired();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finishWithHomeIfRequired();
        }

    }

    /**
     * The binding must exist before ErrorScreenHandler is built. On a fresh start, the launch
     * intent must carry extras, because getExtras() is dereferenced directly. lastPath and the
     * exclusion flag are restored only from saved state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);
        binding = ActivityCustomWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorScreenHandler = new ErrorScreenHandler(errorScreenListener, binding.errorScreen);
        if (savedInstanceState == null) {
            url = getIntent().getExtras().getString("url");
            postData = getIntent().getExtras().getString("PostData");
            startHomeRequired = getIntent().getExtras().getBoolean("StartHomeRequired");
            source = getIntent().getExtras().getString("source");
            reminderId = getIntent().getExtras().getString("reminder_id");
        } else {
            url = savedInstanceState.getString("url");
            lastPath = savedInstanceState.getString("last_path");
            postData = savedInstanceState.getString("PostData");
            source = savedInstanceState.getString("source");
            reminderId = savedInstanceState.getString("reminder_id");
            startHomeRequired = savedInstanceState.getBoolean("StartHomeRequired");
            isHostInExclusion = savedInstanceState.getBoolean("IsHostContainsInExlusion");
            initialHost = savedInstanceState.getString("InitialHost");
        }

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Init view models
        viewModel = new ViewModelProvider(this, UserProfileViewModelFactory.getInstance()).get(CommonBaseViewModel.class);
        viewModel.selectedUris.observe(this, new PartnerWebviewObserver(this, 0));
        viewModel.stringList.observe(this, new PartnerWebviewObserver(this, 1));

        adViewViewModel = new ViewModelProvider(this, AdViewModelFactory.getInstance()).get(AdViewViewModel.class);
        getLifecycle().addObserver(adViewViewModel);
        Log.debug(CLASS_NAME, "headerMap: " + headerMap);
        Log.debug(CLASS_NAME, "mUrl: " + url);
        // initialHost is recomputed from url here even after a restore, which overrides the saved
        // value.
        Uri uri = Uri.parse(url);
        initialHost = uri.getHost();
        // The exclusion list is requested before the first load.
        viewModel.loadExclusionUrls();
        loadWebContent();
        sendMetrics("RedirectScreenLoad");
    }

    @Override
    public final void onDestroy() {
        Log.debug(CLASS_NAME, "onDestroy");
        super.onDestroy();
        // The WebView is destroyed after the activity teardown to free its native resources; it
        // must not be used after this point.
        binding.webView.destroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Replace the default `onBackPressed` behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes the hardware back key through onBackPressed, so the metric and the WebView
            // history handling apply to it as well.
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Log.debug(CLASS_NAME, "onNewIntent");
        if (newIntent != null) {
            setIntent(newIntent);
        }
        url = getIntent().getExtras().getString("url");
        postData = getIntent().getExtras().getString("PostData");
        startHomeRequired = getIntent().getExtras().getBoolean("StartHomeRequired");
        source = getIntent().getExtras().getString("source");
        reminderId = getIntent().getExtras().getString("reminder_id");
        pageLoaded = false;
        if (!TextUtils.isEmpty(url)) {
            lastPath = null;
        }
        loadWebContent();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow skips WebView history and leaves at once; the metric is sent after
            // finish is requested.
            finishWithHomeIfRequired();
            sendMetrics("ExternalURLPageBackPress");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the WebView along with the activity, which stops its timers and media while
        // hidden.
        binding.webView.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Code 224 is a camera request that originated in the page. Any denied result denies the
        // parked request and stops the loop; each granted result grants video capture. The early
        // return skips the super call for this code.
        if (requestCode == 224) {
            Log.debug(CLASS_NAME, "request permission received for: PERMISSION_JS_CAMERA_REQUEST_CODE");
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Please provide the camera permission to continue!",
                            Toast.LENGTH_LONG).show();
                    if (pendingPermissionRequest != null) {
                        pendingPermissionRequest.deny();
                    }
                    break;
                }
                Log.debug(CLASS_NAME, "Camera permission granted");
                if (pendingPermissionRequest != null) {
                    try {
                        pendingPermissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    } catch (Exception e) {
                        Log.error(CLASS_NAME, "requestVideoCapture: ", e);
                    }
                }
            }
            return;
        } else if (requestCode == 223) {
            // Code 223 comes from the file chooser's Camera button. On a grant, it repeats
            // onChoosingFileFromCamera's steps; on a denial, it cancels the file request.
            boolean permissionGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    Toast.makeText(this, "Please provide the permission to continue!",
                            Toast.LENGTH_LONG).show();
                    break;
                }
            }
            if (!permissionGranted) {
                cancelFileChooser();
            } else {
                if (createCameraImageUri() == null) {
                    Toast.makeText(AppController.getAppContext(), R.string.text_error_creating_camera, Toast.LENGTH_LONG).show();
                    cancelFileChooser();
                    return;
                } else {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

                    try {
                        startActivityForResult(takePictureIntent, 1003);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "Cannot Open Camera", Toast.LENGTH_LONG).show();
                        cancelFileChooser();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        Log.debug(CLASS_NAME, "onResume");
        super.onResume();
        binding.webView.onResume();

    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match those read in onCreate's restore branch.
        outState.putString("url", url);
        outState.putString("last_path", lastPath);
        outState.putString("PostData", postData);
        outState.putString("source", source);
        outState.putString("reminder_id", reminderId);
        outState.putBoolean("StartHomeRequired", startHomeRequired);
        outState.putBoolean("IsHostContainsInExlusion", isHostInExclusion);
        outState.putString("InitialHost", initialHost);
    }

    @Override
    public final void onStart() {
        Log.debug(CLASS_NAME, "onStart");
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @JavascriptInterface
    public void openUPIHandler(String upiPackage, String activity, String url, String reDirectionUrl) {
        redirectionUrl = reDirectionUrl;
        Log.debug(CLASS_NAME, "upiPackage "+upiPackage+" activity "+activity +" url "+url+" reDirectionUrl "+reDirectionUrl);

        Uri uriUrl = Uri.parse(url);
        Intent upiHandler = new Intent(Intent.ACTION_VIEW, uriUrl);
        if (!isViewHandler(upiHandler, upiPackage, activity)) {
            Log.debug(CLASS_NAME, "openUPIHandler: component does not handle the url");
            return;
        }
        upiHandler.setClassName(upiPackage,activity);
        startActivityForResult(upiHandler,1004);

    }

    /**
     * Both the package name and the activity class name must match a single resolved activity
     * exactly.
     */
    private boolean isViewHandler(Intent viewIntent, String packageName, String className) {
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(viewIntent, 0);
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo.applicationInfo.packageName.equals(packageName)
                    && activityInfo.name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public void requestCameraPermission() {
        Log.debug(CLASS_NAME, "run: java script bridge get called : requestCameraPermission");
        if (!CommonUtility.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSION_LIST, 224);
        } else {
            Log.debug(CLASS_NAME, "checkCameraPermission camera permission already granted");

        }
    }

    @JavascriptInterface
    public String upiHandlers(String url) {
        Log.debug(CLASS_NAME, "upiHandlers url " + url);
        Uri uri = Uri.parse(url);
        Intent intent=new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        StringBuilder listOfUpiApps = new StringBuilder();
        boolean isFirstRecord = true;
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            Log.debug(CLASS_NAME, " :: " + activityInfo.applicationInfo.packageName + " | " + activityInfo.name);

            if(isFirstRecord) {
                listOfUpiApps.append(activityInfo.applicationInfo.packageName);
                listOfUpiApps.append("|");
                listOfUpiApps.append(activityInfo.name);
                isFirstRecord = false;
            } else {
                listOfUpiApps.append(",");
                listOfUpiApps.append(activityInfo.applicationInfo.packageName);
                listOfUpiApps.append("|");
                listOfUpiApps.append(activityInfo.name);

            }
        }
        Log.debug(CLASS_NAME, "List of Upi Apps : " + listOfUpiApps);
        return String.valueOf(listOfUpiApps);

    }

}
