/*
 * Runnable that, when run, calls the network manager's deletePaymentTrans with the profile's user
 * id and active flat, followed by the stored date string and daily help id.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class FetchDailyHelpTransactionsTask implements Runnable {

    private final String dhId;
    private final String date;

    /**
     * The constructor takes the date first, but the network call receives it third.
     */
    FetchDailyHelpTransactionsTask(String date, String dhId) {
        this.date = date;
        this.dhId = dhId;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        manager.networkManager.deletePaymentTrans(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(),
                date, dhId);
    }
}
