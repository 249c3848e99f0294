/*
 * Saves a UPI name with its daily help id and the current time through the manager.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import com.selrivo.user.modules.helpservices.entity.UpiIds;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;

class SaveUpiIdTask implements Runnable {

    private final String name;
    private final String dhId;

    SaveUpiIdTask(String name, String dhId) {
        this.name = name;
        this.dhId = dhId;
    }

    @Override
    public final void run() {
        // Only a null name skips the save; an empty name or a null daily help id is still saved.
        if (name != null) {
            UpiIds upiIds = new UpiIds();
            upiIds.setName(name);
            upiIds.setDhId(dhId);
            upiIds.setDateSaved(System.currentTimeMillis());
            HelpServicesManager.INSTANCE.saveRecentUpiIds(upiIds);
        }
    }
}
