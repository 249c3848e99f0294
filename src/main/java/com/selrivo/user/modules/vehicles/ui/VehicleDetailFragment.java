/*
 * Shows one vehicle's details in a dialog fragment and lets the user edit them, switch
 * notifications and insurance reminders, change the photo and see or link an RFID. onCreate
 * restores the fields from saved state, or else from the arguments. onCreateView binds the layout
 * and applies the lock state and placeholder images. onActivityCreated gets the view models,
 * attaches the observers and, outside edit mode, requests the flat and the vehicle. Results come
 * back through LiveData observers that rebind the views and hide the progress overlay, while a new
 * photo goes from the picker callback through onActivityResult to the view model for compression
 * and back to compressedImageObserver.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.CountryIDModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.ErrorScreenHandler;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.databinding.FragmentConfimDialogBinding;
import com.selrivo.user.databinding.FragmentVehicleDetailBinding;
import com.selrivo.user.databinding.LayoutErrorScreenBinding;
import com.selrivo.user.databinding.ViewAddVehicleBinding;
import com.selrivo.user.modules.dashboard.ui.HomeCallbackAdapter;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.vehicles.engine.RFIDStatus;
import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.ui.viewmodel.VehicleDetailViewModel;
import com.selrivo.user.modules.vehicles.ui.viewmodel.VehicleViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.GlideRequests;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.R;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import unnamed.DialogWindowStyle;

/**
 * State is kept in public fields, and the observers, click listeners and focus listeners built
 * below are handed this fragment itself, so these fields act as shared state between this class
 * and those helpers. Any change to a field's meaning has to hold for every place that reads it.
 */
public class VehicleDetailFragment extends CommonBaseDialogFragment {
    public static final String TAG = "VehicleDetailFragment";
    public static final String SCREEN_NAME = "MyVehiclesActivity";
    /**
     * The two request codes tell the camera result apart from the gallery result in
     * onActivityResult; results with any other request code are ignored there.
     */
    private static final int PICK_FROM_CAMERA = 2017;
    private static final int SELECT_FROM_GALLERY = 2018;
    /**
     * Compared with both getShouldOptOut and getOptedIn. When either equals "1", the insurance
     * switch is shown unchecked, greyed to half alpha and disabled.
     */
    private static final String OPT_IN = "1";
    /**
     * Compared with the vehicle's type and with vehicleType. A match picks ic_taxi as the
     * placeholder; any other value, null included, picks ic_four_wheeler.
     */
    private static final String TYPE_TAXI = "T";
    /**
     * Used by updateEvIcons, which maps this value to "1" and every other value, null included, to
     * "0".
     */
    private static final String EV = "1";
    public String vehicleType;
    /**
     * Read by onDismiss: if any of the three is true when the dialog closes, navigation callbacks
     * go to two other screens through navigationViewModel.
     */
    public boolean vehicleChanged = false, ownerChanged = false, flatChanged = false;
    /**
     * Restored in onCreate under "countCabs" and "countBikes" and written back under the same
     * keys; a missing key reads as 0.
     */
    public int cabCount, bikeCount;
    /**
     * Starts as the "is_ev" argument or saved value, then is replaced by the vehicle's value when
     * details arrive. After any call to updateEvIcons it holds either "1" or "0".
     */
    public String isEv;
    public String vehicleId;
    /**
     * A value of "1" shows the locked layout, hides the editable layout and hides the RFID layout;
     * any other value, null included, shows the editable layout. flatObserver overwrites the value
     * from arguments or saved state.
     */
    public String lockStatus;
    /**
     * Set in onCreateView from vehicleType and again in bindVehicleDetails from the vehicle's own
     * type. compressedImageObserver uses it as the placeholder and error image, so it holds
     * whichever of those two ran last.
     */
    public int placeholderRes;
    /**
     * Written by the camera callback before the camera app starts, because that result is read
     * back from this field in onActivityResult rather than from the returned intent. A cancelled
     * camera result sets it to null, and a gallery pick overwrites it with the chosen document.
     */
    public Uri imageUri;
    /**
     * Holds the latest compressed image from the view model. compressImage hands it to
     * viewModel.deleteTempFile before processing the next picture, so each new pick replaces the
     * previous file.
     */
    public File imageFile;
    public FragmentVehicleDetailBinding binding;
    public VehicleDetailViewModel viewModel;
    public NavigationCallbackViewModel navigationViewModel;
    public VehicleList vehicle;
    /**
     * Restored in onCreate from saved state or arguments and written back in onSaveInstanceState
     * under "showCabs" and "showBikes".
     */
    public boolean showCabs = false, showBikes = false;
    /**
     * Saved across recreation. When it comes back true, onActivityCreated reopens the edit
     * container and skips fetchFlat and fetchVehicle. When it comes from arguments, it is always
     * false.
     */
    public boolean isEditModeOn = false;
    public Flat activeFlat;
    public ErrorScreenHandler errorScreenHandler;
    public String countryCode;
    /**
     * Restored with a default of false when the "isShowRFID" key is absent. It is applied once in
     * onCreateView and again each time bindRfidDetails runs.
     */
    public boolean showRfid;
    /**
     * Not saved in the instance state, so after recreation it starts again at NONE. Only
     * responseObserver reads it, and DE_LINK switches that observer from its dismiss path to its
     * local RFID-clearing path.
     */
    public RFIDStatus rfidStatus = RFIDStatus.NONE;

