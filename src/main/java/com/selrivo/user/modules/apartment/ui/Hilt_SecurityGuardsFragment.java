/*
 * Hilt base class for SecurityGuardsFragment. It builds a FragmentComponentManager lazily under a
 * lock and wraps the host context so getContext and the fragment's inflater expose Hilt's context.
 * It runs injection once, on whichever onAttach overload comes first. Each onAttach builds the
 * wrapper before injection, and getContext only yields the wrapper after attach unless
 * contextFixed is set.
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

public abstract class Hilt_SecurityGuardsFragment extends CommonBaseFragment implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Marked volatile so a manager assigned inside the synchronized block is seen complete by
    * threads that skip the lock.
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
      // Two null checks, one outside and one inside the lock, give one manager per fragment
      // without locking on every call.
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
      // Null is returned while detached unless contextFixed holds. Otherwise the wrapper is built
      // if needed and returned.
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
         // contextFixed is fixed when the wrapper is created and decides getContext's behaviour
         // while detached.
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // injected guards both onAttach paths, so a repeated attach never injects the fragment a
      // second time.
      if(!this.injected) {
         this.injected = true;
         SecurityGuardsFragment_GeneratedInjector injector = (SecurityGuardsFragment_GeneratedInjector)this.generatedComponent();
         SecurityGuardsFragment fragment = (SecurityGuardsFragment)this;
         injector.injectSecurityGuardsFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the wrapped context instead of the plain activity
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      boolean sameContext = true;
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Compares the wrapper's activity with the new one. A different activity fails the
      // checkState below with IllegalStateException.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         SecurityGuardsFragment_GeneratedInjector injector = (SecurityGuardsFragment_GeneratedInjector)this.generatedComponent();
         SecurityGuardsFragment fragment = (SecurityGuardsFragment)this;
         injector.injectSecurityGuardsFragment();
      }
   }
}
