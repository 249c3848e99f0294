/*
 * A single shared factory that builds the flat module's view models and gives each one the same
 * event bus and business executor. create walks a fixed chain of class checks and returns a new
 * instance for the first match. It throws IllegalArgumentException for a class it does not
 * recognise.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.common.ui.viewmodel.BaseFlutterViewModel;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class FlatManageViewModelFactory
        implements ViewModelProvider.Factory {

    public static final FlatManageViewModelFactory instance = new FlatManageViewModelFactory();
    /**
     * Alias of instance; both names and getInstance return the same object.
     */
    public static final FlatManageViewModelFactory INSTANCE = instance;

    public static FlatManageViewModelFactory getInstance() {
        return instance;
    }
    /**
     * Read from the other singletons once, when this factory is constructed during class
     * initialisation, and passed unchanged to every view model it creates.
     */
    public final EventbusImpl eventbus = EventbusImpl.instance;
    public final BusinessExecutor executor = BusinessExecutor.instance;

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> viewModelClass) {
        // isAssignableFrom tests whether the requested class is the listed class or one of its
        // supertypes, so branch order matters. Asking for a shared base type returns the first
        // listed class that extends it, rather than failing. An exact request matches its own
        // branch unless an earlier listed class is a subclass of it.
        if (viewModelClass.isAssignableFrom(FlatListViewModel.class)) {
            // The cast is unchecked. It holds because this branch runs only when T is this class
            // or a supertype of it.
            return (T) new FlatListViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(MyFlatSettingViewModel.class)) {
            return (T) new MyFlatSettingViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(FlatSignUpViewModel.class)) {
            return (T) new FlatSignUpViewModel(eventbus, executor);
        }  else if (viewModelClass.isAssignableFrom(FamilyAddProfileViewModel.class)) {
            return (T) new FamilyAddProfileViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(FamilyExitHistoryViewModel.class)) {
            return (T) new FamilyExitHistoryViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(SocietyPickerViewModel.class)) {
            return (T) new SocietyPickerViewModel(eventbus, executor);
        }
        else if (viewModelClass.isAssignableFrom(UploadDocumentViewmodel.class)) {
            return (T) new UploadDocumentViewmodel(eventbus, executor);
        }
        else if (viewModelClass.isAssignableFrom(CitySearchViewModel.class)) {
            return (T) new CitySearchViewModel(eventbus, executor);
        }
        else if (viewModelClass.isAssignableFrom(SocietySearchViewModel.class)) {
            return (T) new SocietySearchViewModel(eventbus, executor);
        }  else if (viewModelClass.isAssignableFrom(BuildingListViewModel.class)) {
            return (T) new BuildingListViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(AddYourHomeViewModel.class)) {
            return (T) new AddYourHomeViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(FlatResultViewModel.class)) {
            return (T) new FlatResultViewModel(eventbus, executor);
        } else if(viewModelClass.isAssignableFrom(OccupancyViewModel.class)) {
            return (T) new OccupancyViewModel(eventbus, executor);
        } else if(viewModelClass.isAssignableFrom(NearbySocietyViewModel.class)) {
            return (T) new NearbySocietyViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(ResidencySizeSelectionViewModel.class)) {
            return (T) new ResidencySizeSelectionViewModel(eventbus, executor);
        } else if (viewModelClass.isAssignableFrom(BaseFlutterViewModel.class)) {
            return (T) new BaseFlutterViewModel(eventbus, executor);
        }
        else if (viewModelClass.isAssignableFrom(CountryViewModel.class)) {
            return (T) new CountryViewModel(eventbus, executor);
        }
        else {
            // Reached when no listed class is the requested class or a subclass of it.
            throw new IllegalArgumentException("Unknown model class " + viewModelClass);
        }
    }
}
