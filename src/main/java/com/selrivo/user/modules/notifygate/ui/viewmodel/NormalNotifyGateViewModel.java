/*
 * Holds no fields or handlers of its own: the constructor only passes the event bus and executor
 * to ViewModelWithoutEventBus, and the class declares no @Subscribe methods.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class NormalNotifyGateViewModel extends ViewModelWithoutEventBus {
    public NormalNotifyGateViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
        new MutableLiveData<>();
    }

}
