/*
 * Listens to in-app update install states and asks the activity to show its download-finished
 * snackbar when that status arrives. Every other status, such as downloading or failed, is
 * ignored.
 */
package com.selrivo.user.common.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final CommonBaseActivity activity;

    public InstallStateListener(CommonBaseActivity commonBaseActivity) {
        this.activity = commonBaseActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        this.activity.getClass();
        // 11: the update has finished downloading
        if ((installState.installStatus() == 11 ? (char) 1 : 0) != 0) {
            this.activity.showUpdateDownloadedSnackbar();
        }
    }
}
