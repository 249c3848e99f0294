package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;

class GuestInviteViewModel$1 implements Runnable {
    public final GuestInviteViewModel viewModel;

    /**
     * Keeps the view model so run() can set its flat field.
     */
    public GuestInviteViewModel$1(GuestInviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.flat.postValue(FlatManager.instance.activeFlat);
    }
}
