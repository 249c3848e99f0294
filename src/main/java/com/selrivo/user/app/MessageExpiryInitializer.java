package com.selrivo.user.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import java.util.Collections;
import java.util.List;

/**
 * App Startup component run on API 26 and below. The app schedules no message expiry work any
 * more, so it only makes sure WorkManager is up for the devices that still run it.
 */
public final class MessageExpiryInitializer implements Initializer<WorkManager> {

    @NonNull
    @Override
    public WorkManager create(@NonNull Context context) {
        return WorkManager.getInstance(context);
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(WorkManagerInitializer.class);
    }
}
