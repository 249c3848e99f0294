package com.selrivo.user.modules.testnotification.ui.viewmodel;

import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.logging.Log;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;

// This Runnable helps itself in picking one of several possible tasks
// depending upon the value passed to this Task in Constructor.

public final class SwitchTaskRunnable implements Runnable {
    /**
     * 0 fetches app notification settings, 1 registers the FCM token, and every other value,
     * negatives included, crashes the app.
     */
    public final int action;

    public SwitchTaskRunnable(int actionType) {
        this.action = actionType;
    }

    @Override
    public final void run() {
        // This method starts no thread itself, so the task runs on whichever thread calls run().
        switch (action) {
            case 0: {
                int i = TestNotificationTroubleshootingViewModel.DEFAULT_TYPE;
                NotificationManager instance = NotificationManager.INSTANCE;
                // If INSTANCE is null, this throws NullPointerException before anything is logged.
                instance.getClass();
                Log.debug("NotificationManager", "getAppNotificationSettings");
                instance.notificationEngine.getAppNotificationSettings(instance.userProfile);
            }
            break;
            case 1:
                UserProfileManager.INSTANCE.registerFcmToken();
                break;
            default:
                // Manually throwing exception to crash app for testing of crashlytics
                throw new FirebaseCrashlyticsTestCrash();

        }
    }
}
