/*
 * Reacts to values posted for a VehicleDetailFragment. The kind given at construction decides how
 * obj is cast and handled: kind 0 takes a NetworkResponseData save result, kind 1 a progress
 * message String, and any other kind an error String. Every kind ignores null values. Passing a
 * different type than the kind expects throws ClassCastException at the cast.
 */
package com.selrivo.user.modules.vehicles.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;

public final class VehicleDetailObserver implements Observer {
    public final int kind;
    public final VehicleDetailFragment fragment;

    public VehicleDetailObserver(VehicleDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VehicleDetailFragment vehicleDetailFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                NetworkResponseData networkResponseData = (NetworkResponseData) obj;
                if (networkResponseData != null) {
                    // Progress is hidden before the result is shown. On success, vehicleChanged is
                    // set before dismiss() runs.
                    vehicleDetailFragment.showProgress(null, false);
                    if (networkResponseData.success) {
                        vehicleDetailFragment.vehicleChanged = true;
                        CommonUtility.showCenteredToast(vehicleDetailFragment.getLocalizedString(R.string.text_vehicle_update_success));
                        vehicleDetailFragment.dismiss();
                    } else {
                        // A failed response shows its errorMessage and leaves the dialog open, so
                        // the user can retry.
                        CommonUtility.showErrorToast(networkResponseData.errorMessage);
                    }
                }
                return;
            }
            case 1: {
                String message = (String) obj;
                if (message != null) {
                    // Shows progress with the given message. Nothing here hides it again; kind 0
                    // or the error kind does that.
                    vehicleDetailFragment.showProgress(message, true);
                }
                return;
            }
            default: {
                String error = (String) obj;
                if (error != null) {
                    // Hides progress before showing the error, so the screen does not stay blocked
                    // after a failure.
                    vehicleDetailFragment.showProgress(null, false);
                    CommonUtility.showErrorToast(error);
                }
                return;
            }
        }
    }
}
