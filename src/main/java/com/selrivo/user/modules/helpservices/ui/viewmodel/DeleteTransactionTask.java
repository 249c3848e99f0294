/*
 * Runnable that hands one transaction id to the help services manager's deleteTransactions when
 * run, passing the id exactly as given.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class DeleteTransactionTask implements Runnable {

    private final String transactionId;

    DeleteTransactionTask(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE.deleteTransactions(transactionId);
    }
}
