/*
 * Gives TestNotificationTurnOnOFFBottomSheet Hilt injection on top of BottomSheetDialogFragment. A
 * FragmentComponentManager is built lazily under a lock and supplies the component. Either
 * onAttach overload first builds a context wrapper and then injects once through
 * TestNotificationTurnOnOFFBottomSheet_GeneratedInjector. getContext afterwards returns that
 * wrapper in place of the raw host context, and onGetLayoutInflater wraps each inflater so that
 * inflated views see the sheet's component. The Activity overload also checks that a repeated
 * attach goes to the same activity.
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

public abstract class Hilt_TestNotificationTurnOnOFFBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context; built once by initContextWrapper and handed out by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from the host context; when true, getContext still returns the
     * wrapper after super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Created on first use by componentManager(); volatile so the unlocked null check sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads; set before inject runs, so injection happens only once
     * per instance.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the outer check avoids the lock on later calls, and the inner check
     * stops racing threads from each creating a manager.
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
     * Keeps the first wrapper it builds; it is called after super.onAttach so super.getContext()
     * is non-null.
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
        // returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory so Hilt's fragment factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Calls super first so the host context is set before the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Fetching the component creates the component manager on its first use.
        TestNotificationTurnOnOFFBottomSheet_GeneratedInjector injector = (TestNotificationTurnOnOFFBottomSheet_GeneratedInjector) generatedComponent();
        TestNotificationTurnOnOFFBottomSheet sheet = (TestNotificationTurnOnOFFBottomSheet) this;
        injector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater on every call around a wrapped context, so views inflated for this
        // sheet resolve to its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // When an earlier attach already built a wrapper, it must lead back to this same activity;
        // otherwise checkState fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TestNotificationTurnOnOFFBottomSheet_GeneratedInjector injector = (TestNotificationTurnOnOFFBottomSheet_GeneratedInjector) generatedComponent();
        TestNotificationTurnOnOFFBottomSheet sheet = (TestNotificationTurnOnOFFBottomSheet) this;
        injector.inject();
    }
}
