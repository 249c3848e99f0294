/*
 * Runnable that stores a flat's ecom opt status through FlatManager. VerifiedPartnerViewModel
 * queues it on the executor.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

class SaveFlatOptStatusTask implements Runnable{

    public final String flatId, optStatus;
    public SaveFlatOptStatusTask(String flatId, String optStatus) {
        this.flatId = flatId;
        this.optStatus = optStatus;
    }

    @Override
    public void run() {
        FlatManager.instance.updateEcomOptStatus(flatId, optStatus);
    }
}
