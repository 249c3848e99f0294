/*
 * Runnable that asks the network manager to initiate a payment, sending the profile's user id and
 * active flat read when it runs, followed by payment id, amount, comments and payment mode in
 * constructor order.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class SubmitPaymentTask implements Runnable {

    private final String paymentId;
    /**
     * The amount stays a string and is neither parsed nor checked here.
     */
    private final String amount;
    private final String comments;
    private final String paymentMode;

    SubmitPaymentTask(String paymentId,
                      String amount,
                      String comments,
                      String paymentMode) {
        this.paymentId = paymentId;
        this.amount = amount;
        this.comments = comments;
        this.paymentMode = paymentMode;
    }

    @Override
    public final void run() {
        HelpServicesManager manager = HelpServicesManager.INSTANCE;
        manager.networkManager.initiatePayment(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(),
                paymentId, amount, comments, paymentMode);
    }
}
