package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class VisitorProfileLoadFlatTask implements Runnable {
    public final VisitorProfileViewModel viewModel;

    public VisitorProfileLoadFlatTask(VisitorProfileViewModel visitorProfileViewModel) {
        this.viewModel = visitorProfileViewModel;
    }

    @Override
    public final void run() {
        // This reads the flat that is active when the task runs, not when loadFlat was called.
        Flat f = FlatManager.instance.activeFlat;
        this.viewModel.flat.postValue(f);
    }
}
