/*
 * Exposes the flat currently held by FlatManager to the UI: fetchFlat reads it on the business
 * executor's thread and posts it into flatData, which observers receive on the main thread.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class CaraouselViewModel extends ViewModelWithoutEventBus {
    public final MutableLiveData<Flat> flatData = new MutableLiveData<>();

    public CaraouselViewModel(EventbusImpl eventbusImpl, BusinessExecutor businessExecutor) {
        super(eventbusImpl, businessExecutor);
    }

    public final void fetchFlat() {
        // Publishes the flat currently held by the flat manager
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                Flat flat = FlatManager.instance.getCurrentFlat();
                // postValue is needed because this runs off the main thread; if getCurrentFlat
                // returns null, observers receive null, and of several quick posts only the last
                // may be delivered.
                flatData.postValue(flat);
            }
        });
    }
}
