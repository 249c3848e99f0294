/*
 * Runnable that asks the shared ApartmentManager to call a resident, passing null for all four
 * arguments.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import com.selrivo.user.modules.apartment.manager.ApartmentManager;

class CallResidentTask implements Runnable {
    @Override
    public final void run() {
        ApartmentManager.instance.callResident(null, null, null, null);
    }
}
