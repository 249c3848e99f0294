/*
 * Shared ViewModelProvider factory for the help-services screens. It builds each of fourteen view
 * model classes from the same EventbusImpl and BusinessExecutor singletons, picking the class by
 * walking a fixed chain of isAssignableFrom checks in which the first match wins. Any class that
 * matches none of them is rejected with IllegalArgumentException.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class HelpServicesViewModelFactory implements ViewModelProvider.Factory {
    public static final HelpServicesViewModelFactory INSTANCE = new HelpServicesViewModelFactory();
    /**
     * An alias of INSTANCE, so both fields and getInstance refer to one object.
     */
    public static final HelpServicesViewModelFactory instance = INSTANCE;

    public static HelpServicesViewModelFactory getInstance() {
        return INSTANCE;
    }

    public final EventbusImpl eventBus;
    public final BusinessExecutor executor;

    /**
     * Public, so further factories can be made; each captures the same two singletons.
     */
    public HelpServicesViewModelFactory() {
        eventBus = EventbusImpl.INSTANCE;
        executor = BusinessExecutor.INSTANCE;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers the extras-aware call to ViewModelFactoryHelper.createWithExtras, passing this
        // factory.
        return ViewModelFactoryHelper.createWithExtras(this, modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so order matters. For example, asking for ViewModel.class matches this first check and
        // yields a HelpProfileViewModel, while a subclass of a listed class matches none of them.
        if (modelClass.isAssignableFrom(HelpProfileViewModel.class)) {
            return (T) new HelpProfileViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(DeactivateServiceViewModel.class)) {
            return (T) new DeactivateServiceViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(RatingViewModel.class)) {
            return (T) new RatingViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(LocalServicesViewModel.class)) {
            return (T) new LocalServicesViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(NotifyArrivalViewModel.class)) {
            return (T) new NotifyArrivalViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(AttendanceViewModel.class)) {
            return (T) new AttendanceViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(LocalServicesStartViewModel.class)) {
            return (T) new LocalServicesStartViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(FlatResidentsDialogViewModel.class)) {
            return (T) new FlatResidentsDialogViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(RemoveHouseHoldViewModel.class)) {
            return (T) new RemoveHouseHoldViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(RateAndReviewViewModel.class)) {
            return (T) new RateAndReviewViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(GatepassHistoryViewModel.class)) {
            return (T) new GatepassHistoryViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(DailyHelpEditProfileViewModel.class)) {
            return (T) new DailyHelpEditProfileViewModel(eventBus, executor);
        } else if (modelClass.isAssignableFrom(CovidSafetyMeterViewModel.class)) {
            return (T) new CovidSafetyMeterViewModel(eventBus, executor);
        }
        // Reached when no branch matches; the message comes from ViewModelFactoryHelper with the
        // requested class.
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", modelClass));
    }
}
