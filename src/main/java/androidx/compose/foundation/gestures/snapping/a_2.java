package androidx.compose.foundation.gestures.snapping;

import com.google.android.gms.tasks.OnFailureListener;
import com.selrivo.user.utilities.logging.Log;

/**
 * Logs a failed in-app update lookup.
 */
public final class a_2 implements OnFailureListener {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public void onFailure(Exception exc) {
        Log.warnWithThrowable("CommonBaseActivity", "getAppUpdateInfo: onFailure", exc);
    }
}
