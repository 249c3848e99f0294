/*
 * Supplies Hilt injection for SearchErrorStateFragment. On attach it creates a fragment context
 * wrapper, then lazily builds a FragmentComponentManager whose component is cast to
 * SearchErrorStateFragment_GeneratedInjector and injects once. getContext and the layout inflater
 * both return wrappers bound to this fragment.
 */
package com.selrivo.user.modules.search.views.ui.fragments;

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

public abstract class Hilt_SearchErrorStateFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the get-context fix setting read when the wrapper is built; while false, getContext
   * returns null once the fragment has no context.
   */
  public boolean contextWrapperFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * The first call alone builds the wrapper and reads the flag; a repeat attach reuses both.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a fresh wrapper for this fragment, so inflated views see its
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before inject because the Context overload's super call can enter the
    // Activity overload during the same attach; without the flag, inject would run twice.
    if (!injected) {
      injected = true;
      ((SearchErrorStateFragment_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must resolve to the attaching activity; attaching the same instance to
    // another activity throws here.
    Preconditions.checkState(contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SearchErrorStateFragment_GeneratedInjector) generatedComponent()).inject();
    }
  }
  @Override
  public final FragmentComponentManager componentManager() {
    // Calls generatedComponent only for its side effect of creating the manager, so this never
    // returns null.
    generatedComponent();
    return componentManager;
  }


  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock after setup, and the second check keeps racing threads from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory, which remains the fallback for view models it does not
    // handle.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
