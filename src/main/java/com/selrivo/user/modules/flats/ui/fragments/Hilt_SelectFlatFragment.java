/*
 * Hilt base for SelectFlatFragment. It creates a component manager on first use, wraps the
 * fragment's context and layout inflater so that views and view models can be injected, and
 * injects the fragment once on attach. Both onAttach overloads share the injected flag, so
 * whichever runs first performs the injection and the other skips it.
 */
package com.selrivo.user.modules.flats.ui.fragments;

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

abstract class Hilt_SelectFlatFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean hasContextFix;

  /**
   * Volatile so that the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SelectFlatFragment() {}

  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so two threads racing here create only
    // one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach or after detach unless the flag read from FragmentGetContextFix
    // was true, in which case the wrapper made at attach is returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Built once, on first attach, from the base context; later calls keep the same wrapper.
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SelectFlatFragment_GeneratedInjector injector = (SelectFlatFragment_GeneratedInjector) generatedComponent();
      SelectFlatFragment fragment = (SelectFlatFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater with the wrapped context gives views inflated by this fragment the
    // fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper left by an earlier attach must belong to the same activity, so attaching to a
    // different activity fails, because the component is tied to the first one.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SelectFlatFragment_GeneratedInjector injector = (SelectFlatFragment_GeneratedInjector) generatedComponent();
      SelectFlatFragment fragment = (SelectFlatFragment) this;
      injector.inject();
    }
  }
}
