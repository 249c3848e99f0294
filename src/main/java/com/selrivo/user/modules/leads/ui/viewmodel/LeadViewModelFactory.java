/*
 * Builds lead view models for ViewModelProvider, handing each one the shared event bus and
 * business executor singletons.
 */
package com.selrivo.user.modules.leads.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class LeadViewModelFactory implements ViewModelProvider.Factory {

    public static final LeadViewModelFactory instance = new LeadViewModelFactory();
    public final EventbusImpl eventBus  = EventbusImpl.instance;
    public final BusinessExecutor businessExecutor = BusinessExecutor.instance;

    public LeadViewModelFactory() {
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class yields a
        // CaptureLeadViewModel. Any unrelated class falls through and throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CaptureLeadViewModel.class)) {
            CaptureLeadViewModel viewModel = new CaptureLeadViewModel(eventBus, businessExecutor);
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown model class " + modelClass);
    }
}
