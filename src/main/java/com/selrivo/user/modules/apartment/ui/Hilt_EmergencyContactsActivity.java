/*
 * Hilt base class for EmergencyContactsActivity. It injects once, when the activity's context
 * becomes available, and creates its ActivityComponentManager on first request under a lock. Its
 * default view model factory is wrapped so view models obtained through it can receive
 * Hilt-provided dependencies.
 */
package com.selrivo.user.modules.apartment.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.MgBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EmergencyContactsActivity extends MgBaseActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_EmergencyContactsActivity() {
      // Added in the constructor so the callback exists before onCreate fires it, and fields are
      // injected early in onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EmergencyContactsActivity activity = Hilt_EmergencyContactsActivity.this;
            if(!activity.injected) {
               // The flag makes any later context-available event a no-op.
               activity.injected = true;
               EmergencyContactsActivity_GeneratedInjector injector = (EmergencyContactsActivity_GeneratedInjector)activity.generatedComponent();
               EmergencyContactsActivity target = (EmergencyContactsActivity)activity;
               injector.inject();
            }
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Creates the manager on first use, as generatedComponent does.
      if(this.componentManager == null) {
         generatedComponent();
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // The outer check avoids locking once the manager exists, and the inner check stops a second
      // thread from replacing it.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The returned factory delegates to the superclass default and adds Hilt view model support.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
