package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

/**
 * Runnable that reads FlatManager's active flat and posts it into the flat field of the
 * FrequentLogDetailViewModel given at construction.
 */
class FrequentLogLoadFlatTask implements Runnable {
    public final FrequentLogDetailViewModel viewModel;

    public FrequentLogLoadFlatTask(FrequentLogDetailViewModel frequentLogDetailViewModel) {
        this.viewModel = frequentLogDetailViewModel;
    }

    @Override
    public final void run() {
        // The active flat is read when the task runs, not when it is built, so a flat switched in
        // between is the one posted.
        this.viewModel.flat.postValue(FlatManager.instance.activeFlat);
    }
}
