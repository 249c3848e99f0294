/*
 * Switches the floating hint of one of four add-vehicle fields as focus enters or leaves it, with
 * the field picked by the kind given at construction: 0 is the number, 1 the RFID, 2 the RFID
 * secret, and any other value the name. Gaining focus always sets the focused hint. Losing focus
 * sets the other hint only when the field is empty, so a filled field keeps the hint it had while
 * focused.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.text.TextUtils;
import android.view.View;

import com.selrivo.user.R;

public final class AddVehicleFocusListener implements View.OnFocusChangeListener {
    /**
     * Field selector: 0 number, 1 RFID, 2 RFID secret, anything else the name. This order differs
     * from VehicleDetailFocusListener.
     */
    public final int kind;
    public final AddVehicleFragment fragment;

    public AddVehicleFocusListener(AddVehicleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AddVehicleFragment addVehicleFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (!z) {
                    // getText() is used without a null check, so the field must return a non-null
                    // text for this to work.
                    if (TextUtils.isEmpty(addVehicleFragment.binding.addVehicleView.numberInput.getText().toString())) {
                        addVehicleFragment.binding.addVehicleView.numberInputLayout.setHint(addVehicleFragment.getStringRes(R.string.invalid_number));
                    }
                } else {
                    addVehicleFragment.binding.addVehicleView.numberInputLayout.setHint(addVehicleFragment.getStringRes(R.string.number));
                }
                return;
            case 1:
                if (!z) {
                    if (TextUtils.isEmpty(addVehicleFragment.binding.addVehicleView.rfidInput.getText().toString())) {
                        addVehicleFragment.binding.addVehicleView.rfidInputLayout.setHint(addVehicleFragment.getStringRes(R.string.rfid));
                    }
                } else {
                    addVehicleFragment.binding.addVehicleView.rfidInputLayout.setHint(addVehicleFragment.getStringRes(R.string.text_rfid));
                }
                return;
            case 2:
                if (!z) {
                    if (TextUtils.isEmpty(addVehicleFragment.binding.addVehicleView.rfidSecretInput.getText().toString())) {
                        addVehicleFragment.binding.addVehicleView.rfidSecretInputLayout.setHint(addVehicleFragment.getStringRes(R.string.rfid_secret));
                    }
                } else {
                    addVehicleFragment.binding.addVehicleView.rfidSecretInputLayout.setHint(addVehicleFragment.getStringRes(R.string.text_rfid_secret));
                }
                return;
            default:
                if (!z) {
                    if (TextUtils.isEmpty(addVehicleFragment.binding.addVehicleView.nameInput.getText().toString())) {
                        addVehicleFragment.binding.addVehicleView.nameInputLayout.setHint(addVehicleFragment.getStringRes(R.string.text_name));
                    }
                } else {
                    addVehicleFragment.binding.addVehicleView.nameInputLayout.setHint(addVehicleFragment.getStringRes(R.string.text_vehicle_name));
                }
                return;
        }
    }
}
