/*
 * Receives the outcome of the splash screen's pending link lookup and routes the activity. Each
 * callback first logs under the SplashActivity tag, then makes exactly one navigation call:
 * handleDeeplink when a link came back, or startHome(null, null) in every other case.
 */
package androidx.media3.common;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.utilities.logging.Log;

/**
 * Result of the splash screen's dynamic link lookup: a link is handled as a deep link, no link or a
 * failure starts home.
 */
public final class SplashDynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData>, OnFailureListener {
    public final int id;
    public final SplashActivity activity;

    public SplashDynamicLinkListener(int id, SplashActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        // Null data and data without a link both end as a null link, so both take the home path;
        // the log line then shows null.
        Uri link = data != null ? data.getLink() : null;
        Log.debug("SplashActivity", "getDynamicLink:onSuccess " + link);
        if (link != null) {
            activity.handleDeeplink(link);
        } else {
            activity.startHome(null, null);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Log.warnWithThrowable("SplashActivity", "getDynamicLink:onFailure", exc);
        activity.startHome(null, null);
    }
}
