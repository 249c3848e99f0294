/*
 * Saves two advanced-setting choices to shared preferences away from the calling thread. Each save
 * method wraps a single putString under its own key in a Runnable and submits it to the executor
 * field, so the method returns before the value is written.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class AdvanceSettingsViewModel extends ViewModelWithoutEventBus {

    public AdvanceSettingsViewModel(EventbusImpl eventBus, BusinessExecutor businessExecutor) {
        super(eventBus, businessExecutor);
    }

    public final void saveQuickAction(String action) {
        Runnable saveQuickActionRunnable = new Runnable() {
            @Override
            public void run() {
                SavePref savePref = new SavePref();
                // A new SavePref is created for every save, and the write goes through its
                // preferences field.
                SharedPreferences.Editor editor = savePref.preferences.edit();
                editor.putString("setting_quick_action", action);
                // commit blocks until the write finishes, but that wait happens on the executor
                // thread, not the caller's.
                editor.commit();
            }
        };

        // The Future returned by submit is discarded, so the caller gets no result or exception
        // from the write.
        executor.submit(saveQuickActionRunnable);
    }

    public final void saveNotificationCenter(String notificationCenter) {
        Runnable saveNotificationCenterRunnable = new Runnable() {
            @Override
            public void run() {
                SavePref savePref = new SavePref();
                SharedPreferences.Editor editor = savePref.preferences.edit();
                // Same pattern as saveQuickAction, under the notification-center key.
                editor.putString("setting_notification_center", notificationCenter);
                editor.commit();
            }
        };

        executor.submit(saveNotificationCenterRunnable);
    }
}
