package com.selrivo.user.modules.vehicles.ui;

import com.selrivo.user.utilities.CommonUtility;

/**
 * Delayed work for VehicleDetailFragment. Kind 0 closes the dialog, allowing state loss, as the screen
 * under it may already be stopped by the history screen opened before; any other kind shows the soft
 * keyboard for the rfid field, passing getActivity() as is.
 */
public final class VehicleDetailRunnable implements Runnable {
    public final int kind;
    public final VehicleDetailFragment fragment;

    public VehicleDetailRunnable(VehicleDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VehicleDetailFragment vehicleDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                vehicleDetailFragment.dismissAllowingStateLoss();
                return;
            default:
                CommonUtility.showSoftKeyboard(vehicleDetailFragment.getActivity(), vehicleDetailFragment.binding.addVehicle.rfidInput);
                return;
        }
    }
}
