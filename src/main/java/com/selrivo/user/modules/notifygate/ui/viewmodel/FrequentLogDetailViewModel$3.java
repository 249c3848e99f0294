package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

class FrequentLogDetailViewModel$3 implements Runnable {
    /**
     * Holds the view model so the result can be written to its flat field from the executor
     * thread.
     */
    public final FrequentLogDetailViewModel this$0;

    public FrequentLogDetailViewModel$3(FrequentLogDetailViewModel frequentLogDetailViewModel) {
        this.this$0 = frequentLogDetailViewModel;
    }

    @Override
    public final void run() {
        this.this$0.flat.postValue(FlatManager.instance.activeFlat);
    }
}
