/*
 * Hooks the home screen into Hilt: it injects once through the activity component when its context
 * becomes available, and default ViewModel creation goes through Hilt's activity factory wrapping
 * the platform default.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.CommonBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HomeActivity extends CommonBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily and read without the lock, hence volatile.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_HomeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                final Hilt_HomeActivity activity = Hilt_HomeActivity.this;
                // Skips a repeat call so the injector runs only once per activity.
                if (activity.injected) {
                    return;
                }

                activity.injected = true;
                ((HomeActivity_GeneratedInjector) activity.generatedComponent()).inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Forces creation first, so callers get a set manager.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked inside the lock so only one manager is ever built for this activity.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt-annotated ViewModels and falls back to the default factory
        // passed here for the rest.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
