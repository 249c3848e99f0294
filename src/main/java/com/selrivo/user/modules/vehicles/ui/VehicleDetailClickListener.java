/*
 * Routes clicks on the vehicle detail screen to one action per kind, all acting on one
 * VehicleDetailFragment. Kinds cover the EV icons, edit mode, image picking, a notification
 * toggle, the history screen, showing and hiding the edit area, and a delete flow where 7 shows
 * the confirmation, 12 deletes and 13 cancels. Any kind outside 0 to 13 saves the edited vehicle.
 * Every kind except 7 reads fragment.vehicle without a null check when it needs it, so those kinds
 * assume a vehicle is loaded. Save, delete and notify each show progress before calling the view
 * model.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;

public final class VehicleDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 2 and 3 do the same thing, opening the image picker.
     */
    public final int kind;
    public final VehicleDetailFragment fragment;

    public VehicleDetailClickListener(VehicleDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleDetailFragment vehicleDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 6 pass "1" and "0" to updateEvIcons and change nothing else.
                vehicleDetailFragment.updateEvIcons("1");
                return;
            case 1:
                // Kind 1 clears isEditModeOn before calling dismiss(). Kind 4 calls dismiss() only when isEditModeOn
                // is already false.
                vehicleDetailFragment.isEditModeOn = false;
                vehicleDetailFragment.dismiss();
                return;
            case 2:
                vehicleDetailFragment.openImagePicker();
                return;
            case 3:
                vehicleDetailFragment.openImagePicker();
                return;
            case 4:
                if (!vehicleDetailFragment.isEditModeOn) {
                    vehicleDetailFragment.dismiss();
                }
                return;
            case 5:
                // Kinds 5 and 8 call enterEditMode with TRUE and FALSE.
                vehicleDetailFragment.enterEditMode(Boolean.TRUE);
                return;
            case 6:
                vehicleDetailFragment.updateEvIcons("0");
                return;
            case 7:
                // Shows the delete confirmation
                if (vehicleDetailFragment.vehicle != null) {
                    // Hides the edit and RFID areas and loads the vehicle photo into the
                    // confirmation avatar. The placeholder resource is used while loading and on
                    // error.
                    vehicleDetailFragment.binding.editableLayout.setVisibility(8);
                    vehicleDetailFragment.binding.rfidLayout.setVisibility(8);
                    vehicleDetailFragment.binding.confirmDialog.getRoot().setVisibility(0);
                    GlideApp.with(AppController.getAppContext()).load(vehicleDetailFragment.vehicle.getVehiclephoto()).placeholder(vehicleDetailFragment.placeholderRes).error(vehicleDetailFragment.placeholderRes).into(vehicleDetailFragment.binding.confirmDialog.avatarImage);
                    vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("delete", null, null));
                }
                return;
            case 8:
                vehicleDetailFragment.enterEditMode(Boolean.FALSE);
                return;
            case 9: {
                Log.debug("VehicleDetailFragment", "notifSwitch setOnClickListener");
                // Flips the current value: a vehicle whose notify is "1" is sent "0", and any
                // other value, null included, is sent "1". The analytics label ("off" or "on")
                // matches the value being sent.
                String notify = "0";
                if ("1".equals(vehicleDetailFragment.vehicle.getNotify())) {
                    vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("notification", "profile", "off"));
                } else {
                    vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("notification", "profile", "on"));
                    notify = "1";
                }
                VehicleList vehicleList = vehicleDetailFragment.vehicle;
                // ownerChanged is set and progress shown before updateVehicle is called, so they
                // are already in place when the view model reports back.
                vehicleDetailFragment.ownerChanged = true;
                vehicleDetailFragment.showProgress(null, true);
                vehicleDetailFragment.viewModel.updateVehicle(vehicleList, notify);
                AppController.getInstance().logEvent("mg_changed_notify_switch", "vehicles", "mg_vehicleList");
                return;
            }
            case 10:
                if (vehicleDetailFragment.getActivity() != null) {
                    // Passes the vehicle's prai, name, type and photo to the history activity.
                    vehicleDetailFragment.startActivity(VehicleHistoryActivity.createIntent(vehicleDetailFragment.getActivity(), vehicleDetailFragment.vehicle.getPrai(), vehicleDetailFragment.vehicle.getName(), vehicleDetailFragment.vehicle.getVhtype(),
                            vehicleDetailFragment.vehicle.getVehiclephoto()));
                    vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("entry exit log", "profile", null));
                    AppController.getInstance().logEvent("mg_clicked_vehicle_history", "vehicles", "mg_vehicleList");
                    // dismiss() runs 200 ms after the history activity starts, posted on this thread's
                    // looper. Nothing happens when getActivity() is null.
                    new Handler().postDelayed(new VehicleDetailRunnable(vehicleDetailFragment, 0), 200L);
                }
                return;
            case 11:
                // Only GONE counts as hidden here: a layout that is INVISIBLE is treated as shown
                // and set to GONE.
                if (vehicleDetailFragment.binding.editableLayout.getVisibility() == 8) {
                    vehicleDetailFragment.binding.editableLayout.setVisibility(0);
                } else {
                    vehicleDetailFragment.binding.editableLayout.setVisibility(8);
                }
                return;
            case 12:
                // Runs after the confirmation from kind 7 and deletes by the vehicle's prai.
                vehicleDetailFragment.showProgress(null, true);
                vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("delete", null, "done"));
                vehicleDetailFragment.viewModel.deleteVehicle(vehicleDetailFragment.vehicle.getPrai());
                return;
            case 13:
                // Cancels the delete confirmation and restores the edit area. The RFID area stays
                // hidden, as kind 7 left it.
                vehicleDetailFragment.binding.editableLayout.setVisibility(0);
                vehicleDetailFragment.binding.confirmDialog.getRoot().setVisibility(8);
                vehicleDetailFragment.binding.rfidLayout.setVisibility(8);
                return;
            default: {
                // Saves the edited vehicle
                RFIDStatus rfidStatus = RFIDStatus.NONE;
                // An empty name is replaced by a default built from cabCount or bikeCount as
                // given, with no +1 added: a cabCount of 2 formats the cab name with 2. Codes
                // other than "C" and "T" leave the name empty.
                if (vehicleDetailFragment.binding.addVehicle.nameInput.getText() == null || vehicleDetailFragment.binding.addVehicle.nameInput.getText().toString().trim().length() == 0) {
                    if ("C".equals(vehicleDetailFragment.vehicle.getVhtype())) {
                        TextView textView = vehicleDetailFragment.binding.addVehicle.nameInput;
                        Object[] objArr = {vehicleDetailFragment.cabCount};
                        textView.setText(AppController.getAppContext().getString(R.string.cab_default_name, objArr));
                    } else if ("T".equals(vehicleDetailFragment.vehicle.getVhtype())) {
                        TextView textView = vehicleDetailFragment.binding.addVehicle.nameInput;
                        Object[] objArr = {vehicleDetailFragment.bikeCount};
                        textView.setText(AppController.getAppContext().getString(R.string.bike_default_name, objArr));
                    }
                }
                Editable numberText = vehicleDetailFragment.binding.addVehicle.numberInput.getText();
                boolean canSubmit = false;
                // An empty number shows a short toast, and one rejected by isValidUsername for
                // countryCode shows a long toast (duration 1). Only a valid number lets the save
                // go ahead.
                if (numberText != null && vehicleDetailFragment.binding.addVehicle.numberInput.getText().toString().trim().length() != 0) {
                    if (!CommonUtility.isValidUsername(vehicleDetailFragment.binding.addVehicle.numberInput.getText() == null ? "" : vehicleDetailFragment.binding.addVehicle.numberInput.getText().toString().trim(),
                            vehicleDetailFragment.countryCode)) {
                        Toast.makeText(AppController.getAppContext(), vehicleDetailFragment.getLocalizedString(R.string.invalid_v_id), 1).show();
                    } else {
                        canSubmit = true;
                    }
                } else {
                    Toast.makeText(AppController.getAppContext(), vehicleDetailFragment.getLocalizedString(R.string.plz_enter_vehicle_number), 0).show();
                }
                if (canSubmit) {
                    // The RFID status stays NONE and is stored on the fragment before the save
                    // call, together with flatChanged.
                    vehicleDetailFragment.rfidStatus = rfidStatus;
                    vehicleDetailFragment.flatChanged = true;
                    if (vehicleDetailFragment.getActivity() != null && view != null) {
                        CommonUtility.hideKeyboardInFragment(view, vehicleDetailFragment.getActivity());
                    }
                    vehicleDetailFragment.binding.addVehicle.nameInput.clearFocus();
                    vehicleDetailFragment.binding.addVehicle.numberInput.clearFocus();
                    vehicleDetailFragment.showProgress(null, true);
                    // A null text becomes an empty string. Name and number are trimmed in the
                    // call, while the RFID fields are sent as typed.
                    String name = vehicleDetailFragment.binding.addVehicle.nameInput.getText() == null ? "" : vehicleDetailFragment.binding.addVehicle.nameInput.getText().toString();
                    String number = vehicleDetailFragment.binding.addVehicle.numberInput.getText() == null ? "" : vehicleDetailFragment.binding.addVehicle.numberInput.getText().toString();
                    String rfid = vehicleDetailFragment.binding.addVehicle.rfidInput.getText() == null ? "" : vehicleDetailFragment.binding.addVehicle.rfidInput.getText().toString();
                    String rfidSecret = vehicleDetailFragment.binding.addVehicle.rfidSecretInput.getText() == null ? "" : vehicleDetailFragment.binding.addVehicle.rfidSecretInput.getText().toString();
                    File file = vehicleDetailFragment.imageFile;
                    // When no new image was picked, the vehicle's existing photo file is used and
                    // also written back to imageFile, so later reads of the field see that
                    // fallback.
                    vehicleDetailFragment.imageFile = file == null ? vehicleDetailFragment.vehicle.getVehiclePhotoFile() : file;
                    com.lyokone.location.SharedHelpers.appendAndLog(new StringBuilder("isEv="), vehicleDetailFragment.isEv, "VehicleDetailFragment");
                    // The type, isEv and vehicleId come from the fragment, and notify comes from
                    // the loaded vehicle, so editing does not change the notification setting.
                    vehicleDetailFragment.viewModel.addVehicle(name.trim(), number.trim(), vehicleDetailFragment.vehicleType, rfid, rfidSecret, vehicleDetailFragment.vehicle.getNotify(),
                            vehicleDetailFragment.vehicleId, vehicleDetailFragment.imageFile, rfidStatus, vehicleDetailFragment.isEv);
                    vehicleDetailFragment.logAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("edit", null, "done"));
                    AppController.getInstance().logEvent("mg_clicked_update_vehicle", "vehicles", "mg_addVehicle");
                }
                return;
            }
        }
    }
}
