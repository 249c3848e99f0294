/*
 * Abstract activity base that wires Hilt dependency injection for UnapprovedStateActivity. The
 * component manager is created lazily in generatedComponent with double-checked locking on
 * componentLock, and the volatile field makes the finished object visible to other threads.
 * Injection happens once, from the first context-available callback, and the injected flag stops
 * later callbacks from injecting again. The default ViewModel factory is Hilt's activity factory
 * wrapped around the superclass factory.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.MgBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UnapprovedStateActivity extends MgBaseActivity implements  GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UnapprovedStateActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (injected) {
          return;
        }
        injected = true;
        ((UnapprovedStateActivity_GeneratedInjector) generatedComponent()).inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Calling generatedComponent first guarantees the manager exists before it is returned.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized check skips the lock once the manager exists, and the check inside the
    // lock prevents two threads from each creating one.
    if (componentManager == null) {
    synchronized (componentLock) {
      if (componentManager == null) {
        componentManager = new ActivityComponentManager(this);
      }
    }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
