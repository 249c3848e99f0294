/*
 * Gives TestNotificationTroubleshootingFragment Hilt injection on top of CommonBaseFragment. A
 * FragmentComponentManager is built lazily under a lock and provides the component. Either
 * onAttach overload builds a context wrapper and then injects once through
 * TestNotificationTroubleshootingFragment_GeneratedInjector. getContext then hands out the wrapper
 * instead of the host context, and onGetLayoutInflater wraps each inflater so that inflated views
 * see the fragment's component. The Activity overload also checks that an instance attached again
 * is attached to the same activity.
 */
package com.selrivo.user.modules.testnotification.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.CommonBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TestNotificationTroubleshootingFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once by initContextWrapper and returned by
     * getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Null until componentManager() first runs; volatile for the double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock= new Object();
    /**
     * Shared by both onAttach overloads; set before inject runs, so only the first attach injects.
     */
    public boolean injected=false;

    /**
     * Later calls skip the lock once the manager exists; the inner check stops two racing threads
     * from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Keeps the first wrapper it builds; it must run after super.onAttach, or super.getContext()
     * is still null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Runs first so initContextWrapper can read the host context.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Fetching the component creates the component manager if it has not been built yet.
            TestNotificationTroubleshootingFragment_GeneratedInjector injector = (TestNotificationTroubleshootingFragment_GeneratedInjector) generatedComponent();
            TestNotificationTroubleshootingFragment fragment = (TestNotificationTroubleshootingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater on each call around a wrapped context, so inflated views resolve to
        // this fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If an earlier attach already built a wrapper, it must resolve to this activity;
        // otherwise checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TestNotificationTroubleshootingFragment_GeneratedInjector injector = (TestNotificationTroubleshootingFragment_GeneratedInjector) generatedComponent();
            TestNotificationTroubleshootingFragment fragment = (TestNotificationTroubleshootingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextFixed is true; otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's fragment factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
