/*
 * Runnable that reads the active flat from the shared FlatManager instance when run.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class LoadFlatTask implements Runnable {
    @Override
    public void run() {
        Flat flat = FlatManager.instance.activeFlat;
        throw null;
    }
}
