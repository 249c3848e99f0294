/*
 * Gives TestNotificationFailedBottomSheet Hilt injection on top of BottomSheetDialogFragment. A
 * FragmentComponentManager is built lazily under a lock and supplies the component. Either
 * onAttach overload injects once through TestNotificationFailedBottomSheet_GeneratedInjector after
 * building a context wrapper, and getContext then returns that wrapper instead of the raw host
 * context. onGetLayoutInflater wraps each inflater so that views inflated for the sheet see its
 * component. The Activity overload also checks that a second attach targets the same activity.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TestNotificationFailedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once by initContextWrapper and handed out by
     * getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context together with the wrapper; when true, getContext still returns
     * the wrapper after super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Null until componentManager() first runs; volatile so the unlocked check below sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; set before inject runs, so only the first attach injects.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: later calls skip the lock, and the inner check stops two threads
     * that both saw null from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
     * Keeps the first wrapper it builds; it must be called after super.onAttach, or
     * super.getContext() is still null.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextFixed is true; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's fragment factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Calls super first so the host context is available to initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Getting the component may create the component manager on this first injection.
        TestNotificationFailedBottomSheet_GeneratedInjector injector = (TestNotificationFailedBottomSheet_GeneratedInjector) generatedComponent();
        TestNotificationFailedBottomSheet sheet = (TestNotificationFailedBottomSheet) this;
        injector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context on every call, so inflated views resolve to
        // this sheet's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // When an earlier attach already built a wrapper, it must lead back to this activity;
        // otherwise checkState fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TestNotificationFailedBottomSheet_GeneratedInjector injector = (TestNotificationFailedBottomSheet_GeneratedInjector) generatedComponent();
        TestNotificationFailedBottomSheet sheet = (TestNotificationFailedBottomSheet) this;
        injector.inject();
    }
}
