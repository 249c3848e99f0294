/*
 * Gives GlobalSearchActivity its Hilt activity component. The constructor registers a listener
 * that, on the first available context, casts the lazily built component to
 * GlobalSearchActivity_GeneratedInjector and calls inject(). One ActivityComponentManager, created
 * under a lock, backs both generatedComponent and componentManager, and view models come from a
 * Hilt-aware default factory.
 */
package com.selrivo.user.modules.search.views.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.CommonBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GlobalSearchActivity extends CommonBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GlobalSearchActivity() {
    // Inject once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          // The flag is set before inject, so a later context callback on the same instance skips
          // injection.
          injected = true;
          ((GlobalSearchActivity_GeneratedInjector) generatedComponent()).inject();
        }
      }
    });
  }
  @Override
  public final ActivityComponentManager componentManager() {
    // Called only to create the manager if it is missing, so the returned field is never null.
    generatedComponent();
    return componentManager;
  }


  @Override
  public final Object generatedComponent() {
    // Once the manager is set, the volatile read skips the lock; the second check inside it stops
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for view models that Hilt does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
