/*
 * Runnable with no state whose run reads FlatManager's active flat into a local when executed.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

class UninvitedVisitorsLoadFlatTask implements Runnable {
    @Override
    public final void run() {

        Flat sFlat = FlatManager.instance.activeFlat;
        throw null;

    }
}
