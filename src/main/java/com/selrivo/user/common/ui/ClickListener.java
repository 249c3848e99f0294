/*
 * Handles the Play Core AppUpdateInfo result for an activity and picks between a store-page
 * dialog, a flexible update flow and an immediate one. The update status passed in at construction
 * decides which path runs, and the activity's isUpdateSnackbarShown flag, which
 * OccupancyClickListener also sets, keeps the immediate flow from being started twice.
 */
package com.selrivo.user.common.ui;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.selrivo.user.R;
import com.selrivo.user.common.platform.InAppUpdateUtil;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.utilities.logging.Log;

public final class ClickListener implements OnSuccessListener {
    public final CommonBaseActivity activity;
    public final SelriVoConstant.InAppUpdateStatus updateStatus;

    public ClickListener(CommonBaseActivity commonBaseActivity, SelriVoConstant.InAppUpdateStatus inAppUpdateStatus) {
        this.activity = commonBaseActivity;
        this.updateStatus = inAppUpdateStatus;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        CommonBaseActivity commonBaseActivity = this.activity;
        SelriVoConstant.InAppUpdateStatus inAppUpdateStatus = this.updateStatus;
        // updateAvailability 2 is UpdateAvailability.UPDATE_AVAILABLE; for any other value, an
        // IMMEDIATE status with canShowInAppUpdate true shows a dialog whose button goes through
        // UpdateStorePageClickListener, and every non-2 case logs and returns.
        if (appUpdateInfo.updateAvailability() != 2) {
            if (inAppUpdateStatus == SelriVoConstant.InAppUpdateStatus.IMMEDIATE && commonBaseActivity.canShowInAppUpdate()) {
                commonBaseActivity.showInformationDialog(commonBaseActivity, commonBaseActivity.getString(R.string.update_app), commonBaseActivity.getString(R.string.blocking_update_message), commonBaseActivity.getString(R.string.update), new UpdateStorePageClickListener(commonBaseActivity), false);
            }
            Log.debug("CommonBaseActivity", "ImmediateInAppUpdate: Update Not Available ->  " + appUpdateInfo);
            return;
        }
        // Flexible updates use update type 0 with request code 10002, all others type 1 with 10001
        int i3 = inAppUpdateStatus == SelriVoConstant.InAppUpdateStatus.FLEXIBLE ? 0 : 1;
        int i4 = i3 != 0 ? 10001 : 10002;
        // Flexible flows start only when canShowInAppUpdate allows; immediate ones skip that check
        // but, below, start only once, on a resumed activity that is not the SplashActivity.
        if (i3 == 0 && commonBaseActivity.canShowInAppUpdate() || i3 != 0) {
            try {
                if (i3 != 0) {
                    if (!commonBaseActivity.isUpdateSnackbarShown && !(commonBaseActivity instanceof SplashActivity) && commonBaseActivity.isResumed) {
                        commonBaseActivity.isUpdateSnackbarShown = true;
                    } else {
                        return;
                    }
                }
                InAppUpdateUtil.INSTANCE.startUpdateFlow(appUpdateInfo, i3, commonBaseActivity, i4);
            } catch (IntentSender.SendIntentException e2) {
                Log.error("CommonBaseActivity", e2 + e2.getMessage());
            }
        }
    }
}
