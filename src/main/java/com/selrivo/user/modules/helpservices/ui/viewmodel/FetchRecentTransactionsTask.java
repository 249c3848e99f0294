/*
 * Runnable that asks the network manager for all payment transactions of one daily help, reading
 * the user id and active flat from the manager's profile when it runs, not when it is built.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class FetchRecentTransactionsTask implements Runnable {

    private final String dhId;

    FetchRecentTransactionsTask(String dhId) {
        this.dhId = dhId;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        manager.networkManager.getAllPaymentTrans(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(),
                dhId);
    }
}
