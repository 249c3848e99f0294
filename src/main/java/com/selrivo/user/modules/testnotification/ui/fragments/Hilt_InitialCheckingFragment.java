/*
 * Gives InitialCheckingFragment Hilt injection on top of CommonBaseFragment. A lazily built
 * FragmentComponentManager supplies the component, and either onAttach overload injects once
 * through InitialCheckingFragment_GeneratedInjector. The context returned by getContext is a Hilt
 * wrapper that is created on the first attach and then reused. onGetLayoutInflater wraps every
 * inflater so that inflated views can reach the fragment's component. The Activity overload of
 * onAttach also checks that an instance attached a second time is attached to the same activity.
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

public abstract class Hilt_InitialCheckingFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context; built once by initContextWrapper and returned by getContext instead
     * of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Flag read from the host context when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Null until the first componentManager() call; volatile for the double-checked locking below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach injects, whichever overload
     * runs.
     */
    public boolean injected = false;

    /**
     * The outer null check avoids the lock on later calls; the inner check stops two racing
     * threads from each creating a manager.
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
     * Does nothing once the wrapper exists, so the first attached context is kept. Must run after
     * super.onAttach, or super.getContext() is null when the wrapper is built.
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
        // Runs first so super.getContext() is set before initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Getting the component here creates the component manager if it does not exist yet.
            InitialCheckingFragment_GeneratedInjector injector = (InitialCheckingFragment_GeneratedInjector) generatedComponent();
            InitialCheckingFragment fragment = (InitialCheckingFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater on every call around a wrapped context, so views inflated for this
        // fragment resolve to its component rather than to the activity's.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists from an earlier attach, it must lead back to this same
        // activity; otherwise checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            InitialCheckingFragment_GeneratedInjector injector = (InitialCheckingFragment_GeneratedInjector) generatedComponent();
            InitialCheckingFragment fragment = (InitialCheckingFragment) this;
            injector.inject();
        }
    }


    @Override
    public final Context getContext() {
        // Before attach, and after detach unless contextFixed is true, this returns null like a
        // plain fragment; in every other case it returns the wrapper.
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
