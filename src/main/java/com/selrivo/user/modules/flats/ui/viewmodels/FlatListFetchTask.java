/*
 * Logs, then asks the flat manager's engine for the flat list of the current profile's user id,
 * leaving both remaining arguments null.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.logging.Log;

class FlatListFetchTask implements Runnable {
    @Override
    public void run() {
        FlatManager manager = FlatManager.instance;
        Log.debug("FlatManager", "getFlatList");
        manager.engine.getFlatList(manager.userProfile.getUserid(), null, null);
    }
}
