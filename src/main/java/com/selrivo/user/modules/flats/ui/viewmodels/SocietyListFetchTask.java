/*
 * Logs, then asks the flat manager's engine for the society list of the current profile's user id,
 * passing null for both other arguments.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.logging.Log;

class SocietyListFetchTask implements Runnable {
    @Override
    public void run() {
        FlatManager manager = FlatManager.instance;
        Log.debug("FlatManager", "getSocietyList");
        manager.engine.getSocietyList(manager.userProfile.getUserid(), null, null);
    }
}
