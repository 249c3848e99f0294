/*
 * Handles the browser-side callbacks of the partner web screen. It writes page console output and
 * alerts to the debug log, answers page requests for device resources such as the camera, and
 * starts file uploads. It holds the owning activity and works through that activity's public
 * fields. A camera request that cannot be granted yet is parked in the activity's
 * permissionRequest field until the permission result arrives. A file chooser request stores its
 * callback and parameters there before the activity's choice dialog is shown. Progress changes are
 * ignored.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.selrivo.user.utilities.logging.Log;

import java.util.Arrays;

class GenericPartnerWebChromeClient extends WebChromeClient {
    /**
     * Owning activity, whose fields every callback reads or writes; startWebView creates a new
     * client around it each time it runs.
     */
    public final GenericPartnerWebviewActivity activity;

    public GenericPartnerWebChromeClient(GenericPartnerWebviewActivity genericPartnerWebviewActivity) {
        this.activity = genericPartnerWebviewActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.debug(GenericPartnerWebviewActivity.TAG, consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        Log.debug(GenericPartnerWebviewActivity.TAG, message);
        // Confirming at once dismisses the JavaScript alert without showing a dialog, and
        // returning true tells WebView the alert is handled, so the page's script goes on as if OK
        // had been pressed.
        jsResult.confirm();
        return true;
    }

    /**
     * Grants camera access to the page right away if the app already holds the camera
     * permission, otherwise keeps the request and asks the user for the permission first.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        Log.debug(GenericPartnerWebviewActivity.TAG, "onPermissionRequest: ");
        String[] resources = permissionRequest.getResources();
        // Each listed resource is checked. A camera resource either grants video capture or defers
        // to the activity. Any other resource grants the whole requested set and returns, but only
        // when no camera resource is in the list. For example, resources {audio, video}: the audio
        // entry grants nothing because video is present, and the video entry then grants only
        // video capture.
        for (String resource : resources) {
            Log.debug(GenericPartnerWebviewActivity.TAG, "onPermissionRequest: r= " + resource);
            if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || resource.equals(Manifest.permission.CAMERA)) {
                GenericPartnerWebviewActivity genericPartnerWebviewActivity = this.activity;
                // 0 is PackageManager.PERMISSION_GRANTED, so this asks whether the app already
                // holds the runtime camera permission.
                if (ContextCompat.checkSelfPermission(genericPartnerWebviewActivity.getApplicationContext(), Manifest.permission.CAMERA) == 0) {
                    try {
                        permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    } catch (Exception e) {
                        Log.error(GenericPartnerWebviewActivity.TAG, "requestVideoCapture: ", e);
                    }
                } else {
                    // The request is kept on the activity so onRequestPermissionsResult can grant
                    // or deny it under request code 224 once the user answers.
                    genericPartnerWebviewActivity.permissionRequest = permissionRequest;
                    genericPartnerWebviewActivity.requestCameraPermission();
                }
            } else if (!Arrays.asList(resources).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    && !Arrays.asList(resources).contains(Manifest.permission.CAMERA)) {
                permissionRequest.grant(resources);
                return;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.debug(GenericPartnerWebviewActivity.TAG, "onShowFileChooser()");
        GenericPartnerWebviewActivity genericPartnerWebviewActivity = this.activity;
        // Any earlier callback still held is answered with null before it is replaced, so that
        // older request does not stay pending.
        ValueCallback<Uri[]> previousCallback = genericPartnerWebviewActivity.filePathCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        genericPartnerWebviewActivity.filePathCallback = filePathCallback;
        genericPartnerWebviewActivity.fileChooserParams = fileChooserParams;
        genericPartnerWebviewActivity.showFileChooserDialog();
        // Returning true tells WebView the callback will be answered later, through the activity's
        // sendFileChooserResult or cancelFileChooser.
        return true;
    }
}
