/*
 * Supplies the notification screens' view models. Each one is built with the same EventBus and
 * BusinessExecutor singletons, held by one shared factory instance. The extras-aware create hands
 * this factory to ViewModelFactoryHelper. The class-only create walks an if-chain of
 * isAssignableFrom checks and throws IllegalArgumentException for any class it does not list.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class NotificationViewModelFactory implements ViewModelProvider.Factory {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();
    public final EventbusImpl eventbus = EventbusImpl.INSTANCE;
    public final BusinessExecutor executor = BusinessExecutor.INSTANCE;

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        return ViewModelFactoryHelper.createWithExtras(this, modelClass, extras);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or a supertype of
        // it. For example, asking for BaseViewModel matches this first branch and returns a
        // NotificationListViewModel, so the order of checks matters for such requests.
        if (modelClass.isAssignableFrom(NotificationListViewModel.class)) {
            return (T) new NotificationListViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(NotificationResponseActivityViewModel.class)) {
            return (T) new NotificationResponseActivityViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(ReminderViewModel.class)){
            return (T) new ReminderViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(EIntercomBaseViewModel.class)){
            return (T) new EIntercomBaseViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(NotificationSettingsDetailsViewModel.class)){
            return (T) new NotificationSettingsDetailsViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(EIntercomPageViewModel.class)){
            return (T) new EIntercomPageViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(NotificationSettingActivityViewModel.class)){
            return (T) new NotificationSettingActivityViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(NotificationSettingFragmentViewModel.class)){
            return (T) new NotificationSettingFragmentViewModel(eventbus, executor);
        }
        if(modelClass.isAssignableFrom(NotificationLockAlertViewModel.class)){
            return (T) new NotificationLockAlertViewModel(eventbus, executor);
        }



        // A new view model needs its own branch above; otherwise requests for it end here.
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", modelClass));
    }
}
