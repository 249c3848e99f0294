/*
 * Stateless runnable that, when run, only calls getRecentTransaction on the help services manager.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class FetchAllTransactionsTask implements Runnable {

    FetchAllTransactionsTask() {
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE.getRecentTransaction();
    }
}
