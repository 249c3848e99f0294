/*
 * Routes the page's console output, alerts, camera and microphone permission requests, and file
 * chooser requests into the owning CustomPartnerWebviewActivity. It works by reading and writing
 * that activity's public fields and methods directly.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.content.pm.PackageManager;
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

class PartnerWebChromeClient extends WebChromeClient {
    public final CustomPartnerWebviewActivity activity;

    public PartnerWebChromeClient(CustomPartnerWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cmsg) {
        Log.debug("CustomPartnerWebviewActivity", cmsg.message()+" -- From line "+cmsg.lineNumber()+" of "+cmsg.sourceId());
        return super.onConsoleMessage(cmsg);
    }

    /**
     * Alerts are only logged and auto-confirmed. Returning true tells the WebView the alert was
     * handled, so no dialog appears and script resumes at once.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.debug("CustomPartnerWebviewActivity", message);
        result.confirm();
        return true;
    }

    /**
     * The first camera or video resource decides the whole request: grant video capture if the app
     * holds camera permission, otherwise park the request and ask for permission. When the request
     * has no camera resource, the first resource grants everything, unless audio is requested
     * without RECORD_AUDIO, in which case it denies. For example, [AUDIO, VIDEO] skips AUDIO and
     * then grants only video.
     */
    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        Log.debug("CustomPartnerWebviewActivity", "onPermissionRequest: ");
        for (String r : request.getResources()) {
            Log.debug("CustomPartnerWebviewActivity", "onPermissionRequest: r= " + r);
            switch (r) {
                case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                case Manifest.permission.CAMERA: {
                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                        try {
                            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                        } catch (Exception e) {
                            Log.error("CustomPartnerWebviewActivity", "requestVideoCapture: ", e);
                        }

                    } else {
                        activity.pendingPermissionRequest = request;
                        activity.requestCameraPermission();
                    }
                }
                return;
                default:
                    if (!Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                            && !Arrays.asList(request.getResources()).contains(Manifest.permission.CAMERA)) {
                        if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                                && ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            request.deny();
                        } else {
                            request.grant(request.getResources());
                        }
                        return;
                    }
            }
        }

    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.debug("CustomPartnerWebviewActivity", "onShowFileChooser()");
        if (activity.fileUploadCallback != null) {
            activity.fileUploadCallback.onReceiveValue(null);
        }
        activity.fileUploadCallback = filePathCallback;
        activity.fileChooserParams = fileChooserParams;
        activity.showFileChooserDialog();
        return true;
    }
}
