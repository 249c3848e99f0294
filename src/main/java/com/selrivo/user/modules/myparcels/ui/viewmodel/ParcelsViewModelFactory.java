/*
 * Builds view models for the parcel screens. Each one receives the shared event-bus and
 * business-executor singletons, and ParcelDetailViewModel is the only class it can create.
 */
package com.selrivo.user.modules.myparcels.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class ParcelsViewModelFactory implements ViewModelProvider.Factory {
    public final EventbusImpl eventBus = EventbusImpl.INSTANCE;
    public final BusinessExecutor businessExecutor = BusinessExecutor.INSTANCE;

    public static final ParcelsViewModelFactory instance = new ParcelsViewModelFactory();

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself yields a
        // ParcelDetailViewModel; any class outside that chain throws.
        if (modelClass.isAssignableFrom(ParcelDetailViewModel.class)) {
            return (T) new ParcelDetailViewModel(eventBus, businessExecutor);
        }
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", modelClass));
    }
}
