/*
 * Hilt base class for AllContactsFragment. It lazily creates one FragmentComponentManager under a
 * lock and wraps the fragment's context so that getContext and the layout inflater carry Hilt's
 * context. It injects dependencies once on first attach. Both onAttach overloads build the context
 * wrapper before injecting, and getContext returns the wrapper only after attach unless
 * contextFixed says otherwise.
 */
package com.selrivo.user.modules.apartment.ui;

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

public abstract class Hilt_AllContactsFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * volatile so the double-checked locking in generatedComponent publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean contextFixed;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      // Creates the manager on first use, as generatedComponent does.
      if(this.componentManager == null) {
         generatedComponent();
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Checked once without the lock for speed and again inside it, so two racing threads still
      // create only one manager.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach, super.getContext() is null. Null is returned unless contextFixed was set,
      // and then the wrapper is returned.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Reads the flag from the base context once, when the wrapper is first built.
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag is shared by both onAttach overloads, so injection happens once even if both run
      // or the fragment is reattached.
      if(!this.injected) {
         this.injected = true;
         AllContactsFragment_GeneratedInjector injector = (AllContactsFragment_GeneratedInjector)this.generatedComponent();
         AllContactsFragment fragment = (AllContactsFragment)this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapped context makes views inflated for this fragment see
      // Hilt's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      boolean sameContext = true;
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A reattach is allowed only to the same activity. Any other activity makes checkState throw
      // IllegalStateException.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         AllContactsFragment_GeneratedInjector injector = (AllContactsFragment_GeneratedInjector)this.generatedComponent();
         AllContactsFragment fragment = (AllContactsFragment)this;
         injector.inject();
      }
   }
}
