/*
 * Runnable that asks the ecomm manager's engine for a flat's verified partner list, using the
 * current user's id. Results are not returned by run.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.ecomm.manager.EcommManager;

class FetchVerifiedPartnersTask implements Runnable {

    public final String flatId;

    public FetchVerifiedPartnersTask(String flatId) {
        this.flatId = flatId;
    }

    @Override
    public void run() {
        EcommManager manager = EcommManager.instance;
        manager.engine.getVerifiedPartnerList(manager.userProfile.getUserid(), flatId);
    }
}
