package com.selrivo.user.common.ui.viewmodel;

import android.content.SharedPreferences;

import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.preferences.SavePref;

/**
 * Save long to shared preferences
 */
public final class PreferenceTimeSaver implements Runnable {
    /**
     * Picks the preference key: 0 writes the rating put-off time, 1 the spotlight expand time, and
     * any other value the additional-check time.
     */
    public final int type;
    public final long time;


    public PreferenceTimeSaver(long time, int type) {
        this.type = type;
        this.time = time;
    }

    /**
     * Writes one timestamp under the key chosen by type. commit() writes synchronously on whatever
     * thread runs this task. Only type 0 also changes in-memory state, in AppConfig.
     */
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SharedPreferences.Editor editor = new SavePref().sharedPreferences.edit();
                editor.putLong("last_rate_now_clicked", time);
                // each stored put-off time counts one dismissal of the rating prompt
                AppConfig config = AppController.getInstance().appConfig;
                // Example: a stored count of 2 becomes 3 in AppConfig, and 3 is what the next line
                // persists.
                config.setRatingDismissCount(config.getRatingDismissCount() + 1);
                editor.putInt("rating_dismiss_count", config.getRatingDismissCount());
                editor.commit();
                return;
            }
            case 1: {
                SharedPreferences.Editor editor = new SavePref().sharedPreferences.edit();
                editor.putLong("spotlight_expanded_time", time);
                editor.commit();
                return;
            }
            // Any type other than 0 or 1, negative values included, falls here.
            default: {
                SharedPreferences.Editor editor = new SavePref().sharedPreferences.edit();
                editor.putLong("last_additional_check_time", time);
                editor.commit();
                return;
            }
        }
    }



}
