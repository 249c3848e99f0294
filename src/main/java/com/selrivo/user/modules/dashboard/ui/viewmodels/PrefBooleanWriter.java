/*
 * Runnable that writes one boolean when run, choosing its target by the int type: 0 passes the
 * flag to DashboardManager.INSTANCE.getHouseholdDetails, and any other value stores it under
 * "hasStartedPurchaseFlow" in the SavePref preferences.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.dashboard.manager.DashboardManager;
import com.selrivo.user.modules.userprofile.ui.viewmodel.PremiumUpgradeViewModel;

public final class PrefBooleanWriter implements Runnable {
    public final int type;
    public final boolean flag;

    public PrefBooleanWriter(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        switch (type) {
            case 0:
                DashboardManager.INSTANCE.getHouseholdDetails(flag);
                return;
            default:
                // reads a static of the view model; the read value is unused
                int defaultState = PremiumUpgradeViewModel.DEFAULT_STATE;
                // A fresh SavePref is built on each run; only its preferences object is used here.
                SharedPreferences.Editor editor = new SavePref().preferences.edit();
                editor.putBoolean("hasStartedPurchaseFlow", flag);
                // commit writes to disk synchronously on the running thread and returns a success
                // flag that is ignored here, unlike apply, which writes in the background.
                editor.commit();
                return;
        }
    }
}
