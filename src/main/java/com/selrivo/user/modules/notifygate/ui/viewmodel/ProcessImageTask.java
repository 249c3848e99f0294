/*
 * Turns an image URI into a JPEG file for IssueGatePassViewModel and posts the result to its
 * capturedImage. CameraUtils decodes a scaled bitmap and creates the target camera file, and the
 * bitmap is written to that file at quality 85. On any exit, whether normal or by an exception, a
 * temporary URI whose string contains the app's package name is deleted through the content
 * resolver.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import android.graphics.Bitmap;
import android.net.Uri;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ProcessImageTask implements Runnable {
    public final boolean isTemporary;
    public final Uri uri;
    public final IssueGatePassViewModel viewModel;

    public ProcessImageTask(IssueGatePassViewModel notifyGateViewModel, Uri uri, boolean z) {
        this.viewModel = notifyGateViewModel;
        this.uri = uri;
        this.isTemporary = z;
    }

    @Override
    public final void run() {
        try {
            try {
                Bitmap decodeScaledBitmap = CameraUtils
                        .decodeScaledBitmap(AppController.getAppContext(), this.uri);
                File createCameraFile = CameraUtils.createCameraFile(false, this.uri);
                FileOutputStream fileOutputStream = new FileOutputStream(createCameraFile);
                // When CameraUtils gives no bitmap, the new file is left empty and observers get
                // null rather than the file.
                if (decodeScaledBitmap == null) {
                    fileOutputStream.close();
                    this.viewModel.capturedImage.postValue(null);
                } else {
                    decodeScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                    fileOutputStream.close();
                    this.viewModel.capturedImage.postValue(createCameraFile);
                }
            } catch (IOException e) {
                // Opening or writing the stream can throw IOException; it is logged under the view
                // model's tag and reported as null, so observers still get a value.
                Log.debugException("IssueGatePassViewModel", e.getMessage(), e);
                this.viewModel.capturedImage.postValue(null);
            }
        } catch (Throwable th) {
            // This is the cleanup for an exception that escapes; it deletes the source, then
            // rethrows, so callers still see the failure.
            if (this.isTemporary && this.uri.toString().contains("com.selrivo.user")) {
                AppController.getAppContext().getContentResolver()
                        .delete(this.uri, null, null);
            }
            throw th;
        }
        // This is the cleanup for a normal exit and matches the catch block; URIs whose string
        // lacks the package name are never deleted.
        if (this.isTemporary && this.uri.toString().contains("com.selrivo.user")) {
            AppController.getAppContext().getContentResolver().delete(this.uri, null, null);
        }
    }
}
