/*
 * Base application class that owns the singleton Dagger component and injects the application in
 * onCreate before the rest of startup. ApplicationComponentManager builds the component lazily
 * from the supplier below, on the first generatedComponent call, not during construction.
 */
package com.selrivo.user.app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import com.selrivo.user.common.di.module.LocalRepoModule;
import com.selrivo.user.common.di.module.RemoteRepoModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_AppController extends MultiDexApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public Hilt_AppController() {
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
                DaggerAppController_HiltComponents_SingletonC.Builder builder = new DaggerAppController_HiltComponents_SingletonC.Builder();
                // Builder fields left null get default module instances, so the singleton
                // implementation always receives both repo modules.
                if (builder.localRepoModule == null) {
                    builder.localRepoModule = new LocalRepoModule();
                }
                if (builder.remoteRepoModule == null) {
                    builder.remoteRepoModule = new RemoteRepoModule();
                }
                return new DaggerAppController_HiltComponents_SingletonC.SingletonCImpl(builder.localRepoModule, builder.remoteRepoModule);
            }
        });
        this.injected = false;
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // The flag ensures injection runs at most once even if onCreate is called again. Injection
        // happens before super.onCreate, so injected state is ready for the rest of startup.
        if (!this.injected) {
            this.injected = true;
            // This cast works because SingletonC implements the injector interface.
            AppController_GeneratedInjector injector = (AppController_GeneratedInjector) generatedComponent();
            AppController controller = (AppController) this;
            injector.injectAppController();
        }
        super.onCreate();
    }
}
