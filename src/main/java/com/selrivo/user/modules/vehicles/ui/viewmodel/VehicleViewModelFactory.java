/*
 * Single factory that builds the three vehicle view models, handing each the shared EventbusImpl
 * and BusinessExecutor singletons held in its fields.
 */
package com.selrivo.user.modules.vehicles.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class VehicleViewModelFactory implements ViewModelProvider.Factory {
    public static final VehicleViewModelFactory instance = new VehicleViewModelFactory();
    /**
     * Both names refer to the same object.
     */
    public static final VehicleViewModelFactory INSTANCE = instance;
    public final EventbusImpl eventbus = EventbusImpl.INSTANCE;
    public final BusinessExecutor executor = BusinessExecutor.INSTANCE;

    @Override
    public final ViewModel create(Class aClass, CreationExtras extras) {
        // Routes the extras overload through ViewModelFactoryHelper.createWithExtras with this factory.
        return ViewModelFactoryHelper.createWithExtras(this, aClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> aClass) {
        // isAssignableFrom tests whether aClass can hold the listed type, so branches are checked
        // in order and a request for a common supertype such as ViewModel gets an
        // AddVehicleViewModel; each unchecked cast rests on that test.
        if (aClass.isAssignableFrom(AddVehicleViewModel.class)) {
            //noinspection unchecked
            return (T) new AddVehicleViewModel(eventbus,executor);
        } else if (aClass.isAssignableFrom(VehicleDetailViewModel.class)) {
            //noinspection unchecked
            return (T) new VehicleDetailViewModel(eventbus,executor);
        } else if (aClass.isAssignableFrom(VehicleHistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new VehicleHistoryViewModel(eventbus,executor);
        }
        // Reached by any class that none of the three branches accepts.
        throw new IllegalArgumentException("Unknown model class " + aClass);
    }


}
