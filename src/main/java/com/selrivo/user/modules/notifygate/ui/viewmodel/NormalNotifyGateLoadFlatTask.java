/*
 * Runnable with no fields or arguments whose run reads the active flat from FlatManager's shared
 * instance into a local.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class NormalNotifyGateLoadFlatTask implements Runnable {
    NormalNotifyGateLoadFlatTask() {
    }

    @Override
    public final void run() {
        Flat selectedFlat = FlatManager.instance.activeFlat;
        // Always ends in a NullPointerException.
        throw null;
    }
}
