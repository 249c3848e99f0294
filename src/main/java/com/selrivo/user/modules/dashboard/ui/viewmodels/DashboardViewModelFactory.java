/*
 * Builds the dashboard's view models, plus two intercom view models from the notifications module,
 * for ViewModelProvider. One shared instance holds the app-wide EventbusImpl and BusinessExecutor
 * singletons and passes both to the constructor of every view model it creates, so all of them
 * share one bus and one executor. A request for a class it does not list fails with
 * IllegalArgumentException.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.modules.notifications.ui.viewmodel.IntercomStep1ViewModel;
import com.selrivo.user.modules.notifications.ui.viewmodel.IntercomStep2ViewModel;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class DashboardViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Returned by getInstance. The two fields below read the singletons once, when this instance
     * is built, so a later change to EventbusImpl.instance or BusinessExecutor.instance is not
     * seen here.
     */
    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    public static DashboardViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The extras form is not handled here; it hands this factory, the class and the extras to
        // ViewModelFactoryHelper.createWithExtras.
        return androidx.lifecycle.ViewModelFactoryHelper.createWithExtras(this, cls, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Each test passes when cls is the candidate class or one of its supertypes, so the order
        // of the checks settles ambiguous requests: create(BaseViewModel.class) matches this first
        // check and returns a HouseholdViewModel. Every call builds a new instance, because this
        // factory keeps no cache.
        if (cls.isAssignableFrom(HouseholdViewModel.class)) {
            return (T) new HouseholdViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(IntercomStep2ViewModel.class)) {
            return (T) new IntercomStep2ViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(IntercomStep1ViewModel.class)) {
            return (T) new IntercomStep1ViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(ActivityFeedViewModel.class)) {
            return (T) new ActivityFeedViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(HowItWorkViewModel.class)) {
            return (T) new HowItWorkViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(CaraouselViewModel.class)) {
            return (T) new CaraouselViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(HomeScreenViewModel.class)) {
            return (T) new HomeScreenViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(ActivityFeedPopUpViewModel.class)) {
            return (T) new ActivityFeedPopUpViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(FlutterScreenViewModel.class)) {
            return (T) new FlutterScreenViewModel(this.eventbus, this.executor);
        }
        // Reached for any class not listed above, such as a view model from another module that
        // asks this factory by mistake.
        throw new IllegalArgumentException(androidx.lifecycle.ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", cls));
    }
}
