package com.selrivo.user.modules.vehicles.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

/**
 * Like VehicleDetailViewModel.fetchFlat, the flat read here is handed to the view model's flat
 * LiveData, null included.
 */
class FetchFlatRunnable implements Runnable {
    public final VehicleDetailViewModel viewModel;

    public FetchFlatRunnable(VehicleDetailViewModel vehicleDetailViewModel) {
        this.viewModel = vehicleDetailViewModel;
    }

    @Override
    public final void run() {
        Flat currentFlat = FlatManager.instance.activeFlat;
        this.viewModel.flat.postValue(currentFlat);
    }
}
