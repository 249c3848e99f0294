/*
 * Runnable that stores the given ecom opt status for a flat through the shared FlatManager. It is
 * queued by VerifiedPartnerConfirmationViewModel on its executor.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

class ConfirmationSaveFlatOptStatusTask implements Runnable{

    public final String flatId, optStatus;
    public ConfirmationSaveFlatOptStatusTask(String flatId, String optStatus) {
        this.flatId = flatId;
        this.optStatus = optStatus;
    }

    @Override
    public void run() {
        FlatManager.instance.updateEcomOptStatus(flatId, optStatus);
    }
}
