/*
 * Builds the admin ViewModels and gives every one the same event bus and business executor, so
 * their requests and event handlers share those two objects.
 */
package com.selrivo.user.modules.admin.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class AdminViewModelFactory implements ViewModelProvider.Factory {

    public static final AdminViewModelFactory instance = new AdminViewModelFactory();

    /**
     * Read once from the singletons when the factory instance is created.
     */
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    /**
     * Checks run in order and each uses isAssignableFrom. A request for a supertype, such as
     * ViewModel itself, therefore gets an AdminManageUsersViewModel from the first branch. Any
     * class matching no branch throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AdminManageUsersViewModel.class)) {
            return (T) new AdminManageUsersViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(AdminResidentDetailViewModel.class)) {
            return (T) new AdminResidentDetailViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(AdminSocietyListViewModel.class)) {
            return (T) new AdminSocietyListViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(InActiveFlatsViewModel.class)) {
            return (T) new InActiveFlatsViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(AdminDashboardViewModel.class)) {
            return (T) new AdminDashboardViewModel(eventbus, executor);
        }
        if (modelClass.isAssignableFrom(ApplicantDetailViewModel.class)) {
            return (T) new ApplicantDetailViewModel(eventbus, executor);
        }
        throw new IllegalArgumentException("Unknown model class " + modelClass);
    }
}
