/*
 * Shows a full-screen dialog form for one vehicle: a number typed into colorInput, a name typed
 * into vehicleNumberInput, a type code of "C" or "T" and an optional photo. In move-in mode, set
 * only by newInstance or restored state, the form is prefilled from moveInUserField, picked photos
 * go to uploadMoveInImage, and a sectionSubmitResponse updates the household or move-in view model
 * before the dialog closes. Otherwise the type is chosen from the showCabs and showBikes flags,
 * and photos go to processImage. Arguments or saved state are read in onCreate, views are built in
 * onCreateView, LiveData observers are attached in onActivityCreated and listeners in onStart.
 * Clicks and focus changes go to AddVehicleClickListener and AddVehicleFocusListener with integer
 * codes.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.CountryIDModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.databinding.FragmentAddVehicleBinding;
import com.selrivo.user.modules.admin.ui.ViewUpdateObserver;
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData;
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction;
import com.selrivo.user.modules.moveinmoveout.ui.activity.HouseholdActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.HouseholdViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.ui.viewmodel.AddVehicleViewModel;
import com.selrivo.user.modules.vehicles.ui.viewmodel.VehicleViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.EnglishNumberToWords;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;

public class AddVehicleFragment extends CommonBaseDialogFragment {
    private static final String TAG = "AddVehicleFragment";
    /**
     * Bundle keys shared by onCreate, which reads arguments or saved state, and
     * onSaveInstanceState, which writes them back. A key changed in only one place makes its value
     * fall back to the default on restore.
     */
    private static final String SHOW_CABS = "showCabs";
    private static final String SHOW_BIKES = "showBikes";
    private static final String SHOW_RFID = "isShowRFID";
    private static final String COUNT_BIKES = "countBikes";
    private static final String COUNT_CABS = "countCabs";
    private static final String VEHICLE_DATA = "vehicleList";
    private static final String FIle_URI = "fileUri";
    /**
     * Request codes that onActivityResult compares to tell a camera result from a document-picker
     * result, so the two values must differ.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 2017;
    private static final int REQUEST_IMAGE_SELECTION = 0x7e2;
    private static final String USER_DATA = "userData";
    private static final String MOVE_IN_USER_FIELD_DATA = "moveInUserFieldData";
    private static final String REVISION_TAG = "revision";
    private static final String IS_NAME_MANDATORY = "isNameMandatory";
    private static final String IS_PHOTO_MANDATORY = "isPhotoMandatory";
    private static final String IS_NUMBER_MANDATORY = "isNumberMandatory";
    private static final String IS_MOVE_IN_TAG = "isMoveIn";


    public AddVehicleViewModel vehicleViewModel;
    public FragmentAddVehicleBinding binding;
    public boolean showCabs, showBikes, showRfid;
    /**
     * -1 means no count, and onCreateView shows the count text only when the value is above -1.
     * onCreate overwrites both with NO_VALUE_CODE (0) whenever the bundle lacks the key, and 0
     * passes that check.
     */
    public int countCabs = -1, countBikes = -1;
    /**
     * Holds 0 or 1 and is written only by updateCabTypeIcons, which setVehicleType resets to 0 on
     * every call.
     */
    public int cabSelected = 0;

    /**
     * Chooses between the prefill-and-upload path and the flag-driven path in onCreateView,
     * onActivityCreated, the text watchers and onActivityResult.
     */
    public boolean isMoveIn;

    public VehicleList vehicleList;
    /**
     * Holds the camera output target or the picked document. While it is set and uploadedImageUrl
     * is empty, isFormValid returns false.
     */
    public Uri fileUri;
    public File compressedImageFile;
    /**
     * Stays null until setVehicleType(4) sets "C" or setVehicleType(2) sets "T". Other arguments
     * leave it unchanged, and the add-mode check in isFormValid needs it non-null.
     */
    public String vehicleTypeCode =null;
    public static final int NO_VALUE_CODE = 0;
    /**
     * Set only by imageUploadObserver when a move-in upload returns a URL.
     */
    public String uploadedImageUrl;
    /**
     * The existing entry being edited in move-in mode. When it is null the form adds a new entry,
     * which changes the header, the validity rules and the success toast.
     */
    public MoveInUserFieldData moveInUserField;
    /**
     * Read only when the bundle contains the "is_vehicle_locked" key, and otherwise left null.
     */
    public String vehicleLocked;
    public UserMoveInResponse userMoveInResponse;
    public MoveInUserFieldData moveInVehicleData;
    public NavigationCallbackViewModel navigationCallbackViewModel;
    public HouseholdViewModel householdViewModel;
    public MoveInApplicationViewModel moveInViewModel;
    public String revision;
    public boolean isNameMandatory;
    public boolean isPhotoMandatory;
    public boolean isNumberMandatory;


    /**
     * Builds the move-in variant: isMoveIn is always true here. The cab, bike, RFID and count keys
     * are never put, so onCreate reads false for the flags and 0 for the counts.
     */
    public static AddVehicleFragment newInstance(MoveInUserFieldData userField, UserMoveInResponse userMoveInResponse,String revision,boolean isNameMandatory,boolean isPhotoMandatory,boolean isNumberMandatory) {
        AddVehicleFragment f = new AddVehicleFragment();
        Bundle args = new Bundle();
        args.putParcelable(MOVE_IN_USER_FIELD_DATA, userField);
        args.putParcelable(USER_DATA, userMoveInResponse);
        args.putBoolean(IS_MOVE_IN_TAG, true);
        args.putString(REVISION_TAG,revision);
        args.putBoolean(IS_NAME_MANDATORY,isNameMandatory);
        args.putBoolean(IS_PHOTO_MANDATORY,isPhotoMandatory);
        args.putBoolean(IS_NUMBER_MANDATORY,isNumberMandatory);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        // Window setup runs only when getDialog() and its window exist. ADJUST_RESIZE shrinks the form above
        // the keyboard, and STATE_HIDDEN keeps the keyboard closed on open.
        if (getDialog() != null && getDialog().getWindow() != null) {
            unnamed.WindowHelper.setupWindow(0, getDialog().getWindow());
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow().setStatusBarColor(Color.BLACK);
        }

        // Inflated with no parent. Every later method reads binding, so the observers and the
        // onStart listeners depend on this having run first.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_add_vehicle, null, false);
        binding = FragmentAddVehicleBinding.bind(view);
        Log.debug(TAG, "onCreateView,isMovein=" + isMoveIn);
        Log.debug(TAG, "onCreateView,showCabs=" + showCabs);
        Log.debug(TAG, "onCreateView,showBikes=" + showBikes);
        // Outside move-in mode showCabs is checked first, so it wins when both flags are set, and
        // nothing in this branch is configured when neither is set.
        if (!isMoveIn) {
            if (showCabs) {
                binding.addVehicleView.infoIcon.setVisibility(View.GONE);
                binding.addVehicleView.vehicleTypeIcon.setVisibility(View.VISIBLE);
                binding.addVehicleView.vehicleTypeText.setVisibility(View.VISIBLE);
                // The count's words and the literal 4 are the format arguments of
                // vehicle_type_add_vehicle. The bike branch passes 2 instead.
                if (countCabs > -1) {
                    String countWords = EnglishNumberToWords.toWords(countCabs);
                    binding.addVehicleView.vehicleTypeText.setText(AppController.getAppContext().getString(R.string.vehicle_type_add_vehicle, countWords, 4));
                }
                binding.addVehicleView.vehicleNumberText.setTextColor(AppController.getAppContext().getResources().getColor(R.color.blue_darker));
                binding.addVehicleView.vehicleNumberText.setText(getStringRes(R.string.captin_details));


                binding.addVehicleView.vehicleTypeLayout.setVisibility(View.VISIBLE);
                binding.addVehicleView.vehicleTypeLayout.setVisibility(View.VISIBLE);
                // setVehicleType(2) selects infoIcon and stores "T". The bike branch calls
                // setVehicleType(4), which selects photoIcon and stores "C".
                setVehicleType(2);
            } else if (showBikes) {
                binding.addVehicleView.photoIcon.setVisibility(View.GONE);
                binding.addVehicleView.arrowIcon.setVisibility(View.VISIBLE);
                binding.addVehicleView.footerLabel.setVisibility(View.VISIBLE);
                if (countBikes > -1) {
                    String countWords = EnglishNumberToWords.toWords(countBikes);
                    binding.addVehicleView.footerLabel.setText(AppController.getAppContext().getString(R.string.vehicle_type_add_vehicle, countWords, 2));
                }
                binding.addVehicleView.footerText.setTextColor(AppController.getAppContext().getResources().getColor(R.color.blue_darker));
                binding.addVehicleView.footerText.setText(getStringRes(R.string.take_a_photo));
                binding.addVehicleView.vehicleTypeLayout.setVisibility(View.VISIBLE);
                binding.addVehicleView.vehicleTypeLayout.setVisibility(View.VISIBLE);
                setVehicleType(4);
            }
            // Enables both inputs and the green submit layout at once, because outside move-in
            // mode the text watchers never call updateSubmitButton.
            enableInputs();
        } else {

            // Prefills from the existing entry. setText on colorInput runs its watcher after
            // onStart has attached it, so the uppercase rule applies to the stored number too.
            if (moveInUserField != null) {
                binding.addVehicleView.colorInput.setText(moveInUserField.getVehicleNumber());
                EditText et = binding.addVehicleView.colorInput;
                // Places the cursor at the length of the trimmed text, which is the end of the
                // field when the value has no surrounding spaces.
                et.setSelection(CommonUtility.getTrimmedText(et).length());
                if (!TextUtils.isEmpty(moveInUserField.getName())) {
                    binding.addVehicleView.vehicleNumberInput.setText(moveInUserField.getName());
                    et = binding.addVehicleView.vehicleNumberInput;
                    et.setSelection(CommonUtility.getTrimmedText(et).length());
                }

                // Only the exact string "C" maps to setVehicleType(4). Any other type, null
                // included, maps to setVehicleType(2), so an entry typed "T" becomes code "T"
                // again.
                if ("C".equals(moveInUserField.getVehicleType())) {
                    setVehicleType(4);
                } else {
                    setVehicleType(2);
                }

                // The placeholder and error drawable follow the stored type, so an unloadable
                // photo still shows a matching icon.
                if (moveInUserField.getPhoto() != null) {
                    if ("C".equals(moveInUserField.getVehicleType()))
                        GlideApp.with(AppController.getAppContext())
                            .load(moveInUserField.getPhoto())
                            .placeholder(R.drawable.ic_cab_color)
                            .error(R.drawable.ic_cab_color)
                            .into(binding.addVehicleView.vehicleImage);
                    else
                        GlideApp.with(AppController.getAppContext())
                                .load(moveInUserField.getPhoto())
                                .placeholder(R.drawable.ic_motorcycle_new)
                                .error(R.drawable.ic_motorcycle_new)
                                .into(binding.addVehicleView.vehicleImage);
                }
                binding.headerTitle.setText(getStringRes(R.string.update_details));
                binding.addIcon.setVisibility(View.GONE);
            } else {
                binding.headerTitle.setText(getStringRes(R.string.add));
                binding.addIcon.setVisibility(View.VISIBLE);
            }
            // In move-in mode the submit layout starts gray and disabled. updateSubmitButton
            // changes it later, from a text watcher or after an upload.
            binding.formLayout.setBackgroundResource(R.drawable.button_radius_gray_600);
            binding.formLayout.setEnabled(false);

        }
        binding.titleText.setText(getStringRes(R.string.vehicle_details));
        Log.debug("showRFID", "" + showRfid);
        // The RFID flag is applied in both modes. In move-in mode it comes from saved state only,
        // since newInstance never sets it.
        int visibility = (showRfid ? View.VISIBLE : View.GONE);
        binding.addVehicleView.modelInputLayout.setVisibility(visibility);
        binding.addVehicleView.colorInputLayout.setVisibility(visibility);
        binding.addVehicleView.modelLabel.setVisibility(visibility);
        binding.addVehicleView.brandLabel.setVisibility(visibility);
        binding.addVehicleView.dividerView.setVisibility(visibility);
        return binding.rootLayout;
    }

    /**
     * Turns on both text inputs and the submit layout with the green background.
     */
    public final void enableInputs() {
        binding.addVehicleView.colorInput.setEnabled(true);
        binding.addVehicleView.vehicleNumberInput.setEnabled(true);
        binding.formLayout.setEnabled(true);
        binding.formLayout.setBackgroundResource(R.drawable.button_green_bg);
    }

    /**
     * Marks photoIcon or infoIcon as selected and stores the matching code. Each call also resets
     * the cab sub-type to 0.
     */
    public final void setVehicleType(int vehicleType) {
        if (vehicleType == 4) {
            binding.addVehicleView.photoIcon.setImageResource(R.drawable.ic_select);
            binding.addVehicleView.infoIcon.setImageResource(R.drawable.ic_unselect);
            vehicleTypeCode = "C";
        } else if (vehicleType == 2) {
            binding.addVehicleView.infoIcon.setImageResource(R.drawable.ic_select);
            binding.addVehicleView.photoIcon.setImageResource(R.drawable.ic_unselect);
            vehicleTypeCode = "T";
        }
        updateCabTypeIcons(0); // default cab type
    }

    /**
     * A value of 1 selects clearIcon. Every other value selects submitIcon and stores 0, so
     * cabSelected only ever holds 0 or 1.
     */
    public final void updateCabTypeIcons(int showCabType) {
        if (showCabType == 1) {
            binding.addVehicleView.clearIcon.setImageResource(R.drawable.ic_select);
            binding.addVehicleView.submitIcon.setImageResource(R.drawable.ic_unselect);
            cabSelected = 1;
        } else {
            binding.addVehicleView.submitIcon.setImageResource(R.drawable.ic_select);
            binding.addVehicleView.clearIcon.setImageResource(R.drawable.ic_unselect);
            cabSelected = 0;
        }

    }

  /**
   * Shared picker callback. Each path launches an activity whose result returns in
   * onActivityResult, routed by its request code.
   */
  public final ImagePickerDialog.ImagePickerCallback imagePickerCallback = new ImagePickerDialog.ImagePickerCallback() {
        @Override
        public void onImageCaptured(@NonNull Uri imageUri) {
            // Stored before launch because the camera result carries no Uri in this flow.
            // onActivityResult reads fileUri instead, and onSaveInstanceState keeps it if the
            // fragment is recreated in between.
            fileUri = imageUri;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            try {
                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
            } catch (ActivityNotFoundException e) {
                // display error state to the user
                Toast.makeText(getContext(), getStringRes(R.string.camera_app_not_available), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGallerySelected() {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE asks for an openable image, and
            // EXTRA_LOCAL_ONLY asks for on-device content. The chosen Uri comes back as
            // data.getData().
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            try {
                startActivityForResult(galleryIntent, REQUEST_IMAGE_SELECTION);
            } catch (ActivityNotFoundException e) {
                // display error state to the user
                Toast.makeText(AppController.getAppContext(), R.string.gallery_app_not_available, Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Filled by countryObserver and null until the first non-null id arrives. isFormValid passes
     * it to isValidUsername along with the trimmed number.
     */
    public String countryCode;

    public final String defaultValue = "1";


    /**
     * Recomputes isFormValid and sets the submit layout's background to green or gray to match.
     */
    public final void updateSubmitButton() {
        if (isFormValid()) {
            binding.formLayout.setEnabled(true);
            binding.formLayout.setBackgroundResource(R.drawable.button_green_bg);
        } else {
            binding.formLayout.setEnabled(true);
            binding.formLayout.setBackgroundResource(R.drawable.button_radius_gray_600);
        }
    }

    public final boolean isFormValid() {
        // A chosen image that has not finished uploading blocks both modes. For example, right
        // after a capture fileUri is set and uploadedImageUrl is still null, so the result is
        // false.
        if (fileUri != null && TextUtils.isEmpty(uploadedImageUrl))
            return false;
        // In edit mode any single change is enough. It counts when the number is valid and
        // differs, when the number is optional and differs, when the name is non-empty and
        // differs, when the name is optional and differs, when an upload URL exists, or when the
        // type code differs. For example, stored "AB12" edited to a valid "AB123" returns true.
        if (moveInUserField != null) {
            if ((binding.addVehicleView.colorInput.getText() != null && CommonUtility.isValidUsername(binding.addVehicleView.colorInput.getText() != null ? binding.addVehicleView.colorInput.getText().toString().trim() : "",countryCode) && (moveInUserField.getVehicleNumber() != null && !moveInUserField.getVehicleNumber().equals(binding.addVehicleView.colorInput.getText().toString())))
                    || (!isNumberMandatory && (moveInUserField.getVehicleNumber() != null && !moveInUserField.getVehicleNumber().equals(binding.addVehicleView.colorInput.getText().toString())))
                    || (binding.addVehicleView.vehicleNumberInput.getText() != null &&binding.addVehicleView.vehicleNumberInput.getText().length()>0 &&( moveInUserField.getName() != null && !moveInUserField.getName().equals(binding.addVehicleView.vehicleNumberInput.getText().toString())))
                    || (!isNameMandatory && (moveInUserField.getName() != null && !moveInUserField.getName().equals(binding.addVehicleView.vehicleNumberInput.getText().toString())))
                    || (uploadedImageUrl != null && !uploadedImageUrl.isEmpty())
                    || (moveInUserField.getVehicleType() != null && !moveInUserField.getVehicleType().equals(vehicleTypeCode))
            ) {
                return true;
            }else{
            	return false;
            }
        } else {
            // In add mode all four rules must hold. The number must be valid, or optional and
            // empty. The name must be non-empty, or optional. A photo must be uploaded, or
            // optional. A type code must be set. For example, with isPhotoMandatory true and no
            // upload the result is false whatever the text fields hold.
            if (((binding.addVehicleView.colorInput.getText() != null && CommonUtility.isValidUsername(binding.addVehicleView.colorInput.getText() != null ? binding.addVehicleView.colorInput.getText().toString().trim() : "",countryCode))||(!isNumberMandatory && (binding.addVehicleView.colorInput.getText() == null || binding.addVehicleView.colorInput.getText().toString().isEmpty())))
                    &&(binding.addVehicleView.vehicleNumberInput.getText() != null&&binding.addVehicleView.vehicleNumberInput.getText().length()>0||!isNameMandatory)
                    &&(((uploadedImageUrl != null && !uploadedImageUrl.isEmpty()))||!isPhotoMandatory) && vehicleTypeCode != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attached to vehicleViewModel.networkResponse in onActivityCreated and built with a reference
     * to this fragment.
     */
    public final ViewUpdateObserver vehicleListObserver = new ViewUpdateObserver(6, this);
    /**
     * Set only by onAddVehicleResult on success, reset in onCreate, and read by onDismiss to
     * decide whether to send navigation callbacks.
     */
    public boolean vehicleAdded = false;

    /**
     * Hides contentLayout before checking anything, so a null response only hides it. A successful
     * response marks vehicleAdded before dismiss(), so onDismiss sees it. A failure shows
     * errorMessage in a one-button dialog, and either button just closes it.
     */
    public static void onAddVehicleResult(AddVehicleFragment fragment, NetworkResponseData response) {
        fragment.binding.contentLayout.setVisibility(View.GONE);
        if (response != null) {
            if (response.success) {
                fragment.vehicleAdded = true;
                CommonUtility.showCenteredToast(fragment.getStringRes(R.string.add_vehicle_success));
                fragment.dismiss();
            } else {
                fragment.showConfirmationDialog(fragment.getContext(), null, response.errorMessage,
                        fragment.getStringRes(R.string.error_no_internet_button_ok), null, new AlertDialogButtonClickListener() {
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
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment through the factory. It is also registered as a lifecycle
        // observer, so it receives this fragment's lifecycle events.
        vehicleViewModel = new ViewModelProvider(this, VehicleViewModelFactory.INSTANCE).get(AddVehicleViewModel.class);
        getLifecycle().addObserver(vehicleViewModel);

        // Scoped to the activity, so the country id LiveData and the callbacks sent in onDismiss
        // are shared with other screens of that activity.
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        // Exactly one of householdViewModel and moveInViewModel is set, depending on whether getActivity()
        // is a HouseholdActivity. submitResponseObserver uses whichever one is non-null. Outside
        // move-in mode neither is set.
        if (isMoveIn) {
            if (getActivity() instanceof HouseholdActivity) {
                householdViewModel = new ViewModelProvider(getActivity()).get(HouseholdViewModel.class);
            }else {
                moveInViewModel = new ViewModelProvider(getActivity()).get(MoveInApplicationViewModel.class);
            }
        }
        // Each observer is removed before it is added. LiveData rejects re-adding the same
        // observer instance under a different owner, and a new view lifecycle owner appears when
        // the view is recreated.
        vehicleViewModel.networkResponse.removeObserver(vehicleListObserver);
        vehicleViewModel.networkResponse.observe(getViewLifecycleOwner(), vehicleListObserver);

        vehicleViewModel.imageFile.removeObserver(fileObserver);
        vehicleViewModel.imageFile.observe(getViewLifecycleOwner(), fileObserver);

        vehicleViewModel.uploadedImageUrl.removeObserver(imageUploadObserver);
        vehicleViewModel.uploadedImageUrl.observe(getViewLifecycleOwner(), imageUploadObserver);

        vehicleViewModel.imageUploadError.removeObserver(imageUploadFailureObserver);
        vehicleViewModel.imageUploadError.observe(getViewLifecycleOwner(), imageUploadFailureObserver);

        vehicleViewModel.sectionSubmitResponse.removeObserver(submitResponseObserver);
        vehicleViewModel.sectionSubmitResponse.observe(getViewLifecycleOwner(), submitResponseObserver);

        vehicleViewModel.moveInError.removeObserver(moveInFailureObserver);
        vehicleViewModel.moveInError.observe(getViewLifecycleOwner(), moveInFailureObserver);

        navigationCallbackViewModel.getCountryIdLiveData().removeObserver(countryObserver);
        navigationCallbackViewModel.getCountryIdLiveData().observe(getViewLifecycleOwner(), countryObserver);
    }

    /**
     * Keeps the last non-null country id. A model with a null id leaves the previous code in
     * place.
     */
    public final Observer<CountryIDModel> countryObserver=(countryIDModel)->{
        if(countryIDModel.getCountryId()!=null)
        countryCode=countryIDModel.getCountryId();
    };

    /**
     * A null message is ignored. Otherwise the progress bar is hidden and the submit layout is
     * re-enabled so the user can try again.
     */
    public final Observer<String> moveInFailureObserver=(String message)->{
        Log.debug(TAG,"addUpdateMoveInFailure: onChanged: ");
        if (message!=null){
            binding.progressBar.setVisibility(View.GONE);
            binding.formLayout.setEnabled(true);
            CommonUtility.showErrorToast(message);
        }
    };

    /**
     * The toast says added or updated depending on whether an existing entry was passed in. The
     * returned id is written onto moveInVehicleData. The household path receives that data in an
     * AddUpdateVehicleSuccess action, and the other path reloads by flat id. Only then does the
     * dialog close.
     */
    public final Observer<SectionSubmitResponse> submitResponseObserver=(response)->{
        if (response!=null){
            binding.progressBar.setVisibility(View.GONE);
            if (moveInUserField == null){
                CommonUtility.showCenteredToast("Vehicle details added");
            }
            else
                CommonUtility.showCenteredToast("Vehicle details updated");
            moveInVehicleData.setId(response.getId());
            if (householdViewModel!=null){
                householdViewModel.reduceAction(new HouseholdAction.AddUpdateVehicleSuccess(moveInVehicleData));
            }else {
                moveInViewModel.dispatch(new MoveInAction.Reload(userMoveInResponse.getMoveInData().getFlatid()));
            }
            dismiss();
        }
    };

    /**
     * The value is shown as an error message. The default photo drawable returns and the image is
     * clickable again. fileUri is not cleared, so isFormValid keeps failing until an upload
     * succeeds, unless an earlier upload left uploadedImageUrl set.
     */
    public final Observer<String> imageUploadFailureObserver=(imageURL)->{
        Log.debug(TAG,"imageUploadFailure: onChanged: ");
        if (imageURL!=null){
            binding.addVehicleView.loadingBar.setVisibility(View.GONE);
            binding.addVehicleView.vehicleImage.setEnabled(true);
            binding.addVehicleView.vehicleImage.setImageResource(R.drawable.ic_add_vehicle_photo);
            CommonUtility.showErrorToast(imageURL);
        }
    };



    /**
     * Stores the compressed file and previews it. INVISIBLE rather than GONE keeps the space of
     * the back button and the action text, so the layout does not shift.
     */
    public final Observer<File> fileObserver=(file)->{
        Log.debug(TAG, "getCompressBitmapObservable: onChanged: ");
        compressedImageFile = file;
        binding.addVehicleView.vehicleImage.setVisibility(View.VISIBLE);
        binding.addVehicleView.backButton.setVisibility(View.INVISIBLE);
        binding.addVehicleView.photoActionText.setVisibility(View.INVISIBLE);
        GlideApp.with(AppController.getInstance())
                .asDrawable()
                .load(compressedImageFile)
                .error(R.drawable.ic_vector_bg_category_placeholder)
                .placeholder(R.drawable.ic_vector_bg_category_placeholder)
                .into(binding.addVehicleView.vehicleImage);
    };

    /**
     * The loading bar is hidden even for a null value. A non-null URL is stored and clears the
     * pending-upload block in isFormValid, so the button state is recomputed right away.
     */
    public final Observer<String> imageUploadObserver=(imageURL)->{
        Log.debug(TAG,"imageUpload: onChanged: ");
        binding.addVehicleView.loadingBar.setVisibility(View.GONE);
        if (imageURL!=null){
            uploadedImageUrl = imageURL;
            binding.addVehicleView.loadingBar.setVisibility(View.GONE);
            binding.addVehicleView.vehicleImage.setEnabled(true);
            updateSubmitButton();
        }
    };

    /**
     * Saved state takes precedence over arguments, so values changed since creation survive
     * recreation. vehicleList is restored only from saved state, because arguments never carry it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the app theme lets the dialog fill the screen like a normal page.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
        Log.debug(TAG, "onCreate");
        if (savedInstanceState != null) {
            showCabs = savedInstanceState.getBoolean(SHOW_CABS, false);
            showBikes = savedInstanceState.getBoolean(SHOW_BIKES, false);
            showRfid = savedInstanceState.getBoolean(SHOW_RFID, false);
            countCabs = savedInstanceState.getInt(COUNT_CABS, NO_VALUE_CODE);
            countBikes = savedInstanceState.getInt(COUNT_BIKES, NO_VALUE_CODE);
            if (savedInstanceState.containsKey("is_vehicle_locked"))
                vehicleLocked = savedInstanceState.getString("is_vehicle_locked");
            vehicleList = savedInstanceState.getParcelable(VEHICLE_DATA);
            fileUri = savedInstanceState.getParcelable(FIle_URI);
            moveInUserField = savedInstanceState.getParcelable(MOVE_IN_USER_FIELD_DATA);
            userMoveInResponse = savedInstanceState.getParcelable(USER_DATA);
            isMoveIn = savedInstanceState.getBoolean(IS_MOVE_IN_TAG);
            revision = savedInstanceState.getString(REVISION_TAG);
            isNameMandatory = savedInstanceState.getBoolean(IS_NAME_MANDATORY);
            isPhotoMandatory = savedInstanceState.getBoolean(IS_PHOTO_MANDATORY);
            isNumberMandatory = savedInstanceState.getBoolean(IS_NUMBER_MANDATORY);
        } else if (getArguments() != null) {
            showCabs = getArguments().getBoolean(SHOW_CABS, false);
            showBikes = getArguments().getBoolean(SHOW_BIKES, false);
            showRfid = getArguments().getBoolean(SHOW_RFID, false);
            countCabs = getArguments().getInt(COUNT_CABS, NO_VALUE_CODE);
            countBikes = getArguments().getInt(COUNT_BIKES, NO_VALUE_CODE);
            isNameMandatory=getArguments().getBoolean(IS_NAME_MANDATORY);
            isPhotoMandatory=getArguments().getBoolean(IS_PHOTO_MANDATORY);
            isNumberMandatory = getArguments().getBoolean(IS_NUMBER_MANDATORY);
            if (getArguments().containsKey("is_vehicle_locked"))
                vehicleLocked = getArguments().getString("is_vehicle_locked");
            moveInUserField = getArguments().getParcelable(MOVE_IN_USER_FIELD_DATA);
            userMoveInResponse = getArguments().getParcelable(USER_DATA);
            isMoveIn = getArguments().getBoolean(IS_MOVE_IN_TAG, false);
            revision = getArguments().getString(REVISION_TAG);
        }
        // Cleared on every creation, so a restored dialog does not repeat the callbacks from an
        // earlier success.
        vehicleAdded = false;
    }

    /**
     * Listeners are attached here rather than in onCreateView. The integer passed to each listener
     * selects what it does inside AddVehicleClickListener or AddVehicleFocusListener.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.debug(TAG, "onStart");
        binding.addVehicleView.bottomLayout.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                0));
        binding.addVehicleView.modelLayout.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                1));
        binding.addVehicleView.vehicleTypeLayout.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                2));
        binding.addVehicleView.footerContainer.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                3));

        // After all four click listeners are set, one is removed again: footerContainer in bike
        // mode, vehicleTypeLayout in cab mode. With neither flag, both stay active.
        if (showBikes) {
            binding.addVehicleView.footerContainer.setOnClickListener(null);
        } else if (showCabs) {
            binding.addVehicleView.vehicleTypeLayout.setOnClickListener(null);
        }

        binding.addVehicleView.colorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only move-in mode re-validates on each keystroke. The other mode enables the
                // button once in onCreateView.
                if (isMoveIn) {
                    updateSubmitButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // setText inside afterTextChanged runs this watcher again. The second pass finds
                // the text already uppercase and stops. For example, "ab1" becomes "AB1", then the
                // equality check ends the loop, and the cursor is moved to the end.
                if (!text.equals(text.toUpperCase())) {
                    String caps = text.toUpperCase();
                    binding.addVehicleView.colorInput.setText(caps);
                    binding.addVehicleView.colorInput.setSelection(caps.length());
                }
            }
        });
        binding.addVehicleView.vehicleNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isMoveIn) {
                    updateSubmitButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.formLayout.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                4));
        binding.closeImage.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                5));
        binding.confirmDialog.messageText.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                6));
        binding.confirmDialog.confirmText.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                7));
        binding.addVehicleView.headerLayout.setOnClickListener(new AddVehicleClickListener(AddVehicleFragment.this,
                8));
        // Each text input gets a focus listener with its own code: 0 for colorInput, 1 for
        // brandInput, 2 for modelInput and 3 for vehicleNumberInput.
        binding.addVehicleView.vehicleNumberInput.setOnFocusChangeListener(new AddVehicleFocusListener(
                AddVehicleFragment.this, 3));


        binding.addVehicleView.colorInput.setOnFocusChangeListener(new AddVehicleFocusListener(
                AddVehicleFragment.this, 0));


        binding.addVehicleView.brandInput.setOnFocusChangeListener(new AddVehicleFocusListener(
                AddVehicleFragment.this, 1));


        binding.addVehicleView.modelInput.setOnFocusChangeListener(new AddVehicleFocusListener(
                AddVehicleFragment.this, 2));


    }

    /**
     * Resolves strings through the application context, which works even when the fragment is not
     * attached to an activity.
     */
    public final String getStringRes(int resId) {
        return AppController.getAppContext().getString(resId);
    }

    /**
     * Only one of showCabs and showBikes is written, matching the precedence in onCreateView. The
     * missing key reads back as false in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug(TAG, "onSaveInstanceState");
        if (showCabs) {
            outState.putBoolean(SHOW_CABS, showCabs);
        } else if (showBikes) {
            outState.putBoolean(SHOW_BIKES, showBikes);
        }
        outState.putBoolean(SHOW_RFID, showRfid);
        outState.putInt(COUNT_CABS, countCabs);
        outState.putInt(COUNT_BIKES, countBikes);
        outState.putParcelable(VEHICLE_DATA, vehicleList);
        outState.putParcelable(FIle_URI, fileUri);
        outState.putParcelable(MOVE_IN_USER_FIELD_DATA, moveInUserField);
        outState.putParcelable(USER_DATA, userMoveInResponse);
        outState.putBoolean(IS_MOVE_IN_TAG, isMoveIn);
        outState.putString(REVISION_TAG, revision);
        outState.putBoolean(IS_NAME_MANDATORY,isNameMandatory);
        outState.putBoolean(IS_PHOTO_MANDATORY,isPhotoMandatory);
        outState.putBoolean(IS_NUMBER_MANDATORY,isNumberMandatory);
    }

    /**
     * Once a vehicle was added, callbacks naming the household and activity feed fragments go
     * through the shared navigation view model, after the dialog has closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (vehicleAdded) {
            com.lyokone.location.SharedHelpers.sendNavigationCallback("HouseholdFragment",navigationCallbackViewModel);
            com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment",navigationCallbackViewModel);
        }
    }

    /**
     * Results are routed by request code. Outside move-in mode the Uri goes to processImage. In
     * move-in mode the image is previewed and uploaded directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera's result intent is not read. The Uri stored in imagePickerCallback is
                // used instead, and an OK result with a null fileUri does nothing.
                if (fileUri != null) {
                    if (!isMoveIn) {
                        vehicleViewModel.processImage(true, fileUri);
                    } else {
                        binding.addVehicleView.loadingBar.setVisibility(View.VISIBLE);
                        binding.addVehicleView.vehicleImage.setEnabled(false);
                        binding.addVehicleView.photoActionText.setText("EDIT");
                        GlideApp.with(AppController.getAppContext())
                                .load(fileUri)
                                .error(R.drawable.ic_circular_placeholder)
                                .placeholder(R.drawable.ic_circular_placeholder)
                                .into(binding.addVehicleView.vehicleImage);
                        // Runs before the upload finishes. Since fileUri is set and
                        // uploadedImageUrl is still empty, the button turns gray until
                        // imageUploadObserver receives the URL.
                        updateSubmitButton();

                        vehicleViewModel.uploadMoveInImage(fileUri, userMoveInResponse.getMoveInData());

                    }
                }
            } else {
                // Clearing the Uri on a cancelled capture removes the pending-upload block in
                // isFormValid. A cancelled gallery pick leaves fileUri unchanged.
                fileUri = null;
            }
        } else if (requestCode == REQUEST_IMAGE_SELECTION) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picker result replaces any earlier camera Uri. A null Uri skips
                    // processing without a message, while a null intent shows the empty-response
                    // toast.
                    fileUri = data.getData();
                    if (fileUri != null) {
                        if (!isMoveIn) {
                            vehicleViewModel.processImage(false, fileUri);
                        }else{
                            binding.addVehicleView.loadingBar.setVisibility(View.VISIBLE);
                            binding.addVehicleView.vehicleImage.setEnabled(false);
                            binding.addVehicleView.photoActionText.setText(getStringRes(R.string.uploading).toUpperCase());
                            GlideApp.with(AppController.getAppContext())
                                    .load(fileUri)
                                    .error(R.drawable.ic_circular_placeholder)
                                    .placeholder(R.drawable.ic_circular_placeholder)
                                    .into(binding.addVehicleView.vehicleImage);
                            // Same as the camera path: the button stays gray until the upload's
                            // URL arrives through imageUploadObserver.
                            updateSubmitButton();

                            vehicleViewModel.uploadMoveInImage(fileUri, userMoveInResponse.getMoveInData());
                        }
                    }
                } else
                    Toast.makeText(getContext(), getStringRes(R.string.empty_response), Toast.LENGTH_LONG).show();
            }
        }
    }
}
