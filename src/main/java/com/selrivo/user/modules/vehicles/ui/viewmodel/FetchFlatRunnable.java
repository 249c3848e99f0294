package com.selrivo.user.modules.vehicles.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

/**
 * Unlike VehicleDetailViewModel.fetchFlat, the flat read here is not handed to any LiveData.
 */
class FetchFlatRunnable implements Runnable {
    @Override
    public final void run() {
        Flat currentFlat = FlatManager.instance.activeFlat;
        // Always fails with a NullPointerException
        throw null;
    }
}
