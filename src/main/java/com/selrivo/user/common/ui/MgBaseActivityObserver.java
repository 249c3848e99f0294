/*
 * Feeds two LiveData sources into the base activity. Kind 0 stores the emitted flat as the active
 * flat, and every other kind turns a Boolean into the progress dialog's shown state.
 */
package com.selrivo.user.common.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.logging.Log;

public final class MgBaseActivityObserver implements Observer {
    public final int kind;

    public final MgBaseActivity activity;

    public MgBaseActivityObserver(MgBaseActivity mgBaseActivity, int i2) {
        this.kind = i2;
        this.activity = mgBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        MgBaseActivity mgBaseActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = MgBaseActivity.baseFlag;
                Flat flat = (Flat) obj;
                mgBaseActivity.getClass();
                Log.debug("MgBaseActivity", "getActiveFlat: onChanged: " + flat);
                // Null is stored too, which clears any earlier active flat.
                mgBaseActivity.activeFlat = flat;
                return;
            default:
                int i4 = MgBaseActivity.baseFlag;
                Boolean bool = (Boolean) obj;
                // A null Boolean counts as false, so the progress dialog, called with a null first
                // argument, is shown only for TRUE.
                mgBaseActivity.showProgressDialog(null, bool != null ? bool.booleanValue() : false);
                return;
        }
    }
}
