/*
 * Runnable that sends a status change for one transaction to the network manager, prefixed by the
 * profile's user id and active flat read when it runs.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class UpdateTransactionStatusTask implements Runnable {

    private final String transactionId;
    private final String paymentId;
    /**
     * The status goes to the network call as the enum itself, whereas SaveTransactionTask stores
     * status by its toString.
     */
    private final SelriVoConstant.PaymentStatus status;

    UpdateTransactionStatusTask(String transactionId,
                                String paymentId,
                                SelriVoConstant.PaymentStatus status) {
        this.transactionId = transactionId;
        this.paymentId = paymentId;
        this.status = status;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        manager.networkManager.updatePaymentTransStatus(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(),
                transactionId, paymentId, status);
    }
}
