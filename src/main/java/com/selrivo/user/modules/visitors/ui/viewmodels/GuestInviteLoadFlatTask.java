/*
 * Runnable that posts FlatManager.instance.activeFlat to the view model's flat holder via
 * postValue. It reads the active flat when it runs, not when it is constructed.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;

class GuestInviteLoadFlatTask implements Runnable {
    public final GuestInviteViewModel viewModel;

    public GuestInviteLoadFlatTask(GuestInviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.flat.postValue(FlatManager.instance.activeFlat);
    }
}
