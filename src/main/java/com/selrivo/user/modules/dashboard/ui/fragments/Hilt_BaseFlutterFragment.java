/*
 * Connects a fragment to Hilt. It lazily creates a FragmentComponentManager, wraps the host
 * context in a FragmentContextWrapper, and calls the component's inject() once on the first
 * attach. Both onAttach overloads share initContextWrapper and the injected flag, so injection
 * runs at most once whichever overload the platform calls. View-model creation and layout
 * inflation are both routed through Hilt-aware wrappers.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.content.Context;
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

public abstract class Hilt_BaseFlutterFragment extends CommonBaseFragment
  implements GeneratedComponentManagerHolder
{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Called only to make sure the manager exists before the field is returned.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips synchronisation once the manager exists. The second check inside
    // the lock stops two racing threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext()
  {
    // Before attach, super.getContext() is null. The method then returns null unless
    // contextFixEnabled is set, in which case it builds and returns the wrapper.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Wraps the platform default factory so view models requested by this fragment can receive
    // Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The wrapper is created once. Later calls keep the first one, which the onAttach(Activity)
    // check compares against the new activity.
    if (this.contextWrapper == null) {
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the flag read from the host context, which getContext consults when the host
      // context is null.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before inject() runs, so a second attach never injects again.
    if (!this.injected) {
      this.injected = true;
      BaseFlutterFragment_GeneratedInjector injector = (BaseFlutterFragment_GeneratedInjector) generatedComponent();
      // Checks that this instance really is a BaseFlutterFragment before injecting
      BaseFlutterFragment fragment = (BaseFlutterFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned onto a Hilt context wrapper, so views inflated through it can reach
    // the fragment's component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }


  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, it must resolve to the same activity. Reattaching a kept
    // instance to a different activity makes checkState throw IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      BaseFlutterFragment_GeneratedInjector injector = (BaseFlutterFragment_GeneratedInjector) generatedComponent();
      // Checks that this instance really is a BaseFlutterFragment before injecting
      BaseFlutterFragment fragment = (BaseFlutterFragment) this;
      injector.inject();
    }
  }
}
