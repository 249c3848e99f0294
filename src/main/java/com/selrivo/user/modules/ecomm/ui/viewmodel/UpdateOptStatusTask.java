/*
 * Runnable that sends a flat's validated opt-status change, with the current user's id, through
 * the ecomm manager's engine. VerifiedPartnerViewModel.updateOptStatus queues it.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.ecomm.manager.EcommManager;

class UpdateOptStatusTask implements Runnable {

    public final String flatId, optStatus;
    public UpdateOptStatusTask(String flatId, String optStatus) {
        this.flatId = flatId;
        this.optStatus = optStatus;
    }

    public void run() {
        EcommManager manager = EcommManager.instance;
        manager.engine.changeValidatedOptStatus(manager.userProfile.getUserid(), flatId, optStatus);
    }
}
