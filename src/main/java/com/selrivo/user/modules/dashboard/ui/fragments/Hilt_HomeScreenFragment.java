/*
 * Lets HomeScreenFragment take part in Hilt injection. The FragmentComponentManager is created
 * lazily under a lock and shared by generatedComponent and componentManager. The first onAttach
 * builds a FragmentContextWrapper around the host context and then calls inject() on the component
 * cast to HomeScreenFragment_GeneratedInjector. The injected flag keeps either attach overload
 * from injecting twice. getContext, the default view-model factory and the layout inflater all
 * return Hilt-aware versions.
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

public abstract class Hilt_HomeScreenFragment extends CommonBaseFragment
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
    // Ensures the manager exists before returning it, since the field starts out null.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Checks once without the lock for speed, then again under componentLock so only one manager
    // is ever assigned.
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
    // With no host context yet and contextFixEnabled false, returns null as an unattached fragment
    // would. Otherwise it returns the wrapper.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The platform default factory is wrapped so view models obtained here can use Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper. It stays fixed for the fragment's life, which the
    // activity check in onAttach(Activity) relies on.
    if (this.contextWrapper == null) {
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the host context. getContext uses it when the host context is null.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Marked true before inject() so any later attach skips injection.
    if (!this.injected) {
      this.injected = true;
      HomeScreenFragment_GeneratedInjector injector = (HomeScreenFragment_GeneratedInjector) generatedComponent();
      // Checks that this instance really is a HomeScreenFragment before injecting
      HomeScreenFragment fragment = (HomeScreenFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Inflation goes through a clone bound to a Hilt wrapper, so inflated views can resolve the
    // fragment's component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }


  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is allowed only to the same activity the existing wrapper resolves to.
    // Otherwise checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      HomeScreenFragment_GeneratedInjector injector = (HomeScreenFragment_GeneratedInjector) generatedComponent();
      // Checks that this instance really is a HomeScreenFragment before injecting
      HomeScreenFragment fragment = (HomeScreenFragment) this;
      injector.inject();
    }
  }
}
