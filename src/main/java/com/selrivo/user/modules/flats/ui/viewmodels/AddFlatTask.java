/*
 * Calls the flat manager's eight-parameter addApartment with every argument null, packaged as a
 * Runnable for an executor.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import com.selrivo.user.modules.flats.manager.FlatManager;

class AddFlatTask implements Runnable {
    @Override
    public void run() {
        FlatManager.instance.addApartment(null, null, null, null, null, null, null, null);
    }
}
