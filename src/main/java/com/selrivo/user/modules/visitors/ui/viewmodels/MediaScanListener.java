/*
 * Scan-completion callback for MediaScannerConnection; the constructor ignores its int argument
 * and onScanCompleted does nothing, so a finished scan has no effect.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(int i) {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
