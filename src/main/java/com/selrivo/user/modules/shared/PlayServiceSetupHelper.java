/*
 * Runs the Google Play services availability check on the shared BusinessExecutor and reports the
 * outcome through EventListener. The check itself lives in PlayServicesCheckRunnable, which reads
 * this helper's public fields and stores any error dialog it shows in dialog. startSetup returns
 * at once; results arrive later on the main thread.
 */
package com.selrivo.user.modules.shared;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class PlayServiceSetupHelper {
    public final GoogleApiAvailability apiAvailability;
    public final Activity activity;
    public final BusinessExecutor executor;
    public final EventListener listener;
    /**
     * Set by the check runnable on the main thread when a resolvable error dialog is shown; null
     * before that.
     */
    public Dialog dialog;

    public PlayServiceSetupHelper(Activity activity, GoogleApiAvailability util, EventListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.apiAvailability = util;
        this.executor = BusinessExecutor.instance;
    }

    /**
     * Checks Play services off the main thread; the listener hears the result.
     */
    public void startSetup() {
        executor.execute(new PlayServicesCheckRunnable(this));
    }

    public interface EventListener {
        void onPlayServicesAvailable();
        void onPlayServicesUnavailable();
    }
}
