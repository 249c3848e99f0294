/*
 * One shared ViewModelProvider.Factory that builds the splash and map view models. Each model it
 * creates gets the same event bus and business executor singletons. Any other requested class ends
 * in an IllegalArgumentException.
 */
package com.selrivo.user.modules.shared.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class SharedViewModelFactory implements ViewModelProvider.Factory {
    public static final SharedViewModelFactory instance = new SharedViewModelFactory();

    public static SharedViewModelFactory getInstance() {
        return instance;
    }
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelFactoryHelper.createWithExtras(this, modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The test passes when the requested class is SplashViewModel or one of its supertypes.
        // The branch order therefore decides which model a supertype request gets: asking for
        // ViewModel.class yields a SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(eventbus, executor);
        } else if (modelClass.isAssignableFrom(MapViewModel.class)) {
            return (T) new MapViewModel(eventbus, executor);
        }
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", modelClass));
    }
}
