/*
 * Runnable that persists one int when run, picking its destination by type: 0, 1 and 2 each store
 * the value under a different preference key, and any other type turns the value into a future
 * timestamp. That timestamp is saved as "nextSendMetricTimestamp" and copied to the app's
 * AppConfig when one is loaded.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import android.content.SharedPreferences;

import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.extensions.DateExtensionsKt;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel;

import java.util.Date;

public final class PrefIntWriter implements Runnable {
    public final int type;
    public final int value;

    /**
     * Both parameters are int and value comes before type, the reverse of the field order, so
     * swapping them at a call site still compiles.
     */
    public PrefIntWriter(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        int value = this.value;
        // each case first reads a static of its view model; the read value is unused
        switch (type) {
            case 0:
                int initialState = HomeScreenViewModel.INITIAL_STATE;
                androidx.media3.common.CommonHelpers.putIntPreference(new SavePref().preferences, "explore_more_nudge_count", value);
                return;
            case 1:
                int dropDownId = HomeViewModel.ID;
                androidx.media3.common.CommonHelpers.putIntPreference(new SavePref().preferences, "flat_drop_down", value);
                return;
            case 2:
                int videoId = HomeViewModel.ID;
                androidx.media3.common.CommonHelpers.putIntPreference(new SavePref().preferences, "ftu_video_show_count", value);
                return;
            default:
                int defaultType = TestNotificationTroubleshootingViewModel.DEFAULT_TYPE;
                SavePref savePref = new SavePref();
                // The timestamp starts from the current time; addToDate receives 5 and the value,
                // and the same date object's getTime is then stored.
                Date date = new Date();
                DateExtensionsKt.addToDate(date, 5, value);
                SharedPreferences.Editor editor = savePref.preferences.edit();
                editor.putLong("nextSendMetricTimestamp", date.getTime());
                editor.commit();
                AppConfig appConfig = AppController.getInstance().appConfig;
                // With no AppConfig loaded, only the preference is written; otherwise both hold
                // the same millisecond value from one date object.
                if (appConfig != null) {
                    appConfig.setNextSendMetricTimestamp(date.getTime());
                    return;
                }
                return;
        }
    }
}
