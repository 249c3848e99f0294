/*
 * Posts the result of a web file chooser to the view model's selectedUris, from whatever thread
 * runs the task. A camera result is posted as is; picked files are each copied into a file from
 * CameraUtils.createFileForUri and posted as file URIs. The copy is all or nothing: a missing
 * target file or any IOException posts null instead of a partial array.
 */
package androidx.work.impl;

import android.content.Context;
import android.net.Uri;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands the files a web page asked for back to the view model. Picked files are first copied into
 * the app's own folder; a camera shot is already there. A failed copy posts null.
 */
public final class WebFileChooserResultTask implements Runnable {
    public final int id;
    public final Uri[] uris;
    public final CommonBaseViewModel viewModel;
    public final boolean picked;

    public WebFileChooserResultTask(int id, Uri[] uris, CommonBaseViewModel viewModel, boolean picked) {
        this.id = id;
        this.uris = uris;
        this.viewModel = viewModel;
        this.picked = picked;
    }

    @Override
    public void run() {
        if (!picked) {
            viewModel.selectedUris.postValue(uris);
            return;
        }
        Context context = AppController.getAppContext();
        // An empty uris array skips the loop and posts an empty array.
        Uri[] copies = new Uri[uris.length];
        try {
            for (int i = 0; i < uris.length; i++) {
                File file = CameraUtils.createFileForUri(uris[i]);
                if (file == null) {
                    viewModel.selectedUris.postValue(null);
                    return;
                }
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream in = context.getContentResolver().openInputStream(uris[i]);
                     OutputStream out = new FileOutputStream(file)) {
                    // Copies in 8192-byte chunks: a 20000-byte file takes reads of 8192, 8192 and
                    // 3616, and then -1 ends the loop.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                copies[i] = Uri.fromFile(file);
            }
        } catch (IOException e) {
            Log.errorWithThrowable("CommonBaseViewModel", e.getMessage(), e);
            viewModel.selectedUris.postValue(null);
            return;
        }
        viewModel.selectedUris.postValue(copies);
    }
}