    /**
     * A null result is ignored and leaves the progress overlay showing. Inside this lambda, this
     * is the fragment, so this.vehicle names the field just assigned, while the bare vehicle is
     * the parameter; after the assignment both refer to the same object.
     */
    public final Observer<VehicleList> vehicleDetailObserver = vehicle -> {
        Log.debug(TAG, "vehicleDetailSuccess");
        if (vehicle != null) {
            showProgress(null, false);
            VehicleDetailFragment.this.vehicle = vehicle;
            // Stamps this fragment's vehicleId onto the received object through setPrai before the
            // object is bound and stored.
            VehicleDetailFragment.this.vehicle.setPrai(vehicleId);
            bindVehicleDetails(this, VehicleDetailFragment.this.vehicle);
            isEv = VehicleDetailFragment.this.vehicle.getIsEv();
            updateEvIcons(isEv);
            // Each emission rewrites the name and number inputs, so text typed into them before
            // the detail arrives is replaced.
            binding.addVehicle.nameInput.setText(this.vehicle.getName());
            // Puts the cursor at the end of the name. Like the number below, the name is
            // checked for empty first.
            if (!TextUtils.isEmpty(this.vehicle.getName())) {
                binding.addVehicle.nameInput.setSelection(this.vehicle.getName().length());
            }
            // The hint is chosen after setText so that it reflects the field's content. An empty
            // name gets the enter_vehicle_name prompt; a filled one gets the name_of_vehicle
            // label. The number field below follows the same rule.
            if (binding.addVehicle.nameInput.getText() != null && TextUtils.isEmpty(binding.addVehicle.nameInput.getText().toString())) {
                binding.addVehicle.nameInputLayout.setHint(getLocalizedString(R.string.enter_vehicle_name));
            } else {
                binding.addVehicle.nameInputLayout.setHint(getLocalizedString(R.string.name_of_vehicle));
            }
            binding.addVehicle.numberInput.setText(this.vehicle.getVhnum());
            if (!TextUtils.isEmpty(vehicle.getVhnum())) {
                binding.addVehicle.numberInput.setSelection(this.vehicle.getVhnum().length());
            }
            if (binding.addVehicle.numberInput.getText() != null && TextUtils.isEmpty(binding.addVehicle.numberInput.getText().toString())) {
                binding.addVehicle.numberInputLayout.setHint(getLocalizedString(R.string.enter_vehicle_number));
            } else {
                binding.addVehicle.numberInputLayout.setHint(getLocalizedString(R.string.vehicle_number));
            }

            // Load Image
            int placeholderImage = R.drawable.ic_four_wheeler;
            // Example: a vehicle of type "T" gets ic_taxi as both the placeholder and the error
            // image for the edit photo; a vehicle of type null or "C" gets ic_four_wheeler.
            if (TYPE_TAXI.equals(vehicle.getVhtype())) {
                placeholderImage = R.drawable.ic_taxi;
            }
            // With no photo URL the edit photo view is not loaded and keeps its current image,
            // such as the placeholder set in onCreateView. Only the action label changes, to
            // add_photo.
            if (!TextUtils.isEmpty(vehicle.getVehiclephoto())) {
                ((GlideRequests) Glide.with(this)).load(vehicle.getVehiclephoto())
                        .placeholder(placeholderImage)
                        .error(placeholderImage)
                        .into(binding.addVehicle.vehiclePhoto);

                binding.addVehicle.photoActionText.setText(getLocalizedString(R.string.edit_photo));
            } else {
                binding.addVehicle.photoActionText.setText(getLocalizedString(R.string.add_photo));
            }
            // Run last because it reads showRfid and lockStatus and needs a non-null vehicle,
            // which the check at the top of this observer guarantees.
            bindRfidDetails(this, VehicleDetailFragment.this.vehicle);
        }
    };
    /**
     * The three VehicleDetailObserver fields differ only by the index passed in. onActivityCreated
     * attaches index 0 to deleteResponse, index 1 to vehicleDetailError and index 2 to
     * notifyError.
     */
    public final VehicleDetailObserver primaryObserver = new VehicleDetailObserver(this, 0);
    /**
     * A null flat shows an error toast and calls dismiss(). A non-null flat supplies lockStatus, which
     * replaces the value from the arguments or saved state and is applied to the layout at once.
     */
    public final Observer<Flat> flatObserver = flat -> {
        Log.debug(TAG, "getActiveFlat: onChanged: " + flat);
        if (flat == null) {
            CommonUtility.showErrorToast(getLocalizedString(R.string.suggest_company_failed));
            dismiss();
        } else {
            activeFlat = flat;
            lockStatus = activeFlat.getLockVehicleEdit();
            updateLockState();
            // A vehicleInOut of "0" hides the in and out header, layout and both dividers; null or
            // any other value shows them. Each emission sets all four views again, so a later flat
            // can reverse an earlier choice.
            if ((activeFlat.getVehicleInOut() != null) && ("0".equals(activeFlat.getVehicleInOut()))) {
                binding.inOutHeader.setVisibility(View.GONE);
                binding.inOutLayout.setVisibility(View.GONE);
                binding.inOutTopDivider.setVisibility(View.GONE);
                binding.inOutBottomDivider.setVisibility(View.GONE);
            } else {
                binding.inOutHeader.setVisibility(View.VISIBLE);
                binding.inOutLayout.setVisibility(View.VISIBLE);
                binding.inOutTopDivider.setVisibility(View.VISIBLE);
                binding.inOutBottomDivider.setVisibility(View.VISIBLE);
            }
        }
    };
    public final VehicleDetailObserver secondaryObserver = new VehicleDetailObserver(this, 1);
    /**
     * Only the values "0" and "1" update the stored vehicle and the switch, and the stored copy is
     * updated only if a vehicle is already held. bindVehicleDetails then sets the switch again
     * from the stored vehicle. Example: a reply of "1" with a stored "0" stores "1" and checks the
     * switch. A reply of "2" leaves the stored value, and the rebind puts the switch back to match
     * it. With no stored vehicle, the rebind returns at once.
     */
    public final Observer<VehicleList> notifyObserver = vehicle -> {
        if (vehicle != null) {
            Log.debug(TAG, "notifyVehicleSuccess: " + VehicleDetailFragment.this.vehicle);
            showProgress(null, false);
            if ("0".equals(vehicle.getNotify())) {
                if (VehicleDetailFragment.this.vehicle != null) {
                    VehicleDetailFragment.this.vehicle.setNotify("0");
                }
                binding.notifySwitch.setChecked(false);
            } else if ("1".equals(vehicle.getNotify())) {
                if (VehicleDetailFragment.this.vehicle != null) {
                    VehicleDetailFragment.this.vehicle.setNotify("1");
                }
                binding.notifySwitch.setChecked(true);
            }
            bindVehicleDetails(this, VehicleDetailFragment.this.vehicle);
        }
    };
    public final VehicleDetailObserver tertiaryObserver = new VehicleDetailObserver(this, 2);
    /**
     * The parameter is named vehicle but carries the opt-in reply. A null reply, or one with a
     * null shouldOptOut, leaves the progress overlay on. The else branch checks the switch but
     * does not change its enabled state or alpha, so a switch disabled earlier stays greyed out.
     */
    public final Observer<InsuranceReminderOptInOut> insuranceObserver = (vehicle) -> {
        if ((vehicle != null) && (vehicle.getShouldOptOut() != null)) {
            showProgress(null, false);
            if (OPT_IN.equals(vehicle.getShouldOptOut())) {
                binding.insuranceSwitch.setChecked(false);
                binding.insuranceLayout.setVisibility(View.VISIBLE);
                binding.insuranceSwitch.setEnabled(false);
                binding.insuranceSwitch.setAlpha(0.5f);
            } else {
                binding.insuranceSwitch.setChecked(true);
                binding.insuranceLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Attached to notifyError together with tertiaryObserver, so both handle every value that
     * LiveData emits. A null value leaves the overlay as it is.
     */
    public final Observer<String> messageObserver = myVehicleFailure -> {
        if (myVehicleFailure != null) {
            showProgress(null, false);
            CommonUtility.showErrorToast(myVehicleFailure);
        }
    };
    /**
     * A success here means two different things. While rfidStatus is DE_LINK, the RFID and its
     * secret are cleared locally to empty strings, the status goes back to NONE, only the RFID
     * views are rebound, and the dialog stays open. Any other status shows the other toast and
     * calls dismiss(). This path needs a non-null vehicle.
     */
    public final Observer<NetworkResponseData> responseObserver = data -> {
        if (data != null) {
            showProgress(null, false);
            if (data.success) {
                if (rfidStatus != RFIDStatus.DE_LINK) {
                    CommonUtility.showCenteredToast(getLocalizedString(R.string.text_vehicle_update_success));
                    dismiss();
                } else {
                    CommonUtility.showCenteredToast(getLocalizedString(R.string.rfid_linked));
                    rfidStatus = RFIDStatus.NONE;
                    vehicle.setVhrfid("");
                    vehicle.setVhrfSecret("");
                    bindRfidDetails(this, vehicle);
                }
            } else {
                // The failure dialog has a single OK button, and either click dismisses only that
                // dialog. The fragment stays open and rfidStatus is left unchanged, so after a
                // failed de-link the next success still takes the DE_LINK branch.
                String meaToShow = data.errorMessage;
                showConfirmationDialog(getContext(), null, meaToShow, getLocalizedString(R.string.ok), null,
                        new AlertDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        }
    };
    /**
     * Glide is started with the application instance rather than the fragment, so the request
     * follows the application's lifecycle instead of this view's. Each new file replaces the field
     * that compressImage later hands to deleteTempFile.
     */
    public final Observer<File> compressedImageObserver = imageFile -> {
        Log.debug(TAG, "getCompressBitmapObservable: onChanged: ");
        if (imageFile != null) {
            VehicleDetailFragment.this.imageFile = imageFile;
            Log.debug(TAG, "getCompressBitmapObservable: setting bitmap");
            GlideRequests requests = GlideApp.with(AppController.getInstance());
            requests.asDrawable().load(VehicleDetailFragment.this.imageFile)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .into(binding.addVehicle.vehiclePhoto);
            // This path shows the edit_photo label in upper case, while vehicleDetailObserver sets
            // the same label without changing its case.
            binding.addVehicle.photoActionText.setText(getLocalizedString(R.string.edit_photo).toUpperCase());
        }
    };
    public final Observer<CountryIDModel> countryObserver = countryIDModel -> {
        // countIDModel is dereferenced without a null check, so the LiveData must not emit null. A
        // null country id keeps the previous countryCode.
        if (countryIDModel.getCountryId() != null) {
            countryCode = countryIDModel.getCountryId();
        }
    };
    /**
     * Returns to the detail view without reverting text typed into the edit fields. The keyboard
     * is hidden only when getActivity() is not null.
     */
    public final View.OnClickListener exitEditListener = v -> {
        binding.detailContainer.setVisibility(View.VISIBLE);
        binding.editContainer.setVisibility(View.GONE);
        binding.confirmDialog.getRoot().setVisibility(View.GONE);
        if (getActivity() != null) {
            CommonUtility.hideKeyboardInFragment(v, getActivity());
        }
        // Clearing the flag means a later onSaveInstanceState stores detail mode, so a recreated
        // fragment fetches the flat and vehicle again instead of reopening the editor.
        isEditModeOn = false;
    };

    /**
     * Static so that observers and helpers can rebind views given only the fragment. A null
     * vehicle does nothing. Besides setting the views, it has a side effect: it sets
     * fragment.placeholderRes, which later photo loads depend on.
     */
    public static void bindVehicleDetails(VehicleDetailFragment fragment, VehicleList vehicle) {
        if (vehicle == null) {
            return;
        }
        // The switch is checked only for exactly "1"; null, "0" or any other value leaves it
        // unchecked.
        fragment.binding.notifySwitch.setChecked("1".equals(vehicle.getNotify()));
        fragment.binding.vehicleName.setText(CommonUtility.toTitleCase(vehicle.getName()));
        fragment.binding.confirmDialog.titleText.setText(CommonUtility.toTitleCase(vehicle.getName()));
        fragment.binding.confirmDialog.detailText.setText(vehicle.getVhnum());
        // A type of "T" selects the two-wheeler placeholder and number format. Every other type,
        // null included, gets the default ones.
        if (TYPE_TAXI.equals(vehicle.getVhtype())) {
            fragment.binding.vehicleNumber.setText(AppController.getAppContext().getString(R.string.two_wheeler_number_format, vehicle.getVhnum()));
            fragment.placeholderRes = R.drawable.ic_taxi;
        } else {
            fragment.placeholderRes = R.drawable.ic_four_wheeler;
            fragment.binding.vehicleNumber.setText(AppController.getAppContext().getString(R.string.gate_vehicle_number_format, vehicle.getVhnum()));
        }
        // Example: an optedIn of null hides the insurance block. "1" shows it unchecked, disabled
        // and at half alpha. "0" shows it checked, and this branch leaves its enabled state as it
        // was.
        if (vehicle.getOptedIn() == null) {
            fragment.binding.insuranceLayout.setVisibility(View.GONE);
        } else {
            fragment.binding.insuranceLayout.setVisibility(View.VISIBLE);
            fragment.binding.insuranceSwitch.setChecked(!OPT_IN.equals(vehicle.getOptedIn()));
            if (OPT_IN.equals(vehicle.getOptedIn())) {
                fragment.binding.insuranceSwitch.setEnabled(false);
                fragment.binding.insuranceSwitch.setAlpha(0.5f);
            }
        }

        ((GlideRequests) Glide.with(fragment))
                .load(vehicle.getVehiclephoto())
                .placeholder(fragment.placeholderRes)
                .error(fragment.placeholderRes)
                .into(fragment.binding.vehicleImage);
        // Each bind installs a new click listener on the summary image, built with the current
        // photo URL, replacing the previous listener so it follows the latest vehicle.
        String vehiclePhoto = vehicle.getVehiclephoto();
        fragment.binding.vehicleImage.setOnClickListener(
                new com.google.android.material.snackbar.SwitchClickListener(28, fragment, vehiclePhoto));
    }

    /**
     * Unlike bindVehicleDetails, this method has no null check: vehicle must be non-null. The RFID
     * fields are filled first, and the caret is moved to the end only when the field has text to
     * measure.
     */
    public static void bindRfidDetails(VehicleDetailFragment fragment, VehicleList vehicle) {
        fragment.binding.addVehicle.rfidInput.setText(vehicle.getVhrfid());
        fragment.binding.addVehicle.rfidSecretInput.setText(vehicle.getVhrfidSecret());
        if (fragment.binding.addVehicle.rfidInput.getText() != null) {
            fragment.binding.addVehicle.rfidInput.setSelection(fragment.binding.addVehicle.rfidInput.getText().length());
        }

        if (TextUtils.isEmpty(fragment.binding.addVehicle.rfidInput.getText())) {
            fragment.binding.addVehicle.rfidInputLayout.setHint(fragment.getLocalizedString(R.string.rfid_number_hint));
        } else {
            fragment.binding.addVehicle.rfidInputLayout.setHint(fragment.getLocalizedString(R.string.rfid_number));
        }

        if (TextUtils.isEmpty(fragment.binding.addVehicle.rfidSecretInput.getText())) {
            fragment.binding.addVehicle.rfidSecretInputLayout.setHint(fragment.getLocalizedString(R.string.rfid_secret_code));
        } else {
            fragment.binding.addVehicle.rfidSecretInputLayout.setHint(fragment.getLocalizedString(R.string.rfid_secret_code_hint));
        }

        String rfid = vehicle.getVhrfid();
        // Example: with showRfid true and no RFID, the layout and add button are shown, the linked
        // text is hidden and setRfidVisibility is skipped, so the edit inputs keep their earlier
        // visibility. With showRfid true and an RFID, the linked text shows it and all RFID views
        // are shown. With showRfid false, all are hidden and the linked text is left as it was.
        if (TextUtils.isEmpty(rfid) && fragment.showRfid) {
            fragment.binding.rfidLayout.setVisibility(View.VISIBLE);
            fragment.binding.linkedRfidText.setVisibility(View.GONE);
            fragment.binding.addRfidButton.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(rfid) && fragment.showRfid) {
                fragment.binding.linkedRfidText.setVisibility(View.VISIBLE);
                fragment.binding.linkedRfidText.setText(AppController.getAppContext().getString(R.string.linked_rfid_format, rfid));
            }
            fragment.setRfidVisibility(fragment.showRfid);
        }

        // Checked last so that a locked flat hides the RFID layout whichever branch above made it
        // visible.
        if ("1".equals(fragment.lockStatus)) {
            fragment.binding.rfidLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the fragment, so it already exists when onCreateView hands it to the
     * ErrorScreenHandler.
     */
    public final HomeCallbackAdapter retryCallback = new HomeCallbackAdapter(this);

    /**
     * uri must not be null, since its path is logged. isCaptured is true for a camera shot and
     * false for a gallery pick. The previous compressed file is handed to deleteTempFile before
     * the new request starts, and the result comes back through tempImageFile to
     * compressedImageObserver.
     */
    public final void compressImage(boolean isCaptured, Uri uri) {
        Log.debug(TAG, "compressImage: " + uri.getPath());
        viewModel.deleteTempFile(imageFile);
        viewModel.processImage(isCaptured, uri);
    }

    /**
     * Objects.equals lets a null value through without an exception. Example: "1" keeps isEv at
     * "1", while null, "0" or "true" all set it to "0" and swap the two radio images.
     */
    public final void updateEvIcons(String ev) {
        if (Objects.equals(ev, EV)) {
            binding.addVehicle.evYesRadio.setImageResource(R.drawable.bg_simple_text_icon);
            binding.addVehicle.evNoRadio.setImageResource(R.drawable.bg_radio_selected);
            isEv = EV;
        } else {
            binding.addVehicle.evNoRadio.setImageResource(R.drawable.bg_simple_text_icon);
            binding.addVehicle.evYesRadio.setImageResource(R.drawable.bg_radio_selected);
            isEv = "0";
        }
    }

    /**
     * Reads from the application context instead of the fragment's context, so a lookup still
     * works from observers that fire while the fragment is not attached.
     */
    public final String getLocalizedString(int stringResId) {
        return AppController.getAppContext().getString(stringResId);
    }

    /**
     * Does nothing when the fragment has no activity. An IllegalStateException from opening the
     * dialog is logged and swallowed, so a failed open gives the user no feedback.
     */
    public final void openImagePicker() {
        try {
            if (getActivity() != null) {
                ImagePickerDialog.Companion.show3(requireActivity(), imagePickerCallback);
            }
        } catch (IllegalStateException e) {
            Log.debugException(TAG, e.getMessage(), e);
        }
    }

    /**
     * Sets all seven RFID views to the same visibility. It does not touch linkedRfidText or
     * addRfidButton, which bindRfidDetails manages on its own.
     */
    public final void setRfidVisibility(boolean show) {
        int visibility = (show) ? View.VISIBLE : View.GONE;
        binding.addVehicle.rfidInput.setVisibility(visibility);
        binding.rfidLayout.setVisibility(visibility);
        binding.addVehicle.rfidInputLayout.setVisibility(visibility);
        binding.addVehicle.rfidSecretInputLayout.setVisibility(visibility);
        binding.addVehicle.rfidSection.setVisibility(visibility);
        binding.rfidDivider.setVisibility(visibility);
        binding.addVehicle.rfidSecretSection.setVisibility(visibility);
    }

    /**
     * shouldFocus is a boxed Boolean that is unboxed by the if, so a null value throws. The
     * add-only title, layout, header and divider are hidden because this editor is reused for an
     * existing vehicle.
     */
    public final void enterEditMode(Boolean shouldFocus) {
        binding.detailContainer.setVisibility(View.GONE);
        binding.confirmDialog.getRoot().setVisibility(View.GONE);
        binding.editContainer.setVisibility(View.VISIBLE);
        binding.addVehicle.addOnlyTitle.setVisibility(View.GONE);
        binding.addVehicle.addOnlyLayout.setVisibility(View.GONE);
        binding.addVehicle.addOnlyHeader.setVisibility(View.GONE);
        binding.addVehicle.addOnlyDivider.setVisibility(View.GONE);
        isEditModeOn = true;
        logEvent("my vehicles", CommonUtility.buildActionStatusPlaceMap("edit", null, null));
        if (shouldFocus) {
            // The no-argument Handler uses the current thread's looper, so this must run on a
            // looper thread such as the main thread. The runnable is posted after 200 ms and is
            // not cancelled if the dialog closes first.
            Handler myHandler = new Handler();
            Runnable editProfile = new VehicleDetailRunnable(this, 1);
            myHandler.postDelayed(editProfile, 200);
        }
    }

    public final ImagePickerDialog.ImagePickerCallback imagePickerCallback = new ImagePickerDialog.ImagePickerCallback() {
        @Override
        public void onImageCaptured(@NonNull Uri uri) {
            // The camera app writes the picture to the EXTRA_OUTPUT location and returns no data,
            // which is why the URI is kept in the field for onActivityResult.
            imageUri = uri;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            try {
                // When no app can handle the intent, a long toast is shown instead. imageUri still
                // holds the new value, but no result will arrive for it.
                startActivityForResult(cameraIntent, PICK_FROM_CAMERA);
            } catch (ActivityNotFoundException canceled) {
                Toast.makeText(AppController.getAppContext(),
                        getLocalizedString(R.string.no_camera_app), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGallerySelected() {
            // Asks for a local, openable image through ACTION_OPEN_DOCUMENT. The chosen document
            // comes back as data.getData() in onActivityResult, and a missing document app leads
            // to a long toast.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);

            try {
                startActivityForResult(intent, SELECT_FROM_GALLERY);
            } catch (ActivityNotFoundException canceled) {
                Toast.makeText(AppController.getAppContext(),
                        getLocalizedString(R.string.no_gallery_app),
                        Toast.LENGTH_LONG).show();
            }
        }
    };

    public VehicleDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "Image onCreate");
        // The style is set here because DialogFragment reads it when it creates the dialog, which
        // happens after onCreate.
        setStyle(2, R.style.customDialogTheme);
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString("Id");
            cabCount = savedInstanceState.getInt("countCabs");
            bikeCount = savedInstanceState.getInt("countBikes");
            lockStatus = savedInstanceState.getString("is_vehicle_locked");
            isEditModeOn = savedInstanceState.getBoolean("isEditModeOn");
            vehicleType = savedInstanceState.getString("vehicle_type");
            vehicle = savedInstanceState.getParcelable("vehicleList");
            showCabs = savedInstanceState.getBoolean("showCabs");
            showBikes = savedInstanceState.getBoolean("showBikes");
            showRfid = savedInstanceState.getBoolean("isShowRFID", false);
            isEv = savedInstanceState.getString("is_ev");
        } else if (getArguments() != null) {
            vehicleId = getArguments().getString("Id");
            cabCount = getArguments().getInt("countCabs");
            bikeCount = getArguments().getInt("countBikes");
            lockStatus = getArguments().getString("is_vehicle_locked");
            vehicleType = getArguments().getString("vehicle_type");
            isEditModeOn = false;
            showCabs = getArguments().getBoolean("showCabs");
            showBikes = getArguments().getBoolean("showBikes");
            showRfid = getArguments().getBoolean("isShowRFID", false);
            isEv = getArguments().getString("is_ev");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.debug(TAG, vehicleChanged + "");
        if (vehicleChanged || ownerChanged || flatChanged) {
            com.lyokone.location.SharedHelpers.sendNavigationCallback("HouseholdFragment", navigationViewModel);
            com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationViewModel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "Image onCreateView");
        // The window setup runs only when shown as a dialog with a window.
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed on open, and ADJUST_RESIZE lets
        // the layout shrink when the keyboard appears.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                DialogWindowStyle.applyBackground(0, getDialog().getWindow());
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        View root = inflater.inflate(R.layout.fragment_vehicle_detail, container, false);
        // id always holds the view being looked up. When a lookup fails, the nested ifs fall
        // through to the throw at the end, and the exception names that first missing view. Some
        // lookups only check that a view exists and keep no reference.
        int id = R.id.action_button_3;
        MaterialButton actionButton = ViewBindings.findChildViewById(root, id);
        if (actionButton != null) {
            id = R.id.header_icon;
            AppCompatImageView headerIcon = ViewBindings.findChildViewById(root, id);
            if (headerIcon != null) {
                id = R.id.exit_edit_icon;
                AppCompatImageView exitEditIcon = ViewBindings.findChildViewById(root, id);
                if (exitEditIcon != null) {
                    id = R.id.content;
                    NestedScrollView content = ViewBindings.findChildViewById(root, id);
                    if (content != null) {
                        id = R.id.edit_option;
                        LinearLayout editOption = ViewBindings.findChildViewById(root, id);
                        if (editOption != null) {
                            id = R.id.confirm_dialog_view;
                            View confirmDialogView = ViewBindings.findChildViewById(root, id);
                            if (confirmDialogView != null) {
                                // Included layouts are wrapped in their own bindings from the
                                // found include roots, which is how binding.confirmDialog,
                                // binding.addVehicle and the error screen views are reached later.
                                FragmentConfimDialogBinding confirmDialog = FragmentConfimDialogBinding.bind(confirmDialogView);
                                id = R.id.detail_header;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.detail_divider;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.detail_container;
                                        RelativeLayout detailContainer = ViewBindings.findChildViewById(root, id);
                                        if (detailContainer != null) {
                                            id = R.id.bottom_divider;
                                            View rfidDivider = ViewBindings.findChildViewById(root, id);
                                            if (rfidDivider != null) {
                                                id = R.id.secondary_option;
                                                LinearLayout secondaryOption = ViewBindings.findChildViewById(root, id);
                                                if (secondaryOption != null) {
                                                    id = R.id.editable_layout;
                                                    ConstraintLayout editableLayout = ViewBindings.findChildViewById(root, id);
                                                    if (editableLayout != null) {
                                                        id = R.id.edit_container;
                                                        LinearLayout editContainer = ViewBindings.findChildViewById(root, id);
                                                        if (editContainer != null) {
                                                            id = R.id.in_out_header;
                                                            RelativeLayout inOutHeader = ViewBindings.findChildViewById(root, id);
                                                            if (inOutHeader != null) {
                                                                id = R.id.header_text_2;
                                                                TextView headerText = ViewBindings.findChildViewById(root, id);
                                                                if (headerText != null) {
                                                                    id = R.id.guideline_detail_top;
                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                        id = R.id.guideline_detail_bottom;
                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                            id = R.id.guideline_detail_start;
                                                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                id = R.id.guideline_detail_end;
                                                                                if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                    id = R.id.insurance_header;
                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                        id = R.id.action_icon;
                                                                                        ImageView actionIcon = ViewBindings.findChildViewById(root, id);
                                                                                        if (actionIcon != null) {
                                                                                            id = R.id.insurance_layout;
                                                                                            LinearLayout insuranceLayout = ViewBindings.findChildViewById(root, id);
                                                                                            if (insuranceLayout != null) {
                                                                                                id = R.id.error_screen_view;
                                                                                                View errorScreenView = ViewBindings.findChildViewById(root, id);
                                                                                                if (errorScreenView != null) {
                                                                                                    LayoutErrorScreenBinding errorScreen = LayoutErrorScreenBinding.bind(errorScreenView);
                                                                                                    id = R.id.add_rfid_button;
                                                                                                    ArchivoTextViewRegular addRfidButton = ViewBindings.findChildViewById(root, id);
                                                                                                    if (addRfidButton != null) {
                                                                                                        id = R.id.locked_layout;
                                                                                                        RelativeLayout lockedLayout = ViewBindings.findChildViewById(root, id);
                                                                                                        if (lockedLayout != null) {
                                                                                                            id = R.id.add_vehicle_view;
                                                                                                            View addVehicleView = ViewBindings.findChildViewById(root, id);
                                                                                                            if (addVehicleView != null) {
                                                                                                                ViewAddVehicleBinding addVehicle = ViewAddVehicleBinding.bind(addVehicleView);
                                                                                                                id = R.id.vehicle_name;
                                                                                                                ArchivoTextViewRegular vehicleName = ViewBindings.findChildViewById(root, id);
                                                                                                                if (vehicleName != null) {
                                                                                                                    id = R.id.in_out_layout;
                                                                                                                    LinearLayout inOutLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (inOutLayout != null) {
                                                                                                                        id = R.id.notify_switch_2;
                                                                                                                        SwitchCompat notifySwitch = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (notifySwitch != null) {
                                                                                                                            id = R.id.insurance_switch;
                                                                                                                            SwitchCompat insuranceSwitch = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (insuranceSwitch != null) {
                                                                                                                                id = R.id.rfid_layout;
                                                                                                                                RelativeLayout rfidLayout = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (rfidLayout != null) {
                                                                                                                                    id = R.id.model_separator;
                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                        id = R.id.divider_view;
                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                            id = R.id.in_out_top_divider;
                                                                                                                                            View inOutTopDivider = ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (inOutTopDivider != null) {
                                                                                                                                                id = R.id.submit_button;
                                                                                                                                                View inOutBottomDivider = ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (inOutBottomDivider != null) {
                                                                                                                                                    id = R.id.rfid_bottom_divider;
                                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                        id = R.id.vehicle_image_2;
                                                                                                                                                        CircularImageView vehicleImage = ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (vehicleImage != null) {
                                                                                                                                                            id = R.id.rfid_title;
                                                                                                                                                            AppCompatTextView rfidTitle = ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (rfidTitle != null) {
                                                                                                                                                                id = R.id.vehicle_number;
                                                                                                                                                                ArchivoTextViewRegular vehicleNumber = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (vehicleNumber != null) {
                                                                                                                                                                    id = R.id.linked_rfid_text;
                                                                                                                                                                    TextView linkedRfidText = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (linkedRfidText != null) {
                                                                                                                                                                        binding = new FragmentVehicleDetailBinding((ConstraintLayout) root, actionButton, headerIcon, exitEditIcon, editOption, confirmDialog, detailContainer, rfidDivider, secondaryOption, editableLayout, editContainer, inOutHeader, headerText, actionIcon, insuranceLayout, errorScreen, addRfidButton, lockedLayout, addVehicle, vehicleName, inOutLayout, notifySwitch, insuranceSwitch, rfidLayout, inOutTopDivider, inOutBottomDivider, vehicleImage, rfidTitle, vehicleNumber, linkedRfidText);
                                                                                                                                                                        // showProgress depends on this handler, so it cannot
                                                                                                                                                                        // run before this point. The retry callback given
                                                                                                                                                                        // here is the fragment's retryCallback.
                                                                                                                                                                        errorScreenHandler = new ErrorScreenHandler(retryCallback, errorScreen);
                                                                                                                                                                        // When vehicleType is null, the three images keep
                                                                                                                                                                        // their layout defaults and placeholderRes is left
                                                                                                                                                                        // as it was until bindVehicleDetails sets it.
                                                                                                                                                                        if (vehicleType != null) {
                                                                                                                                                                            if (TYPE_TAXI.equals(vehicleType)) {
                                                                                                                                                                                placeholderRes = R.drawable.ic_taxi;
                                                                                                                                                                            } else {
                                                                                                                                                                                placeholderRes = R.drawable.ic_four_wheeler;
                                                                                                                                                                            }
                                                                                                                                                                            binding.confirmDialog.avatarImage.setImageResource(placeholderRes);
                                                                                                                                                                            binding.vehicleImage.setImageResource(placeholderRes);
                                                                                                                                                                            binding.addVehicle.vehiclePhoto.setImageResource(placeholderRes);
                                                                                                                                                                        }
                                                                                                                                                                        // Applies lockStatus from the arguments or saved
                                                                                                                                                                        // state right away; flatObserver applies the flat's
                                                                                                                                                                        // value later.
                                                                                                                                                                        updateLockState();
                                                                                                                                                                        binding.confirmDialog.messageText.setVisibility(View.GONE);
                                                                                                                                                                        binding.confirmDialog.nameText.setText(getLocalizedString(R.string.delete_vehicle_title));
                                                                                                                                                                        binding.rfidTitle.setText(getLocalizedString(R.string.vehicle_rfid));
                                                                                                                                                                        setRfidVisibility(showRfid);
                                                                                                                                                                        return binding.getRoot();
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null. getResourceName turns the last
        // id tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "Image onActivityCreated");
        // The detail view model is scoped to this fragment and built by the factory. Adding it as
        // a lifecycle observer lets it react to this fragment's start and stop, which the one-shot
        // fetch below relies on.
        viewModel = new ViewModelProvider(this, VehicleViewModelFactory.INSTANCE).get(VehicleDetailViewModel.class);
        getLifecycle().addObserver(viewModel);

        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity. That is what lets onDismiss and countryObserver exchange data with them.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);

        // Each observer is removed before it is attached again with the current view lifecycle
        // owner. LiveData refuses to observe the same observer under a different owner, which
        // would otherwise happen when the view is recreated.
        viewModel.deleteResponse.removeObserver(primaryObserver);
        viewModel.deleteResponse.observe(getViewLifecycleOwner(), primaryObserver);

        viewModel.notifiedVehicle.removeObserver(notifyObserver);
        viewModel.notifiedVehicle.observe(getViewLifecycleOwner(), notifyObserver);

        viewModel.notifyError.removeObserver(tertiaryObserver);
        viewModel.notifyError.observe(getViewLifecycleOwner(), tertiaryObserver);

        viewModel.insuranceReminderOptOut.removeObserver(insuranceObserver);
        viewModel.insuranceReminderOptOut.observe(getViewLifecycleOwner(), insuranceObserver);

        viewModel.notifyError.removeObserver(messageObserver);
        viewModel.notifyError.observe(getViewLifecycleOwner(), messageObserver);

        viewModel.vehicleDetail.removeObserver(vehicleDetailObserver);
        viewModel.vehicleDetail.observe(getViewLifecycleOwner(), vehicleDetailObserver);

        viewModel.vehicleDetailError.removeObserver(secondaryObserver);
        viewModel.vehicleDetailError.observe(getViewLifecycleOwner(), secondaryObserver);

        viewModel.flat.removeObserver(flatObserver);
        viewModel.flat.observe(getViewLifecycleOwner(), flatObserver);

        viewModel.addVehicleResponse.removeObserver(responseObserver);
        viewModel.addVehicleResponse.observe(getViewLifecycleOwner(), responseObserver);

        viewModel.tempImageFile.removeObserver(compressedImageObserver);
        viewModel.tempImageFile.observe(getViewLifecycleOwner(), compressedImageObserver);

        navigationViewModel.getCountryIdLiveData().removeObserver(countryObserver);
        navigationViewModel.getCountryIdLiveData().observe(getViewLifecycleOwner(), countryObserver);

        // In restored edit mode neither fetchFlat nor fetchVehicle is called, so flatObserver and
        // vehicleDetailObserver are not triggered by this method and lockStatus keeps its saved
        // value.
        if (isEditModeOn) {
            binding.editContainer.setVisibility(View.VISIBLE);
            binding.detailContainer.setVisibility(View.GONE);
            binding.confirmDialog.getRoot().setVisibility(View.GONE);
        } else {
            viewModel.fetchFlat();
            binding.editContainer.setVisibility(View.GONE);
            binding.detailContainer.setVisibility(View.VISIBLE);
            binding.confirmDialog.getRoot().setVisibility(View.GONE);
            // A null message gives the overlay a transparent background; it stays until an
            // observer calls showProgress with false.
            showProgress(null, true);
            // The request is made with the vehicleId from the arguments or saved state. With both
            // absent it is null. It is made once the view model, added first, has joined the bus
            // on start, so no answer is lost.
            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    // The observer removes itself before fetching, so the vehicle is requested
                    // once even if the fragment starts again later.
                    owner.getLifecycle().removeObserver(this);
                    viewModel.fetchVehicle(vehicleId);
                }
            });
        }

        // Every VehicleDetailClickListener receives this fragment and an index, and the index is
        // the only thing that tells these listeners apart. Index 1 goes on the header icon further
        // down.
        binding.addVehicle.saveButton.setOnClickListener(new VehicleDetailClickListener(this, 0));
        binding.addVehicle.cancelButton.setOnClickListener(new VehicleDetailClickListener(this, 6));
        binding.editOption.setOnClickListener(new VehicleDetailClickListener(this, 7));
        binding.secondaryOption.setOnClickListener(new VehicleDetailClickListener(this, 8));
        binding.notifySwitch.setOnClickListener(new VehicleDetailClickListener(this, 9));

        binding.insuranceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an optedIn of "0" logs reminder_status "1" and sends "1", while "1"
                // logs and sends "0". Any other non-null value counts as not opted in and sends
                // "1". A null optedIn does nothing, and vehicle itself must be non-null. The
                // vehicle_id parameter carries the vehicle number and is left out when that is
                // null.
                boolean reminderStatus = false;
                if (vehicle.getOptedIn() != null) {
                    HashMap<String, String> params;
                    if (!OPT_IN.equals(vehicle.getOptedIn())) {
                        String category = vehicle.getVhnum();
                        params = new HashMap<>();
                        params.put("reminder_status", "1");
                        if (category != null) {
                            params.put("vehicle_id", category);
                        }

                        logEvent("InsuranceReminderStatus", params);
                        reminderStatus = true;
                    } else {
                        String category = vehicle.getVhnum();
                        params = new HashMap<>();
                        params.put("reminder_status", "0");
                        if (category != null) {
                            params.put("vehicle_id", category);
                        }

                        logEvent("InsuranceReminderStatus", params);
                    }
                    VehicleList messagesObject = vehicle;
                    showProgress(null, true);
                    // The stored optedIn is not changed here, so the value sent is worked out from
                    // the last fetched vehicle. The reply reaches insuranceObserver through
                    // insuranceReminderOptOut.
                    viewModel.updateInsuranceReminder(messagesObject.getVhnum(), reminderStatus ? "1" : "0");
                }
            }
        });
        binding.inOutHeader.setOnClickListener(new VehicleDetailClickListener(this, 10));
        binding.actionIcon.setOnClickListener(new VehicleDetailClickListener(this, 11));
        binding.confirmDialog.closeImage.setOnClickListener(new VehicleDetailClickListener(this, 12));
        binding.confirmDialog.confirmText.setOnClickListener(new VehicleDetailClickListener(this, 13));
        binding.actionButton.setOnClickListener(new VehicleDetailClickListener(this, 14));
        binding.headerIcon.setOnClickListener(new VehicleDetailClickListener(this, 1));
        // The same listener serves both the exit icon and the confirm dialog's cancel text, so
        // either one leaves edit mode.
        binding.exitEditIcon.setOnClickListener(exitEditListener);
        binding.confirmDialog.cancelText.setOnClickListener(exitEditListener);
        binding.addVehicle.photoActionText.setOnClickListener(new VehicleDetailClickListener(this, 2));
        binding.addVehicle.vehiclePhoto.setOnClickListener(new VehicleDetailClickListener(this, 3));
        binding.getRoot().setOnClickListener(new VehicleDetailClickListener(this, 4));
        // Each VehicleDetailFocusListener is told its input by index: 0 for name, 1 for number, 2
        // for RFID and 3 for the RFID secret.
        binding.addVehicle.nameInput.setOnFocusChangeListener(
                new VehicleDetailFocusListener(this, 0));
        binding.addVehicle.numberInput.setOnFocusChangeListener(
                new VehicleDetailFocusListener(this, 1));
        binding.addVehicle.rfidInput.setOnFocusChangeListener(
                new VehicleDetailFocusListener(this, 2));
        binding.addVehicle.rfidSecretInput.setOnFocusChangeListener(
                new VehicleDetailFocusListener(this, 3));
        binding.addRfidButton.setOnClickListener(new VehicleDetailClickListener(this, 5));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug(TAG, "Activity result " + requestCode + " +" + resultCode + " " + data);
        // Example: a camera result of RESULT_OK with a stored URI compresses it as captured, while
        // any other result code clears imageUri. A gallery RESULT_OK with no intent shows an error
        // toast, and one with a null data URI does nothing. A cancelled gallery pick is ignored.
        if (requestCode == PICK_FROM_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (imageUri != null) {
                    compressImage(true, imageUri);
                }
            } else {
                Log.debug(TAG, "Image: RestOk Not NUll" + imageUri);
                imageUri = null;
            }
        } else if (requestCode == SELECT_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    CommonUtility.showErrorToast(getLocalizedString(R.string.gatepass_image_error));
                } else {
                    imageUri = data.getData();
                    if (imageUri != null) {
                        compressImage(false, imageUri);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug(TAG, "Image onSaveInstanceState");
        // These keys must match those read in onCreate. The vehicle parcel is saved here so that a
        // recreated fragment has its details before any new fetch completes.
        outState.putString("Id", this.vehicleId);
        outState.putInt("countCabs", this.cabCount);
        outState.putInt("countBikes", this.bikeCount);
        outState.putString("is_vehicle_locked", this.lockStatus);
        outState.putString("screenName", SCREEN_NAME);
        outState.putBoolean("isEditModeOn", this.isEditModeOn);
        outState.putParcelable("vehicleList", vehicle);
        outState.putString("vehicle_type", vehicleType);
        outState.putBoolean("showCabs", this.showCabs);
        outState.putBoolean("showBikes", this.showBikes);
        outState.putBoolean("isShowRFID", this.showRfid);
        outState.putString("is_ev", this.isEv);
    }

    /**
     * When showing, the background is chosen first: transparent for a null message and white when
     * a message is given. When hiding, the background is left as it was and only showErrorMessage
     * is called, with shouldShow false.
     */
    public final void showProgress(String msg, boolean shouldShow) {
        if (shouldShow) {
            if (msg == null) {
                errorScreenHandler.setErrorBackground(AppController.getAppContext(), com.selrivo.adsdk.R.color.transparent);
            } else {
                errorScreenHandler.setErrorBackground(AppController.getAppContext(), R.color.white_background);
            }
        }

        errorScreenHandler.showErrorMessage(msg, shouldShow);
    }

    /**
     * Called from onCreateView with the starting lockStatus and from flatObserver with the flat's
     * value. Exactly one of the two layouts is visible after each call.
     */
    public final void updateLockState() {
        if ("1".equals(lockStatus)) {
            binding.lockedLayout.setVisibility(View.VISIBLE);
            binding.editableLayout.setVisibility(View.GONE);
        } else {
            binding.lockedLayout.setVisibility(View.GONE);
            binding.editableLayout.setVisibility(View.VISIBLE);
        }
    }
}
