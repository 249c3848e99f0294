/*
 * Routes clicks on the add-vehicle screen to one of several actions, chosen by the int kind given
 * at construction, and each action reads and changes the state and view binding of one
 * AddVehicleFragment. Kinds 0 to 3 pick cab icons and the vehicle type, kind 4 submits, kind 5
 * closes, kind 6 saves a previewed vehicle, kind 7 goes back from the preview to the form, and any
 * other kind opens the image picker. Outside the move-in flow, submit validates the name, number
 * and type, then either saves through the view model or builds a preview. Kind 6 saves that
 * preview and kind 7 undoes it. In the move-in flow, submit relies on fragment.isFormValid() and
 * queues a SectionSubmitTask on the view model's executor. Kind 6 does nothing until kind 4 has
 * built a preview.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.SectionSubmitTask;
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

/**
 * One instance is made per view and action, so a single class serves every button on the screen.
 * The fixed kind decides which branch onClick runs.
 */
public final class AddVehicleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases and every other value
     * opens the image picker.
     */
    public final int kind;
    /**
     * Fragment whose fields, binding and view model every branch reads or changes. It is never
     * replaced after construction.
     */
    public final AddVehicleFragment fragment;

    public AddVehicleClickListener(AddVehicleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddVehicleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 only pass a fixed argument to updateCabTypeIcons, 1 for kind 0 and
                // 0 for kind 1. They change nothing else here.
                fragment.updateCabTypeIcons(1);
                return;
            case 1:
                fragment.updateCabTypeIcons(0);
                return;
            case 2:
                // Kind 2 sets type 4 and logs the four-wheeler event; kind 3 mirrors it with type
                // 2 and the two-wheeler event. Outside move-in the inputs are enabled. In move-in
                // only the submit button state is refreshed, and the analytics event is not
                // logged.
                fragment.setVehicleType(4);
                if (!fragment.isMoveIn) {
                    fragment.enableInputs();
                    AppController.getInstance().logEvent("mg_clicked_add_four_wheeler", "vehicles", "mg_addVehicle");
                } else {
                    fragment.setVehicleType(4);
                    fragment.updateSubmitButton();
                }
                return;
            case 3:
                fragment.setVehicleType(2);
                if (!fragment.isMoveIn) {
                    fragment.enableInputs();
                    AppController.getInstance().logEvent("mg_clicked_add_two_wheeler", "vehicles", "mg_addVehicle");
                } else {
                    fragment.setVehicleType(2);
                    fragment.updateSubmitButton();
                }
                return;
            case 4: {
                // Submit: validate the form first (move-in flow validates later)
                boolean canSubmit;
                if (!fragment.isMoveIn) {
                    // When the trimmed name is empty, a default name is written into the field
                    // before the number is checked, so it stays filled even if the submit then
                    // fails. The count is one higher than the existing count: with 2 cabs the cab
                    // name is formatted with 3. Type codes other than "C" and "T" leave the name
                    // empty.
                    if (fragment.binding.addVehicleView.nameInput.getText() == null || fragment.binding.addVehicleView.nameInput.getText().toString().trim().length() == 0) {
                        if ("C".equals(fragment.vehicleTypeCode)) {
                            TextView textView = fragment.binding.addVehicleView.nameInput;
                            Object[] objArr = {fragment.countCabs + 1};
                            textView.setText(AppController.getAppContext().getString(R.string.cab_default_name, objArr));
                        } else if ("T".equals(fragment.vehicleTypeCode)) {
                            TextView textView = fragment.binding.addVehicleView.nameInput;
                            Object[] objArr = {fragment.countBikes + 1};
                            textView.setText(AppController.getAppContext().getString(R.string.bike_default_name, objArr));
                        }
                    }
                    // The order of checks decides which single message the user sees. An empty
                    // number is reported first, then a number that isValidUsername rejects for the
                    // fragment's countryCode, then a missing type code.
                    if (fragment.binding.addVehicleView.numberInput.getText() != null && fragment.binding.addVehicleView.numberInput.getText().toString().trim().length() != 0) {
                        if (!CommonUtility.isValidUsername(fragment.binding.addVehicleView.numberInput.getText() == null ? "" : fragment.binding.addVehicleView.numberInput.getText().toString().trim(),
                                fragment.countryCode)) {
                            CommonUtility.showErrorToast(fragment.getString(R.string.invalid_v_id));
                            canSubmit = false;
                        } else if (fragment.vehicleTypeCode != null) {
                            canSubmit = true;
                        } else {
                            Toast.makeText(AppController.getAppContext(), "Please select a vehicle type", 0).show();
                            canSubmit = false;
                        }
                    } else {
                        Toast.makeText(AppController.getAppContext(), fragment.getStringRes(R.string.plz_enter_vehicle_number), 0).show();
                        canSubmit = false;
                    }
                } else {
                    // The move-in flow skips the checks above. fragment.isFormValid() decides
                    // below, and its failure branch reports the reason.
                    canSubmit = true;
                }
                if (canSubmit) {
                    if (!fragment.isMoveIn) {
                        // The keyboard is hidden only when getActivity() returns non-null.
                        if (fragment.getActivity() != null) {
                            CommonUtility.hideKeyboardInFragment(view, fragment.getActivity());
                        }
                        fragment.binding.addVehicleView.nameInput.clearFocus();
                        fragment.binding.addVehicleView.numberInput.clearFocus();
                        // Analytics, the keyboard and focus are handled before the vehicleLocked
                        // choice, so they happen on both the save path and the preview path.
                        fragment.sendAnalytics("my vehicles", CommonUtility.buildActionStatusPlaceMap("add vehicle", null, "done"));
                        AppController.getInstance().logEvent("mg_clicked_update_vehicle", "vehicles", "mg_addVehicle");
                        // A vehicleLocked of "0" saves at once. Any other value, null included, only
                        // builds a preview, and the save waits for kind 6.
                        if ("0".equals(fragment.vehicleLocked)) {
                            Log.debug("AddVehicleFragment", "inside click if");
                            fragment.binding.progressBar.setVisibility(0);
                            // Direct save: name, number and both RFID fields are trimmed. The RFID
                            // status is always NONE, and cabSelected is sent as its string form.
                            fragment.vehicleViewModel.addVehicle(fragment.binding.addVehicleView.nameInput.getText().toString().trim(), fragment.binding.addVehicleView.numberInput.getText().toString().trim(), fragment.vehicleTypeCode,
                                    fragment.binding.addVehicleView.rfidInput.getText().toString().trim(), fragment.binding.addVehicleView.rfidSecretInput.getText().toString().trim(), fragment.defaultValue,
                                    null, fragment.compressedImageFile, RFIDStatus.NONE, String.valueOf(fragment.cabSelected));
                        } else {
                            Log.debug("AddVehicleFragment", "inside click else");
                            // Name and number are trimmed, but the two RFID fields are stored as
                            // typed. Kind 6 later sends these stored values unchanged, except for
                            // the image and cab flag, which it reads from the fragment at that
                            // time.
                            VehicleList vehicleList = new VehicleList(fragment.vehicleTypeCode, fragment.binding.addVehicleView.numberInput.getText().toString().trim(), null,
                                    fragment.binding.addVehicleView.nameInput.getText().toString().trim(), fragment.defaultValue, null, null, fragment.compressedImageFile,
                                    fragment.binding.addVehicleView.rfidInput.getText().toString(), fragment.binding.addVehicleView.rfidSecretInput.getText().toString());
                            fragment.vehicleList = vehicleList;
                            // Hides the type selection, the form and the submit button, then shows
                            // the preview card. The card's action button reads "revoke" here, and
                            // kind 7 resets it to "submit" when it restores the form.
                            fragment.binding.selectionLayout.setVisibility(8);
                            fragment.binding.previewCard.vehicleName.setText(vehicleList.getName());
                            fragment.binding.previewCard.vehicleNumber.setText(vehicleList.getVhnum());
                            // Only type "T" gets the bike icon. Every other code, null included,
                            // shows the car icon.
                            if ("T".equals(vehicleList.getVhtype())) {
                                fragment.binding.previewCard.vehicleIcon.setImageResource(R.drawable.bike_icon);
                            } else {
                                fragment.binding.previewCard.vehicleIcon.setImageResource(R.drawable.ic_car_icon);
                            }
                            fragment.binding.addVehicleView.contentContainer.setVisibility(8);
                            fragment.binding.submitButton.setVisibility(8);
                            fragment.binding.previewCard.actionButton.setText(fragment.getStringRes(R.string.text_revoke));
                            fragment.binding.previewCard.container.setVisibility(0);
                        }
                    } else if (fragment.isFormValid()) {
                        // With an existing move-in field, moveInVehicleData points to that same
                        // object, so the setters below also change fragment.moveInUserField. Empty
                        // inputs and a null upload URL leave the stored values as they were.
                        MoveInUserFieldData moveInUserFieldData = fragment.moveInUserField;
                        if (moveInUserFieldData != null) {
                            fragment.moveInVehicleData = moveInUserFieldData;
                            String imageUrl = fragment.uploadedImageUrl;
                            if (imageUrl != null) {
                                moveInUserFieldData.setPhoto(imageUrl);
                            }
                            if (fragment.binding.addVehicleView.nameInput.getText() != null && fragment.binding.addVehicleView.nameInput.getText().length() > 0) {
                                fragment.moveInVehicleData.setName(fragment.binding.addVehicleView.nameInput.getText().toString());
                            }
                            if (fragment.binding.addVehicleView.numberInput.getText() != null && fragment.binding.addVehicleView.numberInput.getText().length() > 0) {
                                fragment.moveInVehicleData.setVehicleNumber(fragment.binding.addVehicleView.numberInput.getText().toString());
                            }
                            // The type is written only when a non-empty code differs from the one
                            // already stored.
                            if (!TextUtils.isEmpty(fragment.vehicleTypeCode) && !fragment.vehicleTypeCode.equals(fragment.moveInUserField.getVehicleType())) {
                                fragment.moveInVehicleData.setVehicleType(fragment.vehicleTypeCode);
                            }
                        } else {
                            // Without an existing field, a new record is created for the
                            // "VEHICLES" section. The type is set unconditionally, even when the
                            // code is null.
                            MoveInUserFieldData newVehicleData = fragment.moveInVehicleData = new MoveInUserFieldData(null, "VEHICLES", null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null);
                            String imageUrl = fragment.uploadedImageUrl;
                            if (imageUrl != null) {
                                newVehicleData.setPhoto(imageUrl);
                            }
                            if (fragment.binding.addVehicleView.nameInput.getText() != null && fragment.binding.addVehicleView.nameInput.getText().length() > 0) {
                                fragment.moveInVehicleData.setName(fragment.binding.addVehicleView.nameInput.getText().toString());
                            }
                            if (fragment.binding.addVehicleView.numberInput.getText() != null && fragment.binding.addVehicleView.numberInput.getText().length() > 0) {
                                fragment.moveInVehicleData.setVehicleNumber(fragment.binding.addVehicleView.numberInput.getText().toString());
                            }
                            fragment.moveInVehicleData.setVehicleType(fragment.vehicleTypeCode);
                        }
                        // The progress bar is shown before the task is queued. The task carries
                        // the move-in response, the revision and the vehicle record, and runs on
                        // the view model's executor rather than on this thread.
                        fragment.binding.progressBar.setVisibility(0);
                        CreateAttachViewModel createAttachViewModel = fragment.vehicleViewModel;
                        MoveInUserFieldData vehicleData = fragment.moveInVehicleData;
                        UserMoveInResponse userMoveInResponse = fragment.userMoveInResponse;
                        String revision = fragment.revision;
                        SectionSubmitTask task = new SectionSubmitTask(userMoveInResponse, revision, vehicleData, 1);
                        createAttachViewModel.executor.execute(task);
                    } else {
                        // Move-in form is invalid: report the first problem
                        if (fragment.fileUri != null) {
                            // A picked file whose upload URL is still null or empty blocks the
                            // submit with a wait message and returns early. This check runs before
                            // the field checks.
                            String imageUrl = fragment.uploadedImageUrl;
                            if (imageUrl == null || imageUrl.isEmpty()) {
                                CommonUtility.showErrorToast("Please wait for the image upload to complete");
                                return;
                            }
                        }
                        // The checks run in a fixed order: type, required number, number validity,
                        // required name, required photo. At most one toast is shown. A number that
                        // is present is always validated, even when it is not required.
                        String typeCode = fragment.vehicleTypeCode;
                        if (typeCode != null && !typeCode.isEmpty()) {
                            if (fragment.binding.addVehicleView.numberInput.getText() != null && fragment.binding.addVehicleView.numberInput.getText().length() != 0 || !fragment.isNumberMandatory) {
                                if (fragment.binding.addVehicleView.numberInput.getText() == null
                                        || fragment.binding.addVehicleView.numberInput.getText().length() == 0
                                        || CommonUtility.isValidUsername(fragment.binding.addVehicleView.numberInput.getText().toString(), fragment.countryCode)) {
                                    if (fragment.binding.addVehicleView.nameInput.getText() != null && fragment.binding.addVehicleView.nameInput.getText().length() != 0 || !fragment.isNameMandatory) {
                                        String imageUrl = fragment.uploadedImageUrl;
                                        if ((imageUrl == null || imageUrl.isEmpty()) && fragment.isPhotoMandatory) {
                                            CommonUtility.showErrorToast("Photo is mandatory");
                                        }
                                    } else {
                                        CommonUtility.showErrorToast("Vehicle name is mandatory");
                                    }
                                } else {
                                    CommonUtility.showErrorToast(fragment.getString(R.string.invalid_v_id));
                                }
                            } else {
                                CommonUtility.showErrorToast("Vehicle number is mandatory");
                            }
                        } else {
                            CommonUtility.showErrorToast("Please select a type");
                        }
                    }
                }
                return;
            }
            case 5:
                // The keyboard is hidden only when getActivity() is non-null; dismiss() is called either way.
                if (fragment.getActivity() != null) {
                    Log.debug("AddVehicleFragment", "closing keyboard");
                    CommonUtility.hideKeyboardInFragment(view, fragment.getActivity());
                }
                // Closes the fragment whether or not the keyboard could be hidden.
                fragment.dismiss();
                return;
            case 6:
                // Saves the vehicle built by kind 4's preview. If no preview exists, the click
                // does nothing and no progress is shown.
                if (fragment.vehicleList != null) {
                    fragment.binding.progressBar.setVisibility(0);
                    // The photo file and cab flag come from the fragment's current fields, not
                    // from the preview object.
                    fragment.vehicleViewModel.addVehicle(fragment.vehicleList.getName(), fragment.vehicleList.getVhnum(), fragment.vehicleList.getVhtype(), fragment.vehicleList.getVhrfid(), fragment.vehicleList.getVhrfidSecret(),
                            fragment.vehicleList.getNotify(), fragment.vehicleList.getPrai(), fragment.compressedImageFile, RFIDStatus.NONE, String.valueOf(fragment.cabSelected));
                }
                return;
            case 7:
                // Reverses kind 4's preview layout: hides the card and restores the selection, the
                // form and the submit button.
                fragment.binding.previewCard.container.setVisibility(8);
                fragment.binding.selectionLayout.setVisibility(0);
                fragment.binding.addVehicleView.contentContainer.setVisibility(0);
                fragment.binding.submitButton.setVisibility(0);
                fragment.binding.previewCard.actionButton.setText(fragment.getStringRes(R.string.text_submit));
                return;
            default:
                try {
                    // requireActivity() throws IllegalStateException when the fragment has no
                    // activity. In that case the error is only logged and no picker opens.
                    ImagePickerDialog.Companion.show3(fragment.requireActivity(), fragment.imagePickerCallback);
                } catch (IllegalStateException e) {
                    Log.errorWithThrowable("AddVehicleFragment", e.getMessage(), e);
                }
                return;
        }
    }
}
