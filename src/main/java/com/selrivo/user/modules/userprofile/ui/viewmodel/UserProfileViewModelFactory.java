/*
 * A single shared ViewModelProvider.Factory that builds the user-profile view models, giving each
 * one the same EventbusImpl and BusinessExecutor. Both of these are read once, when the singleton
 * is constructed during class initialisation. The extras overload is handed to
 * ViewModelFactoryHelper together with this factory. The class-only create tests the requested
 * class against a fixed chain of candidates and instantiates the first match. A class that matches
 * nothing ends in an IllegalArgumentException.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.common.ui.viewmodel.MGBaseViewModel;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class UserProfileViewModelFactory implements ViewModelProvider.Factory {
    public static final UserProfileViewModelFactory instance = new UserProfileViewModelFactory();
    /**
     * Both names refer to the same object, and getInstance returns it too, so any of the three
     * yields one factory.
     */
    public static final UserProfileViewModelFactory INSTANCE = instance;

    public static UserProfileViewModelFactory getInstance() {
        return instance;
    }
    /**
     * These are copied from the singletons once per factory, and because the factory is itself a
     * singleton, every view model it creates shares this event bus and executor.
     */
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The CreationExtras overload is handed to ViewModelFactoryHelper.createWithExtras together with this factory.
        return ViewModelFactoryHelper.createWithExtras(this, cls, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The fields are copied into locals so every branch passes the same two objects.
        EventbusImpl eventbus = UserProfileViewModelFactory.this.eventbus;
        BusinessExecutor executor = UserProfileViewModelFactory.this.executor;
        // isAssignableFrom is true when cls is the candidate class or one of its supertypes. The
        // chain is therefore order-sensitive. For example, if cls were a superclass shared by
        // SimpleSignUpViewModel and later entries, this first branch would win and return a
        // SimpleSignUpViewModel. Moving a branch can change which class a broad request gets. The
        // (T) casts are unchecked, but each returned object is an instance of a subtype of cls.
        if (cls.isAssignableFrom(SimpleSignUpViewModel.class)) {
            return (T)new SimpleSignUpViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(MGBaseViewModel.class)) {
            return (T)new MGBaseViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(PersonalEditViewModel.class)) {
            return (T)new PersonalEditViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(PersonalSettingViewModel.class)) {
            return (T)new PersonalSettingViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ForgotPasswordViewModel.class)) {
            return (T)new ForgotPasswordViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(CommonBaseViewModel.class)) {
            return (T)new CommonBaseViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(UnApprovedViewModel.class)) {
            return (T)new UnApprovedViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(AdvanceSettingsViewModel.class)) {
            return (T)new AdvanceSettingsViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ChooseCommunityViewModel.class)) {
            return (T)new ChooseCommunityViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(DataPrivacyLogViewModel.class)) {
            return (T)new DataPrivacyLogViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(RightToForgetViewModel.class)) {
            return (T)new RightToForgetViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ResidentProfileStatusViewModel.class)) {
            return (T)new ResidentProfileStatusViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ResidentProfileViewViewModel.class)) {
            return (T)new ResidentProfileViewViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ResidentProfileViewModel.class)) {
            return (T)new ResidentProfileViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(ResidentProfileBottomSheetViewModel.class)) {
            return (T)new ResidentProfileBottomSheetViewModel(eventbus, executor);
        } else if (cls.isAssignableFrom(PremiumUpgradeViewModel.class)) {
            return (T)new PremiumUpgradeViewModel(eventbus, executor);
        }
        // Reached only when cls is neither any listed class nor a supertype of one. The message is
        // built by ViewModelFactoryHelper from the prefix and the class.
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", cls));
    }
}
