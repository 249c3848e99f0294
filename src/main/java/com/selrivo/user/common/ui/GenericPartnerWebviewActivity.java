/*
 * Hosts a partner web page in a WebView with a JavaScript bridge for camera permission and UPI
 * payment apps, a camera or file upload flow, and an error screen with retry. onCreate reads the
 * start url and flags from the intent or saved state and registers view model observers. It then
 * requests the exclusion host list and calls startWebView, which installs fresh chrome and view
 * clients, applies settings and loads lastPath or url. The two clients write shared public state
 * back here: lastPath, pageLoaded, the pending file callback and the pending permission request.
 * Permission results and activity results complete those pending requests, and leaving the screen
 * goes through finishToHome, which may launch the home screen first.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.adsdk.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.databinding.ActivityGenericPartnerWebviewBinding;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.util.List;

public class GenericPartnerWebviewActivity extends CommonBaseActivity {

    public static final String TAG = "com.selrivo.user.common.ui.GenericPartnerWebviewActivity";
    /**
     * cameraPermissions is used with request code 223 from the upload dialog,
     * cameraPermissionArray with 224 from requestCameraPermission.
     */
    public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    public static final String[] cameraPermissionArray = new String[]{Manifest.permission.CAMERA};
    /**
     * Set by openUPIHandler and loaded when the payment app returns, under request code 1004, or
     * 1005 on RESULT_OK.
     */
    public String redirectionUrl;
    /**
     * Pending answer to the page's file input; sendFileChooserResult and cancelFileChooser each
     * answer it and then set it to null so it is not answered twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;
    public String url = null;
    /**
     * Page camera request waiting for the runtime permission answer; set by the chrome client and
     * read under request code 224.
     */
    public PermissionRequest permissionRequest = null;
    /**
     * Last URL the view client allowed; preferred over url by startWebView and kept across
     * recreation.
     */
    public String lastPath = null;
    public boolean pageLoaded = false;
    public ActivityGenericPartnerWebviewBinding binding;
    public Uri cameraImageUri = null;
    /**
     * From the StartHomeRequired extra; when true, finishToHome opens HomeActivity before
     * finishing.
     */
    public Boolean startHomeRequired = false;
    /**
     * True when the view model's exclusion list contains initialHost; the view client then sends
     * other hosts to a custom tab.
     */
    public boolean hostContainsInExclusion = false;
    public String initialHost;
    public String source = "";
    public boolean pageLoadAttempted = false;
    public ErrorScreenHandler errorScreenHandler;
    public final ErrorScreenHandler.ErrorScreenCallBack errorRetryListener = new ErrorScreenHandler.ErrorScreenCallBack() {
        @Override
        public void onRetry() {
            // Retry reloads through startWebView, which prefers lastPath, so it returns to the
            // last followed URL rather than the start url.
            pageLoaded = false;
            startWebView();
        }
    };
    public CommonBaseViewModel viewModel;

    /**
     * Creates a file through CameraUtils and wraps it in a content URI from the app's FileProvider
     * authority so the camera app can write to it. The URI is kept in cameraImageUri for the 1003
     * result. When no file can be created it returns null and leaves cameraImageUri unchanged.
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
     * Delivers the URIs to the page's file input, then clears the callback; with no pending
     * request, such as after a second result, it does nothing.
     */
    public final void sendFileChooserResult(Uri... results) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    public final void cancelFileChooser() {
        if (filePathCallback != null) {
            // An empty array, not null, tells the page that nothing was chosen.
            filePathCallback.onReceiveValue(new Uri[0]);
            filePathCallback = null;
        }
    }

    public final void finishToHome() {
        if (startHomeRequired) {
            Intent intent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the home screen start in its own task while this screen
            // finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * SetWebView Properties.
     */
    public final void startWebView() {

        // The error layout is shown with no message while loading starts; onPageStarted hides it
        // once the page begins.
        updateErrorScreen(null, true);

        // With no start url the screen closes and no client or setting is applied.
        if (TextUtils.isEmpty(url))
            finish();
        else {
            Log.debug(TAG, "startWebView()");
            // New client instances on each call mean the view client's loadFailed flag starts over
            // on retry and on a new intent.
            binding.webView.setWebChromeClient(new GenericPartnerWebChromeClient(this));
            binding.webView.setWebViewClient(new GenericPartnerWebViewClient(this));

            //Other Options of Web Settings.
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            binding.webView.setScrollbarFadingEnabled(true);
            binding.webView.getSettings().setBuiltInZoomControls(false);
            binding.webView.getSettings().setDisplayZoomControls(false);
            binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            // Exposes this activity's @JavascriptInterface methods to page script under the name
            // android; openUPIHandler, requestCameraPermission and upiHandlers are reached this
            // way.
            binding.webView.addJavascriptInterface(this, "android");
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.setDownloadListener(new DownloadListenerWrapper(3, this));
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // A saved or followed path wins over the start url; onNewIntent clears lastPath when
            // it wants the new start url loaded.
            if (lastPath != null && !lastPath.isEmpty())
                binding.webView.loadUrl(lastPath);
            else
                binding.webView.loadUrl(url);
        }
    }

    /**
     * Offers camera or file as the upload source, and cancelling the dialog answers the pending
     * callback with an empty array. Choosing camera asks for the camera permission under code 223,
     * and the capture itself starts in onRequestPermissionsResult. Choosing file starts the
     * chooser intent that WebView builds from the page's file input, with its result under 1001.
     */
    public final void showFileChooserDialog() {
        AlertDialog.Builder choseBuilder = new AlertDialog.Builder(this);
        choseBuilder.setCancelable(true).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelFileChooser();
            }
        });
        // which is the position of the tapped item in upload_type_choices: 0 is handled as camera,
        // 1 as file, and any other position does nothing.
        final int valueCamera = 0;
        final int valueFile = 1;
        // Build the list of choices for selecting the upload image type
        int titleMessageId = R.string.choose;
        int choiceIds = R.array.upload_type_choices;

        choseBuilder.setTitle(titleMessageId);
        choseBuilder.setItems(choiceIds, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case valueCamera:
                        ActivityCompat.requestPermissions(GenericPartnerWebviewActivity.this, cameraPermissions, 223);
                        break;
                    case valueFile:
                        startActivityForResult(fileChooserParams.createIntent(), 1001);
                        break;
                    default:
                        break;
                }
            }
        });
        AlertDialog uploadTypeDialog = choseBuilder.create();
        uploadTypeDialog.show();
    }

    public final void updateErrorScreen(String message, boolean visible) {
        // A white background is set before the layout is shown or hidden; a null message with
        // visible true is how startWebView shows it while loading.
        errorScreenHandler.setErrorBackground(this, R.color.white);
        errorScreenHandler.showErrorMessage(message, visible);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                if (resultCode != Activity.RESULT_OK) {
                    cameraImageUri = null;
                    cancelFileChooser();
                    return;
                }
                // The photo was written to cameraImageUri; the view model processes it, and its
                // selectedUris result reaches the page through the observer set in onCreate.
                viewModel.enqueueUriTask(false, cameraImageUri);
                break;
            case 1002:
                if (resultCode != Activity.RESULT_OK) {
                    cancelFileChooser();
                    return;
                }
                if (data == null) {
                    cancelFileChooser();
                    return;
                }
                // Multi-select pickers return ClipData, so it is checked first; getData covers a
                // single pick. For example, three selected files give an array of three URIs in
                // ClipData order.
                if (data.getClipData() != null) {
                    Uri[] filePaths = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < filePaths.length; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        filePaths[i] = imageUri;
                    }
                    // Unlike 1001, these URIs go through the view model before reaching the page.
                    viewModel.enqueueUriTask(true, filePaths);
                } else if (data.getData() != null) {
                    viewModel.enqueueUriTask(true, data.getData());
                } else {
                    cancelFileChooser();
                }
                break;
            case 1001:
                if (resultCode != Activity.RESULT_OK) {
                    cancelFileChooser();
                    return;
                }
                if (data == null) {
                    cancelFileChooser();
                    return;
                }
                if (data.getClipData() != null) {
                    Uri[] filePaths = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < filePaths.length; i++) {
                        Uri fileUri = data.getClipData().getItemAt(i).getUri();
                        filePaths[i] = fileUri;
                    }
                    // 1001 passes the picked URIs straight to the page's file input.
                    sendFileChooserResult(filePaths);
                } else if (data.getData() != null) {
                    sendFileChooserResult(data.getData());
                } else {
                    cancelFileChooser();
                }
                break;
            case 1004:
                // 1004 reloads redirectionUrl whatever the result code, while 1005 reloads it only
                // on RESULT_OK.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        binding.webView.loadUrl(redirectionUrl);
                    }
                });
                break;
            case 1005:
                if (resultCode == Activity.RESULT_OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.webView.loadUrl(redirectionUrl);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView();
        super.onCreate(savedInstanceState);

        binding = ActivityGenericPartnerWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The handler must exist before startWebView, since its first step updates the error
        // screen.
        errorScreenHandler = new ErrorScreenHandler(errorRetryListener, binding.errorLayout);

        // A fresh launch reads the intent extras. A recreation restores from onSaveInstanceState,
        // including lastPath, the exclusion result and initialHost, which the fresh-launch path
        // leaves at their defaults.
        if (savedInstanceState == null) {
            try {
                url = getIntent().getExtras().getString("url");
                startHomeRequired = getIntent().getExtras().getBoolean("StartHomeRequired");
                source = getIntent().getExtras().getString("source");
            } catch (Exception e) {
                Log.error(TAG, "onCreate: ", e);
                finish();
            }
        } else {
            url = savedInstanceState.getString("url");
            lastPath = savedInstanceState.getString("last_path");
            source = savedInstanceState.getString("source");
            startHomeRequired = savedInstanceState.getBoolean("StartHomeRequired");
            hostContainsInExclusion = savedInstanceState.getBoolean("IsHostContainsInExlusion");
            initialHost = savedInstanceState.getString("InitialHost");
        }
        binding.backImage.setOnClickListener(v -> finishToHome());

        UserProfileViewModelFactory factory = UserProfileViewModelFactory.instance;
        viewModel = new ViewModelProvider(this, factory).get(CommonBaseViewModel.class);

        // Processed URIs from the view model answer the page's pending file input.
        viewModel.selectedUris.observe(this, uris -> {
            sendFileChooserResult(uris);
        });

        viewModel.stringList.observe(this, exclusionList -> {
            // Compares against initialHost, which is assigned below before the exclusion list is
            // requested; a null list counts as no exclusion.
            hostContainsInExclusion = exclusionList != null && exclusionList.contains(initialHost);
        });


        Log.debug(TAG, "mUrl: " + url);

        // a missing url is handled by startWebView(), which finishes the screen
        initialHost = url == null ? null : Uri.parse(url).getHost();
        viewModel.loadExclusionUrls();
        startWebView();
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();

        OnBackPressedCallback callback = new OnBackPressedCallback(
                true // default to enabled
        ) {
            @Override
            public void handleOnBackPressed() {
                // Back closes the screen while the error layout is visible, otherwise steps back
                // through web history and closes only when there is none.
                if (errorScreenHandler.isErrorVisible()) {
                    finishToHome();
                } else if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finishToHome();
                }
            }

        };
        dispatcher.addCallback(callback);
    }

    @Override
    public final void onDestroy() {
        Log.debug(TAG, "onDestroy");
        super.onDestroy();

        // The WebView is destroyed after the activity's own teardown so its resources are released
        // with the screen.
        binding.webView.destroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key to onBackPressed, and so to the dispatcher callback
        // registered in onCreate.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Reuses this screen for a new start url. lastPath is cleared only when the new url is
        // non-empty, so startWebView loads the new url rather than the previous page. An empty url
        // makes startWebView close the screen.
        super.onNewIntent(intent);
        Log.debug(TAG, "onNewIntent");
        if (intent != null)
            setIntent(intent);

        url = getIntent().getExtras().getString("url");
        startHomeRequired = getIntent().getExtras().getBoolean("StartHomeRequired");
        source = getIntent().getExtras().getString("source");
        pageLoaded = false;
        if (!TextUtils.isEmpty(url)) {
            lastPath = null;
        }

        startWebView();
    }

    @Override
    public final void initLayout() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 224 answers the page's camera request held in permissionRequest; 223 continues the
        // upload dialog's camera choice.
        if (requestCode == 224) {
            Log.debug(TAG, "request permission received for: PERMISSION_JS_CAMERA_REQUEST_CODE");
            // One permission is asked, so one result is checked: a denial shows a toast and denies
            // the page's request, a grant gives it video capture. An empty result array grants and
            // denies nothing here.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Please provide the camera permission to continue!", Toast.LENGTH_LONG).show();
                    if (permissionRequest != null) {
                        permissionRequest.deny();
                    }

                    break;
                }
                Log.debug(TAG, "Camera permission granted");
                if (permissionRequest != null) {
                    try {
                        permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    } catch (Exception e) {
                        Log.error(TAG, "requestVideoCapture: ", e);
                    }
                }


            }
            return;
        } else {
            // On denial the pending upload is cancelled. On grant a file URI is made for the photo
            // and the camera app is started with EXTRA_OUTPUT pointing at it, and its result comes
            // back under 1003.
            if (requestCode == 223) {
                boolean allGranted = true;
                for (int permission : grantResults) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        Toast.makeText(this, "Please provide the permission to continue!", Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (!allGranted) {
                    cancelFileChooser();
                } else {
                    // Without a target file the capture cannot be saved, so the upload is
                    // cancelled.
                    if (createCameraImageUri() == null) {
                        Toast.makeText(AppController.getAppContext(), R.string.app_err_camera_file_create, Toast.LENGTH_LONG).show();
                        cancelFileChooser();
                        return;
                    }
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    try {
                        startActivityForResult(takePictureIntent, 1003);
                    } catch (ActivityNotFoundException anf) {
                        // No app handles image capture, so the upload is cancelled and the page's
                        // input is still answered.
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
        Log.debug(TAG, "onResume");
        super.onResume();

        binding.webView.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreate's restore branch, spelling included.
        outState.putString("url", url);
        outState.putString("last_path", lastPath);
        outState.putString("source", source);
        outState.putBoolean("StartHomeRequired", startHomeRequired);
        outState.putBoolean("IsHostContainsInExlusion", hostContainsInExclusion);
        outState.putString("InitialHost", initialHost);
    }

    @Override
    public final void onStart() {
        Log.debug(TAG, "onStart");
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * This is used by WEBVIEW JS hooks
     */
    @JavascriptInterface
    public void openUPIHandler(String upiPackage, String activity, String url, String reDirectionUrl) {
        redirectionUrl = reDirectionUrl;
        Log.debug(TAG, "upiPackage " + upiPackage + " activity " + activity + " url " + url + " reDirectionUrl " + reDirectionUrl);
        Uri uri = Uri.parse(url);
        Intent intentUpiModule = new Intent(Intent.ACTION_VIEW, uri);
        if (!isExportedHandler(intentUpiModule, upiPackage, activity)) {
            Log.debug(TAG, "openUPIHandler: no matching handler for " + upiPackage + " " + activity);
            return;
        }
        intentUpiModule.setClassName(upiPackage, activity);
        startActivityForResult(intentUpiModule, 1004);
    }

    /**
     * Queries the activities that can VIEW the intent's URI. It returns true only for an exported
     * one whose package and class names both equal the given pair; null names or no match give
     * false.
     */
    private boolean isExportedHandler(Intent intent, String packageName, String activityName) {
        if (packageName == null || activityName == null) {
            return false;
        }
        List<ResolveInfo> handlers = getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : handlers) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null && activityInfo.exported
                    && packageName.equals(activityInfo.applicationInfo.packageName)
                    && activityName.equals(activityInfo.name)) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public void requestCameraPermission() {
        Log.debug(TAG, "run: java script bridge get called : requestCameraPermission");
        if (!CommonUtility.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, cameraPermissionArray, 224);
        } else
            Log.debug(TAG, "checkCameraPermission camera permission already granted");
    }

    @JavascriptInterface
    public String upiHandlers(String url) {
        Log.debug(TAG, "upiHandlers url " + url);
        Uri uri = Uri.parse(url);
        Intent intentUpiModule = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> upiPackagesList = pm.queryIntentActivities(intentUpiModule, 0);
        boolean isFirst = true;
        StringBuilder packages = new StringBuilder();
        for (ResolveInfo resolveInfo : upiPackagesList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            Log.debug(TAG, " :: " + activityInfo.applicationInfo.packageName + " | " + activityInfo.name);
            // isFirst puts a comma before every pair but the first.
            if (isFirst) {
                packages.append(activityInfo.applicationInfo.packageName).append("|").append(activityInfo.name);
                isFirst = false;
            } else {
                packages.append(",").append(activityInfo.applicationInfo.packageName).append("|").append(activityInfo.name);
            }

        }

        Log.debug(TAG, "List of Upi Apps : " + packages);
        return packages.toString();
    }
}
