/*
 * A single shared instance. Each log call builds a fresh bundle and logs it under the action as
 * the event name.
 */
package com.selrivo.user.app;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the app's analytics events to Firebase Analytics, tagged with the user and flat. */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    public void log(Context context, String userId, String flatId, String action, String category, String page) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("page", page);
        bundle.putString("userid", userId);
        bundle.putString("flatid", flatId);
        // Null arguments go into the bundle as null values. The context only locates the
        // FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(context).logEvent(action, bundle);
    }
}
