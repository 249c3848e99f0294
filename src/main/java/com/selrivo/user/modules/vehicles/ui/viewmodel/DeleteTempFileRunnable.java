/*
 * A Runnable whose only work is logging one debug line; no file is touched.
 */
package com.selrivo.user.modules.vehicles.ui.viewmodel;

import com.selrivo.user.utilities.logging.Log;

class DeleteTempFileRunnable implements Runnable {
    @Override
    public final void run() {
        Log.debug("AddVehicleViewModel", "deleteTempFile");
    }
}
