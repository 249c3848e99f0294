/*
 * A Runnable that reads the flat currently held as active by the FlatManager singleton when it is
 * executed.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class NotificationListFlatTask implements Runnable {
    @Override
    public void run() {
        Flat activeFlat = FlatManager.INSTANCE.activeFlat;
        throw null;
    }
}
