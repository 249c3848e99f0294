/*
 * Runnable that reads the active flat from FlatManager's shared instance when run.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class EIntercomPageFlatTask implements Runnable {
    @Override
    public void run() {
        Flat flat = FlatManager.instance.activeFlat;
        // always fails with a NullPointerException
        throw null;
    }
}
