/*
 * Switches the floating hint of one of four vehicle-detail edit fields as focus changes, with the
 * field picked by the kind given at construction: 0 is the name, 1 the number, 2 the RFID, and any
 * other value the RFID secret. Gaining focus sets the focused hint. Losing focus sets the other
 * hint only when the field's text is non-null and empty. Hints come from getLocalizedString,
 * unlike the add screen's listener.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.R;

public final class VehicleDetailFocusListener implements View.OnFocusChangeListener {
    /**
     * Field selector: 0 name, 1 number, 2 RFID, anything else the RFID secret. This order is not
     * the same as in AddVehicleFocusListener.
     */
    public final int kind;
    public final VehicleDetailFragment fragment;

    public VehicleDetailFocusListener(VehicleDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        VehicleDetailFragment vehicleDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (!z) {
                    if (vehicleDetailFragment.binding.addVehicle.nameInput.getText() != null && TextUtils.isEmpty(vehicleDetailFragment.binding.addVehicle.nameInput.getText().toString())) {
                        vehicleDetailFragment.binding.addVehicle.nameInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.text_name));
                    }
                } else {
                    vehicleDetailFragment.binding.addVehicle.nameInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.text_vehicle_name));
                }
                return;
            case 1:
                if (!z) {
                    if (vehicleDetailFragment.binding.addVehicle.numberInput.getText() != null && TextUtils.isEmpty(vehicleDetailFragment.binding.addVehicle.numberInput.getText().toString())) {
                        vehicleDetailFragment.binding.addVehicle.numberInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.invalid_number));
                    }
                } else {
                    vehicleDetailFragment.binding.addVehicle.numberInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.text_number));
                }
                return;
            case 2:
                if (!z) {
                    if (vehicleDetailFragment.binding.addVehicle.rfidInput.getText() != null && TextUtils.isEmpty(vehicleDetailFragment.binding.addVehicle.rfidInput.getText().toString())) {
                        vehicleDetailFragment.binding.addVehicle.rfidInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.rfid));
                    }
                } else {
                    vehicleDetailFragment.binding.addVehicle.rfidInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.text_rfid));
                }
                return;
            default:
                if (!z) {
                    if (vehicleDetailFragment.binding.addVehicle.rfidSecretInput.getText() != null && TextUtils.isEmpty(vehicleDetailFragment.binding.addVehicle.rfidSecretInput.getText().toString())) {
                        vehicleDetailFragment.binding.addVehicle.rfidSecretInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.rfid_secret));
                    }
                } else {
                    vehicleDetailFragment.binding.addVehicle.rfidSecretInputLayout.setHint(vehicleDetailFragment.getLocalizedString(R.string.text_rfid_secret));
                }
                return;
        }
    }
}
