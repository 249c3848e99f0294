/*
 * Runnable that sends a flat's validated opt-status change, with the current user's id, through
 * the ecomm manager's engine. VerifiedPartnerConfirmationViewModel queues it.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.ecomm.manager.EcommManager;

class SubmitOptStatusTask implements Runnable {

    public final String flatId, optStatus;
    public SubmitOptStatusTask(String flatId, String optStatus) {
        this.flatId = flatId;
        this.optStatus = optStatus;
    }

    @Override
    public void run() {
        EcommManager manager = EcommManager.instance;
        manager.engine.changeValidatedOptStatus(manager.userProfile.getUserid(), flatId, optStatus);
    }
}
