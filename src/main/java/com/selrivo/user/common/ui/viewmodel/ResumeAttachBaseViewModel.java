/*
 * ViewModel that is on the event bus only while the observed owner is resumed. Despite their
 * names, onStart is bound to ON_RESUME and onStop to ON_PAUSE. Both queue their bus change on the
 * business executor, so registration lags the lifecycle event by however long the executor takes
 * to run the task.
 */
package com.selrivo.user.common.ui.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.eventbus.IEventbus;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

/**
 * A view model that listens for life cycle change
 */
public class ResumeAttachBaseViewModel  extends ViewModel implements LifecycleObserver {
    public final IEventbus eventBus;

    public final IBusinessExecutor executor;

    public ResumeAttachBaseViewModel(EventbusImpl eventbus, BusinessExecutor businessExecutor) {
        this.eventBus = eventbus;
        this.executor = businessExecutor;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onStart() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A resume that follows another resume with no pause in between does not register
                // twice.
                if (!eventBus.isRegistered(ResumeAttachBaseViewModel.this)) {
                    eventBus.register(ResumeAttachBaseViewModel.this);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onStop() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stops event delivery while the owner is paused; the next resume registers again.
                eventBus.unregister(ResumeAttachBaseViewModel.this);
            }
        });
    }
}
