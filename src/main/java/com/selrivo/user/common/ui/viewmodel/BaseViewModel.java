/*
 * Base ViewModel that also observes a lifecycle. It puts itself on the event bus when the owner
 * starts and takes itself off when the owner stops, so its event subscriptions are live only while
 * the owner is started. All other lifecycle callbacks are final and empty, so subclasses cannot
 * hook them. The executor is stored for subclasses to dispatch work.
 */
package com.selrivo.user.common.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.selrivo.user.utilities.eventbus.IEventbus;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

public abstract class BaseViewModel extends ViewModel
        implements DefaultLifecycleObserver {
    public final IEventbus eventBus;

    public final IBusinessExecutor executor;

    /** The same executor, under the name the screens use to dispatch work. */
    public final IBusinessExecutor dispatcher;

    public BaseViewModel(IEventbus eventBus, IBusinessExecutor executor) {
        this.eventBus = eventBus;
        this.executor = executor;
        this.dispatcher = executor;
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        // Skips a second registration when start runs again without a stop in between.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }


    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }


    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        // Without this, events would keep reaching the model after the screen stops. Each start is
        // paired with one stop, so unregistering unconditionally balances the guarded register.
        eventBus.unregister(this);
    }



}
