/*
 * Abstract ViewModel that holds an event bus and an executor but has no lifecycle callbacks.
 * Nothing here ever registers it on the bus, so it receives no events unless a subclass registers
 * it.
 */
package com.selrivo.user.common.ui.viewmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.eventbus.IEventbus;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

public abstract class ViewModelWithoutEventBus extends ViewModel implements LifecycleObserver {

    public final IEventbus eventBus;

    public final IBusinessExecutor executor;

    public ViewModelWithoutEventBus(EventbusImpl eventBus, BusinessExecutor executor) {
        this.eventBus = eventBus;
        this.executor = executor;
    }
}
