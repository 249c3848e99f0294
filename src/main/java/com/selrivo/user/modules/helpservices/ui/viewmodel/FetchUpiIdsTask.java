/*
 * Runnable that passes one daily help id to the manager's getRecentUpiIds when run; nothing comes
 * back to the caller.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class FetchUpiIdsTask implements Runnable {

    private final String dhId;

    FetchUpiIdsTask(String dhId) {
        this.dhId = dhId;
    }

    @Override
    public final void run() {
        HelpServicesManager.INSTANCE.getRecentUpiIds(dhId);
    }
}
