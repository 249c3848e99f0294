/*
 * Runnable that calls the network manager's getPaymentTransByDate with the profile's user id and
 * active flat, then the timestamp and daily help id.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class FetchTransactionsByDateTask implements Runnable {

    private final String dhId;
    private final long timestamp;

    /**
     * The id comes before the timestamp here, the reverse of the order the network call uses.
     */
    FetchTransactionsByDateTask(String dhId, long timestamp) {
        this.dhId = dhId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        manager.networkManager.getPaymentTransByDate(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(),
                timestamp, dhId);
    }
}
