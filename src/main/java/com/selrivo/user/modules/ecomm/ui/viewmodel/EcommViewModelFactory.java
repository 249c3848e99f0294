/*
 * Builds the two ecomm view models for ViewModelProvider, giving each the shared EventbusImpl and
 * BusinessExecutor held by the single static instance. Because the match uses
 * modelClass.isAssignableFrom, a request for a supertype such as ViewModel gets the first one
 * checked, VerifiedPartnerViewModel. Any class that matches neither throws
 * IllegalArgumentException.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class EcommViewModelFactory implements ViewModelProvider.Factory{

    public static final EcommViewModelFactory instance = new EcommViewModelFactory();
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(VerifiedPartnerViewModel.class)){
            return (T) new VerifiedPartnerViewModel(eventbus, executor);
        }else if (modelClass.isAssignableFrom(VerifiedPartnerConfirmationViewModel.class)){
            return (T) new VerifiedPartnerConfirmationViewModel(eventbus, executor);
        }
        throw new IllegalArgumentException("Unknown model class " + modelClass);
    }

}
