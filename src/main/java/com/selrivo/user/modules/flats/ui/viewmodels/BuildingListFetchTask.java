/*
 * Writes a debug log line, then asks the flat manager for the building list with a null argument,
 * wrapped as a Runnable for an executor.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.logging.Log;

class BuildingListFetchTask implements Runnable {
    @Override
    public void run() {
        Log.debug("FlatSignUpViewModel", "getBuildingList: " + "null");
        FlatManager.instance.getBuildingList(null);
    }
}
