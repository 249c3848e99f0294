/*
 * Gives the test-notification activity Hilt injection on top of CommonBaseActivity. The
 * constructor registers a listener that, when a context first becomes available, gets the activity
 * component and calls inject through TestNotificationActivity_GeneratedInjector once. The
 * component manager is built lazily under a lock and reused by every later generatedComponent
 * call. Default ViewModel creation is routed through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.selrivo.user.modules.testnotification.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.CommonBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TestNotificationActivity extends CommonBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager() call; volatile so the unlocked null check in
     * double-checked locking sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only to guard the one-time creation of componentManager; final so every thread
     * locks the same object.
     */
    public final Object componentLock;
    /**
     * Set before inject runs, so a second onContextAvailable callback returns early instead of
     * injecting twice.
     */
    public boolean injected;

    public Hilt_TestNotificationActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before any context is
        // attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_TestNotificationActivity hiltActivity = Hilt_TestNotificationActivity.this;
                if (hiltActivity.injected) {
                    return;
                }
                hiltActivity.injected = true;
                // Getting the component here creates the component manager on first use; the cast
                // throws ClassCastException if the component does not implement the injector
                // interface.
                TestNotificationActivity_GeneratedInjector injector = (TestNotificationActivity_GeneratedInjector) hiltActivity.generatedComponent();
                TestNotificationActivity activity = (TestNotificationActivity) hiltActivity;
                injector.inject();
            }
        });
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory along so Hilt's factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
