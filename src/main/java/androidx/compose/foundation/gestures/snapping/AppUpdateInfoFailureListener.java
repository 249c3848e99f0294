/*
 * Logs a warning, with the exception, under the CommonBaseActivity tag when the in-app update info
 * lookup fails, and takes no other action.
 */
package androidx.compose.foundation.gestures.snapping;

import com.google.android.gms.tasks.OnFailureListener;
import com.selrivo.user.utilities.logging.Log;

/**
 * Logs a failed in-app update lookup.
 */
public final class AppUpdateInfoFailureListener implements OnFailureListener {
    public final int id;

    public AppUpdateInfoFailureListener(int id) {
        this.id = id;
    }

    @Override
    public void onFailure(Exception exc) {
        Log.warnWithThrowable("CommonBaseActivity", "getAppUpdateInfo: onFailure", exc);
    }
}
