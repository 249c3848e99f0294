/*
 * Creates the visitor module's view models, each wired to the same shared event bus and business
 * executor. One factory object is shared through INSTANCE, its alias instance, and getInstance.
 * The extras-based create hands its work to a lifecycle helper. The class-based create checks the
 * requested class against a fixed list of view model types and constructs the first one that fits.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class VisitorViewModelFactory implements ViewModelProvider.Factory {

    public static final VisitorViewModelFactory INSTANCE = new VisitorViewModelFactory();

    /**
     * Both static fields and getInstance refer to the single object created above.
     */
    public static final VisitorViewModelFactory instance = INSTANCE;


    public static VisitorViewModelFactory getInstance() {

        return INSTANCE;

    }

    /**
     * Read from the shared singletons once, when the factory object is built, so every view model
     * it makes gets the same bus and executor.
     */
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    /**
     * The CreationExtras overload is routed through ViewModelFactoryHelper.createWithExtras.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelFactoryHelper.createWithExtras(this, modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom tests whether the requested class is the candidate or a supertype of
        // it, so branch order matters: asking for ViewModel itself matches the first branch and
        // yields an InviteVisitorViewModel.
        if (modelClass.isAssignableFrom(InviteVisitorViewModel.class)) {
            //noinspection unchecked
            return (T) new InviteVisitorViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(ContactPickerViewModel.class)) {
            //noinspection unchecked
            return (T)new ContactPickerViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(GuestShareViewModel.class)) {
            //noinspection unchecked
            return (T)new GuestShareViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(GuestInviteViewModel.class)) {
            //noinspection unchecked
            return (T)new GuestInviteViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(VisitorProfileViewModel.class)) {
            //noinspection unchecked
            return (T)new VisitorProfileViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(SelriVoUserViewModel.class)) {
            //noinspection unchecked
            return (T)new SelriVoUserViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(SeekInviteViewModel.class)) {
            //noinspection unchecked
            return (T)new SeekInviteViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(SubmitInviteStatusViewModel.class)) {
            //noinspection unchecked
            return (T)new SubmitInviteStatusViewModel(eventbus,executor);
        } else if (modelClass.isAssignableFrom(MyVisitListViewModel.class)) {
            //noinspection unchecked
            return (T)new MyVisitListViewModel(eventbus,executor);
        }
        // Any class outside the list, including an unrelated ViewModel subclass, fails here rather
        // than returning null.
        throw new IllegalArgumentException("Unknown model class " + modelClass);
    }
}
