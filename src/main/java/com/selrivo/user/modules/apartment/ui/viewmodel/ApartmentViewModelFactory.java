/*
 * Builds the apartment module's view models by hand for ViewModelProvider. Each gets the event bus
 * and business executor captured when the factory is constructed. The class-only create tests the
 * requested class against nine known types in order and throws IllegalArgumentException for
 * anything else. The extras-aware create hands its work to ViewModelFactoryHelper.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelFactoryHelper;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class ApartmentViewModelFactory implements ViewModelProvider.Factory {
    public final EventbusImpl eventbus;
    public final BusinessExecutor executor;
    /**
     * This instance is built during class initialization, so it captures whatever
     * EventbusImpl.instance and BusinessExecutor.instance hold at that moment; later changes to
     * those static fields are not seen.
     */
    public static final ApartmentViewModelFactory INSTANCE = new ApartmentViewModelFactory();

    public ApartmentViewModelFactory() {
        EventbusImpl eventbusImpl = EventbusImpl.instance;
        BusinessExecutor businessExecutor = BusinessExecutor.instance;
        this.eventbus = eventbusImpl;
        this.executor = businessExecutor;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelFactoryHelper.createWithExtras(this, cls, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(@NonNull Class<T> cls) {
        // isAssignableFrom checks whether the listed class can be assigned to the requested type.
        // A request for a supertype such as ViewModel therefore matches this first branch and
        // yields an ApartmentViewModel, so branch order matters.
        if (cls.isAssignableFrom(ApartmentViewModel.class)) {
            return (T) new ApartmentViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(ManagementCommitteeViewModel.class)) {
            return (T) new ManagementCommitteeViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(ResDirCatalogViewModel.class)) {
            return (T) new ResDirCatalogViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(ResDirDetailViewModel.class)) {
            return (T) new ResDirDetailViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(SocietyInfoCentreViewModel.class)) {
            return (T) new SocietyInfoCentreViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(SocietyInfoDeleteContactViewModel.class)) {
            return (T) new SocietyInfoDeleteContactViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(SocietyInfoAddContactViewModel.class)) {
            return (T) new SocietyInfoAddContactViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(SocietyInfoCentreFragmentViewModel.class)) {
            return (T) new SocietyInfoCentreFragmentViewModel(this.eventbus, this.executor);
        }
        if (cls.isAssignableFrom(SocietyInfoRecommendContactViewModel.class)) {
            return (T) new SocietyInfoRecommendContactViewModel(this.eventbus, this.executor);
        }
        // Any class not listed above ends up here, including a view model added to the module but
        // not to this chain.
        throw new IllegalArgumentException(ViewModelFactoryHelper.unknownModelClassMessage("Unknown model class ", cls));
    }
}
