/*
 * ViewModel that puts itself on the event bus when the observed owner is created and removes
 * itself when the owner is destroyed. Both steps run as tasks on the business executor rather than
 * inside the lifecycle callback, so subscriptions stay live for the owner's whole lifetime.
 */
package com.selrivo.user.common.ui.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.selrivo.user.utilities.eventbus.IEventbus;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

public class CreateAttachViewModel extends ViewModel implements LifecycleObserver {
    public final IEventbus eventBus;

    public final IBusinessExecutor executor;

    public CreateAttachViewModel(IEventbus eventBus, IBusinessExecutor executor) {
        this.eventBus = eventBus;
        this.executor = executor;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Inside the anonymous Runnable, a bare this would be the Runnable, so the outer
                // instance must be named. The check stops a repeated create from registering
                // twice.
                if (!eventBus.isRegistered(CreateAttachViewModel.this)) {
                    eventBus.register(CreateAttachViewModel.this);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // This is queued like the register task, so it takes effect only once the executor
                // runs it.
                eventBus.unregister(CreateAttachViewModel.this);
            }
        });
    }
}
