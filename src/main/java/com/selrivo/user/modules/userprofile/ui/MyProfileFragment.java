/*
 * Shows the user profile held by AppController together with the active flat, and lets the user
 * change the profile photo and switch a Bluetooth smart-access consent on or off. Flat data
 * reaches the screen through commonViewModel.activeFlat and flatObserver, which fills the views,
 * picks the role label and decides whether the photo can be edited. A photo change goes from the
 * picker dialog to the camera or document picker, then onActivityResult, the confirmation dialog,
 * the upload and imageUploadObserver, with fileUri and shouldDelete kept in the saved state across
 * recreation. The consent switch goes through bleConsentListener and enableConsent, which chain
 * permission requests, a Bluetooth enable request and the start or stop of SmartAccessBleService.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.BLEHandler;
import com.selrivo.user.common.platform.SmartAccessBleService;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.CustomWebviewActivity;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.dashboard.entity.BleSwitchData;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.viewmodel.PersonalSettingViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.logging.Log;

public class MyProfileFragment extends CommonBaseFragment {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.closeImageView)
    ImageView closeImageView;

    @BindView(R.id.psnlImage)
    CircularImageView psnlImage;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.userMobile)
    TextView userMobile;

    @BindView(R.id.emailView)
    TextView emailView;

    @BindView(R.id.userTypeFlat)
    TextView userTypeFlat;

    @BindView(R.id.lockView)
    TextView lockView;

    @BindView(R.id.psnlChangeI)
    TextView psnlChangeI;

    @BindView(R.id.addressDetail)
    TextView addressDetail;

    @BindView(R.id.baseLayout)
    ConstraintLayout baseLayout;

    @BindView(R.id.imageProgressView)
    ProgressBar imageProgressView;

    @BindView(R.id.passCodeView)
    TextView passCodeView;

    @BindView(R.id.passCodeHelpView)
    TextView passCodeHelpView;

    @BindView(R.id.lockHelpView)
    TextView lockHelpView;

    @BindView(R.id.shareLayout)
    ConstraintLayout shareLayout;

    @BindView(R.id.bleConsentLayout)
    ConstraintLayout bleConsentLayout;

    @BindView(R.id.bleConsentSwitch)
    SwitchCompat bleConsentSwitch;

    @BindView(R.id.bleHelpIcon)
    AppCompatImageView bleHelpIcon;

    /**
     * Both view models are created in onActivityCreated with this fragment as owner, so any use
     * before that point (for example from onStart) depends on that callback having run first.
     */
    public CommonBaseViewModel commonViewModel;

    public PersonalSettingViewModel personalSettingViewModel;

    /**
     * Set in onAttach and again in onActivityCreated; showImageConfirmationDialog casts it to
     * FragmentActivity to reach the support fragment manager.
     */
    public Activity activity;

    public Unbinder unbinder;

    public ImageConfirmationDialog confirmationDialog;
    /**
     * Uri of the image being changed: the camera output target or the picked document. It is
     * written to the saved state so a camera result still finds it after the fragment is
     * recreated.
     */
    public Uri fileUri;

    /**
     * True when fileUri came from a camera capture and false when it came from the document
     * picker; saved and restored with fileUri.
     */
    public boolean shouldDelete;

    /**
     * Last non-null flat delivered to flatObserver; every photo, share and consent path reads its
     * ids and lock flags, and most of them return early while it is still null.
     */
    public Flat flat;
    /**
     * Read from the saved state first and from the arguments otherwise; when it is null or says
     * the switch should be hidden, the consent layout is gone and the consent listener is never
     * attached.
     */
    public BleSwitchData bleSwitchData;
    public BLEHandler bleHandler;

    public final ImagePickerDialog.ImagePickerCallback imagePickerCallback = new ImagePickerDialog.ImagePickerCallback() {

        @Override
        public void onImageCaptured(@NonNull Uri fileUri) {
            // Stored before the camera starts because with EXTRA_OUTPUT the camera writes into
            // this uri, and onActivityResult for 2017 relies on the field rather than on the
            // returned intent.
            MyProfileFragment.this.fileUri = fileUri;
            // use standard intent to capture an image
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // we will handle the returned data in onActivityResult
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            try {
                // 2017 is the request code that onActivityResult treats as a camera result.
                startActivityForResult(captureIntent, 2017);
            } catch (ActivityNotFoundException anfe) {
                Toast toast = Toast.makeText(AppController.getAppContext(), R.string.cannot_capture_image, Toast.LENGTH_LONG);
                toast.show();
            }
        }

        @Override
        public void onGallerySelected() {
            // create intent to Open Image applications like Gallery, Google Photos
            Intent galleryIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            galleryIntent.setType("image/*");
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // Filter to only show results that can be "opened", such as a file (as opposed to a list of contacts or timezones)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                // 2018 is the request code that onActivityResult treats as a document pick, where
                // the chosen uri comes back in the result intent.
                startActivityForResult(galleryIntent, 2018);
            } catch (ActivityNotFoundException anfe) {
                Toast toast = Toast.makeText(AppController.getAppContext(), R.string.no_print_app, Toast.LENGTH_LONG);
                toast.show();
            }
        }
    };

    public final ImageConfirmationDialog.ImageConfirmationCallback confirmationCallback = new ImageConfirmationDialog.ImageConfirmationCallback() {
        @Override
        public void onConfirm(Uri fileUri) {
            Log.debug("MyProfileFragment", "onPhotoChangeConfirm");
            // The callback's own fileUri argument is ignored; the field decides. The dialog is
            // shown only after flat was found non-null, so flat can be dereferenced here.
            if (MyProfileFragment.this.fileUri != null) {
                // Photo controls stay disabled and the progress bar stays visible until
                // imageUploadObserver gets a result and restores them.
                psnlImage.setEnabled(false);
                psnlChangeI.setEnabled(false);
                imageProgressView.setVisibility(View.VISIBLE);
                personalSettingViewModel.uploadHouseholdDocument(MyProfileFragment.this.fileUri, flat.getFlatId(), flat.getSocietyid());
            } else {
                // Nothing to upload, so only the temporary file is cleaned up, as on cancel.
                personalSettingViewModel.deleteTempFile(null);
            }
        }

        @Override
        public void onCancel() {
            personalSettingViewModel.deleteTempFile(null);
        }
    };

    public final Observer<String> messageObserver = s -> {
        // Null values are skipped, so clearing the message does not raise an empty toast.
        if (s != null) {
            CommonUtility.showErrorToast(s);
        }
    };
    public final Observer<Flat> flatObserver = new Observer<Flat>() {
        @Override
        public void onChanged(@Nullable Flat activeFlat) {
            Log.debug("MyProfileFragment", "activeFlatObserver: onChanged: " + activeFlat);
            if (activeFlat != null) {
                // A null flat leaves the previous flat and all views unchanged.
                flat = activeFlat;
                GlideApp.with(AppController.getInstance()).load(flat.getUserImage()).error(R.drawable.home_profile_placeholder).placeholder(R.drawable.home_profile_placeholder).into(psnlImage);

                userName.setText(CommonUtility.toTitleCase(AppController.getInstance().userProfile.getName()));

                // An empty country code leaves the number bare; otherwise code "91" and number
                // "5551234" give "+91-5551234".
                String countryCode = TextUtils.isEmpty(AppController.getInstance().userProfile.getuCountryCode()) ? "" : "+" + AppController.getInstance().userProfile.getuCountryCode() + "-";
                userMobile.setText(countryCode + AppController.getInstance().userProfile.getuMobile());
                emailView.setText(AppController.getInstance().userProfile.getEmail());
                if (flat != null) {
                    GlideApp.with(AppController.getAppContext()).load(flat.getUserImage()).placeholder(R.drawable.dashboard_user_default).error(R.drawable.dashboard_user_default).into(psnlImage);
                    // The passcode views are shown only when a passcode exists; the text below is
                    // set in both cases but is seen only when visible.
                    if (TextUtils.isEmpty(flat.getPasscode())) {
                        passCodeView.setVisibility(View.GONE);
                        passCodeHelpView.setVisibility(View.GONE);
                    } else {
                        passCodeView.setVisibility(View.VISIBLE);
                        passCodeHelpView.setVisibility(View.VISIBLE);
                    }
                    passCodeView.setText("#" + flat.getPasscode());
                    // Business societies show no role label at all.
                    if ("BUSINESS".equals(flat.getSocietyType())) {
                        userTypeFlat.setVisibility(View.GONE);
                    } else {
                        userTypeFlat.setVisibility(View.VISIBLE);
                        // Checks run in order and the first match wins, so occupants that count
                        // both as owner and as family are labelled OWNER; no match gives an empty
                        // label.
                        if (CommonUtility.isOwnerRegType(flat.getOccupants())) {
                            userTypeFlat.setText("OWNER");
                        } else if (CommonUtility.isGuestOrTenantFamily(flat.getOccupants())
                                || CommonUtility.isFamilyRegType(flat.getOccupants())) {
                            userTypeFlat.setText("FAMILY");
                        } else if (CommonUtility.isTenantOnlyRegType(flat.getOccupants())
                                || CommonUtility.isMultitenantRegType(flat.getOccupants())) {
                            userTypeFlat.setText("TENANT");
                        } else {
                            userTypeFlat.setText("");
                        }
                    }

                    addressDetail.setText(flat.getAddress());

                }

                // Flat id "-1" hides the lock and edit controls and disables the photo no matter
                // what the lock flags say.
                if ("-1".equals(flat.getFlatId())) {
                    lockView.setVisibility(View.GONE);
                    lockHelpView.setVisibility(View.GONE);
                    psnlChangeI.setVisibility(View.GONE);
                    psnlImage.setEnabled(false);
                } else if (flat != null && "1".equals(flat.getLockUserProfile()) && "1".equals(flat.getSettingProfileLock())) {
                    lockView.setVisibility(View.VISIBLE);
                    lockHelpView.setVisibility(View.VISIBLE);
                    psnlChangeI.setVisibility(View.GONE);
                    psnlImage.setEnabled(false);
                } else {
                    lockView.setVisibility(View.GONE);
                    lockHelpView.setVisibility(View.GONE);
                    psnlChangeI.setVisibility(View.VISIBLE);
                    // The edit label depends on whether the flat already has an image: a non-empty
                    // image gives "Edit", none gives "Add".
                    if (flat != null && !TextUtils.isEmpty(flat.getUserImage())) {
                        psnlChangeI.setText("Edit");
                    } else {
                        psnlChangeI.setText("Add");
                    }
                    psnlImage.setEnabled(true);
                }
            }

        }
    };
    public final Observer<NetworkResponseData> imageUploadObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData data) {
            Log.debug("MyProfileFragment", "imageUploadObserver: onChanged: " + data);
            // Null is skipped, so the controls stay disabled and the progress bar stays visible
            // until a real result arrives.
            if (data != null) {

                psnlImage.setEnabled(true);
                psnlChangeI.setEnabled(true);
                imageProgressView.setVisibility(View.GONE);

                // The temporary file is cleaned up on both success and failure, before the outcome
                // is checked.
                personalSettingViewModel.deleteTempFile(null);

                if (data.success) {
                    CommonUtility.showCenteredToast(getString(R.string.image_uploaded_success));

                    if (fileUri != null && flat != null) {
                        UserProfile profile = AppController.getInstance().userProfile;
                        // The stored profile image becomes the local uri string of the uploaded
                        // picture, and the view model then writes the profile to the database.
                        profile.setImage(fileUri.toString());
                        personalSettingViewModel.updateProfileInDb(profile);
                    }

                    //lock user profile
                    if (flat != null && "1".equals(flat.getSettingProfileLock())) {
                        flat.setLockUserProfile("1");
                        personalSettingViewModel.lockUserProfile();
                    }
                } else {
                    CommonUtility.showErrorToast(getString(R.string.image_uploaded_error));
                }
            }
        }
    };

    public final CompoundButton.OnCheckedChangeListener bleConsentListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // handle ble consent switch state change here
            SmartAccessStatus smartAccessStatus = bleSwitchData.getSmartAccessStatus();
            if (isChecked) {
                // When no status exists yet, a new one is built for the current flat id, which
                // needs flat to have been delivered already.
                if (smartAccessStatus != null) {
                    smartAccessStatus.setEnabled(true);
                } else {
                    smartAccessStatus = new SmartAccessStatus();
                    smartAccessStatus.setEnabled(true);
                    smartAccessStatus.setFlatId(flat.getFlatId());
                }
                personalSettingViewModel.updateSmartAccess(smartAccessStatus);
                // Passing true lets enableConsent ask for missing permissions and for Bluetooth to
                // be turned on.
                enableConsent(true);
            } else {
                if (smartAccessStatus != null) {
                    smartAccessStatus.setEnabled(false);
                } else {
                    smartAccessStatus = new SmartAccessStatus();
                    smartAccessStatus.setEnabled(false);
                    smartAccessStatus.setFlatId(flat.getFlatId());
                }
                personalSettingViewModel.updateSmartAccess(smartAccessStatus);
                // Switching off sends the stop action to SmartAccessBleService through
                // startForegroundService, with no permission or Bluetooth check.
                Intent serviceIntent = new Intent(AppController.getAppContext(), SmartAccessBleService.class);
                serviceIntent.setAction("com.selrivo.user.action.stop_ble_service");
                ContextCompat.startForegroundService(AppController.getAppContext(), serviceIntent);
            }
        }
    };

    /**
     * Tapping the background and the close icon both pop the back stack.
     */
    @OnClick(R.id.baseLayout)
    public void onBaseLayoutClicked() {
        popBackStack();
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClicked() {
        popBackStack();
    }


    /**
     * The change label and the photo open the same flow, which may show the lock help dialog
     * instead of the picker.
     */
    @OnClick(R.id.psnlChangeI)
    public void onPsnlChangeIClicked() {
        showUploadPhotoDialog();
    }

    @OnClick(R.id.psnlImage)
    public void onPsnlImageClicked() {
        showUploadPhotoDialog();
    }

    @OnClick(R.id.lockHelpView)
    public void onLockhelpClicked() {
        showPopupWindow(lockHelpView, getString(R.string.lock_helpview_text));
    }

    @OnClick(R.id.shareLayout)
    public void onShareLayoutClicked() {
        // Needs both a host activity and a loaded flat; otherwise the tap does nothing, not even
        // the metric.
        if (activity != null && flat != null) {

            // The metric is recorded before the address and its coordinates are shared.
            saveMetricsProperty("self profile", CommonUtility.buildActionStatusOnlyMap("share address", null));

            CommonUtility.shareText(activity, flat.getAddress(), flat.getLatitude(), flat.getLongitude());
        }
    }

    /**
     * Only records a metric; no edit screen is opened here.
     */
    @OnClick(R.id.imgEdit)
    public void onEditIconClicked() {
        saveMetricsProperty("self profile", CommonUtility.buildActionStatusOnlyMap("edit", null));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps the bleSwitchData
        // that was last saved rather than the one it was first created with.
        if (savedInstanceState != null) {
            bleSwitchData = savedInstanceState.getParcelable("bleSwitchData");
        } else {
            if (getArguments() != null) {
                bleSwitchData = getArguments().getParcelable("bleSwitchData");
            }
        }
        // Kept for enableConsent and onPermissionsGranted; enableConsent fetches it again if it is
        // still null.
        bleHandler = BLEHandler.Companion.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profile, container, false);
        // The unbinder is released in onDestroyView, so bound views are valid only between these
        // two callbacks.
        unbinder = ButterKnife.bind(this, view);
        passCodeHelpView.setOnClickListener(v -> showPopupWindow(passCodeHelpView, AppController.getAppContext().getResources().getString(R.string.passcode_help)));
        passCodeView.setOnClickListener(v -> showPopupWindow(passCodeView, AppController.getAppContext().getResources().getString(R.string.passcode_help)));

        if (bleSwitchData != null && bleSwitchData.isShouldShowSwitch()) {
            bleConsentLayout.setVisibility(View.VISIBLE);
            // The listener is detached while the saved state is applied, so setting the initial
            // value does not send a smart-access update or start the consent flow.
            bleConsentSwitch.setOnCheckedChangeListener(null);
            bleConsentSwitch.setChecked(bleSwitchData.isSwitchOn());
            bleConsentSwitch.setOnCheckedChangeListener(bleConsentListener);
            bleHelpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = AppController.getAppContext();
                    Intent intent = CustomWebviewActivity.createUrlIntent(context, "https://help.example/smartAccessFAQ");
                    startActivity(intent);
                }
            });
        } else {
            bleConsentLayout.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; observers registered with getViewLifecycleOwner stop with this
        // view.
        unbinder.unbind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the photo state written in onSaveInstanceState, so a camera result that arrives
        // after recreation still has its uri.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
            shouldDelete = savedInstanceState.getBoolean("shouldDelete");
        }

        // Reassigned here even though onAttach already set it, so it reflects the current host.
        activity = getActivity();

        // Both view models are scoped to this fragment and added as lifecycle observers of the
        // fragment, not of its view.
        personalSettingViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.getInstance()).get(PersonalSettingViewModel.class);
        getLifecycle().addObserver(personalSettingViewModel);
        commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.getInstance()).get(CommonBaseViewModel.class);
        getLifecycle().addObserver(commonViewModel);

        // drop any earlier registration of the observer before observing again
        commonViewModel.activeFlat.removeObserver(flatObserver);
        commonViewModel.activeFlat.observe(getViewLifecycleOwner(), flatObserver);

        personalSettingViewModel.imageUploadResult.removeObserver(imageUploadObserver);
        personalSettingViewModel.imageUploadResult.observe(getViewLifecycleOwner(), imageUploadObserver);
        personalSettingViewModel.bleErrorMessage.observe(getViewLifecycleOwner(), messageObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("MyProfileFragment", "Activity result " + requestCode + " +" + resultCode + " " + data);
        switch (requestCode) {
            // Arrow cases do not fall through, so each request code runs only its own block.
            case 2017 -> {
                // picture taken
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK the picture is in fileUri, and shouldDelete marks it as a
                    // camera file before the confirmation dialog opens.
                    if (fileUri != null) {
                        shouldDelete = true;
                        showImageConfirmationDialog();
                    }
                } else {
                    // discard the pending image uri
                    fileUri = null;
                }
            }
            case 2018 -> {
                // A cancelled pick returns at once and keeps the earlier fileUri.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    //Display an error
                    Toast toast = Toast.makeText(AppController.getAppContext(), R.string.no_image_chosen, Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }
                // The document picker returns the chosen uri in the intent; a null uri shows
                // nothing.
                fileUri = data.getData();
                if (fileUri != null) {
                    shouldDelete = false;
                    showImageConfirmationDialog();
                }
            }
            // 304 is the Bluetooth enable request. enableConsent(false) runs whatever the result
            // code is and will not ask again, so a refusal ends the flow with the switch set by
            // the stored status.
            case 304 -> {
                Log.debug("MyProfileFragment", "onActivityResult REQ_BT_ENABLE: " + resultCode);
                enableConsent(false);
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and relies on commonViewModel having been created in
        // onActivityCreated, which comes before onStart.
        commonViewModel.loadInitialData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored early so the dialogs have a host even before onActivityCreated runs.
        this.activity = activity;
    }

    /**
     * With flat not yet loaded nothing happens. A lock value of "1" shows the help dialog, "0"
     * opens the picker, and any other value, including null, only hides the keyboard.
     */
    public void showUploadPhotoDialog() {
        if (flat == null) {
            return;
        }
        hideKeyboard();
        if ("1".equals(flat.getLockUserProfile())) {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The help layout is inflated without a parent because the dialog builder supplies
                // the container.
                View dialogLayout = inflater.inflate(R.layout.lockuserprofilehelp, null);
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                TextView btnGotit = dialogLayout.findViewById(R.id.gotit);
                btnGotit.setOnClickListener(view -> alertDialog.dismiss());
            }
            return;
        } else if ("0".equals(flat.getLockUserProfile())) {

            String profileUnlocked = flat.getSettingProfileLock();
            Log.debug("MyProfileFragment", "showUploadPhotoDialog: " + profileUnlocked + " " + (flat.getUserImage() == null));
            try {
                // With the setting lock on, the picker also shows a lock title and description,
                // warning that an upload will lock the profile as imageUploadObserver does.
                if ("1".equals(profileUnlocked)) {
                    ImagePickerDialog.Companion.show2(requireActivity(),
                            getString(R.string.upload_photo),
                            getString(R.string.lock_description),
                            getString(R.string.lock_title),
                            imagePickerCallback
                    );
                } else {
                    ImagePickerDialog.Companion.show2(requireActivity(),
                            getString(R.string.upload_photo),
                            null,
                            null,
                            imagePickerCallback
                    );
                }
            } catch (IllegalStateException ex) {
                Log.debugException("MyProfileFragment", ex.getMessage(), ex);
            }
        }
    }

    /**
     * The dialog gets the current fileUri and the setting lock flag, and reports back through
     * confirmationCallback.
     */
    public void showImageConfirmationDialog() {
        try {
            if (flat == null) {
                return;
            }
            confirmationDialog = new ImageConfirmationDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("fileUri", fileUri);
            bundle.putString("settingProfileLock", flat.getSettingProfileLock());
            confirmationDialog.setArguments(bundle);
            confirmationDialog.callback = confirmationCallback;

            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag("ImageConfirmationDialog");
            // If a dialog with this tag is already showing, it is reused with the new arguments
            // and callback instead of showing a second one.
            if (fragment != null && fragment.isVisible()) {
                if (fragment instanceof ImageConfirmationDialog) {
                    confirmationDialog = (ImageConfirmationDialog) fragment;
                    // setArguments on a fragment that is already added can throw
                    // IllegalStateException, which the surrounding catch only logs.
                    confirmationDialog.setArguments(bundle);
                    confirmationDialog.callback = confirmationCallback;
                }
                return;
            }

            confirmationDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ImageConfirmationDialog");
        } catch (IllegalStateException ex) {
            Log.debugException("MyProfileFragment", ex.getMessage(), ex);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys match the reads in onCreate and onActivityCreated.
        outState.putParcelable("fileUri", fileUri);
        outState.putBoolean("shouldDelete", shouldDelete);
        outState.putParcelable("bleSwitchData", bleSwitchData);
    }

    @Override
    public void onPermissionsGranted() {
        // A null Bluetooth state counts as off, so an unknown state leads to the enable request.
        Boolean isBlueToothOn = bleHandler.isBluetoothOn();
        if (isBlueToothOn == null) {
            isBlueToothOn = Boolean.FALSE;
        }
        if (!isBlueToothOn.booleanValue()) {
            final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The result comes back to onActivityResult as 304, which continues with
            // enableConsent(false).
            startActivityForResult(enableBtIntent, 304);
        }
    }

    /**
     * With shouldAskPerms true, missing permissions are requested and Bluetooth that is off leads
     * to an enable request; with false, neither prompt happens and the Bluetooth state is not
     * checked. When all four permissions are held, the service starts and the switch is ticked
     * only if the stored status is enabled and has a non-empty uuid; otherwise the switch is
     * unticked.
     */
    public void enableConsent(boolean shouldAskPerms) {
        Log.debug("MyProfileFragment", "enableConsent shouldAskPerm: " + shouldAskPerms);

        if (bleHandler == null) {
            bleHandler = BLEHandler.Companion.getInstance();
        }

        Boolean isBlueToothOn = bleHandler.isBluetoothOn();
        if (isBlueToothOn == null) {
            isBlueToothOn = Boolean.FALSE;
        }
        Log.debug("MyProfileFragment", "enableConsent isBlueToothOn: " + isBlueToothOn);

        if (hasLocationPermission() && hasBluetoothAdminPermission() && hasBluetoothPermission() && hasBluetoothAdvertisePermission()) {
            // all permissions granted
            if (shouldAskPerms && !isBlueToothOn) {
                final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 304);
                return;
            }

            // Reads the status from bleSwitchData, which bleConsentListener has already updated in
            // place when a status existed.
            SmartAccessStatus smartAccessStatus = bleSwitchData.getSmartAccessStatus();
            CompoundButton.OnCheckedChangeListener consentListener = bleConsentListener;
            if (smartAccessStatus != null && smartAccessStatus.isEnabled() && !TextUtils.isEmpty(smartAccessStatus.getUuid())) {
                Log.debug("MyProfileFragment", "enableConsent smartAccessStatus: " + smartAccessStatus);
                Intent serviceIntent = new Intent(AppController.getAppContext(), SmartAccessBleService. class);
                serviceIntent.setAction("com.selrivo.user.action.start_ble_service");
                String uuid = smartAccessStatus.getUuid();
                // The service is told which uuid to use through the "uuid" extra of the start
                // action.
                serviceIntent.putExtra("uuid", uuid);
                ContextCompat.startForegroundService(AppController.getAppContext(), serviceIntent);

                // The listener is detached around setChecked so that the programmatic change does
                // not send another update or start this flow again.
                bleConsentSwitch.setOnCheckedChangeListener(null);
                bleConsentSwitch.setChecked(true);
                bleConsentSwitch.setOnCheckedChangeListener(consentListener);
            } else {
                bleConsentSwitch.setOnCheckedChangeListener(null);
                bleConsentSwitch.setChecked(false);
                bleConsentSwitch.setOnCheckedChangeListener(consentListener);
            }
        } else {
            // permissions missing
            if (shouldAskPerms) {
                // The grant result arrives in onRequestPermissionsResult, which calls back here
                // once the first permission is granted.
                requestBluetoothAndLocationPermissions();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // location and bluetooth permission requests
            case 115:
            case 116:
            case 117:
                // Only the first grant result is checked; an empty array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The Handler uses the current thread's looper, so enableConsent(true) runs
                    // after this callback returns and may ask for the next missing permission or
                    // for Bluetooth.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            enableConsent(true);
                        }
                    });
                } else {
                    // On denial the switch is unticked with the listener detached, so no
                    // smart-access update is sent for this change.
                    bleConsentSwitch.setOnCheckedChangeListener(null);
                    bleConsentSwitch.setChecked(false);
                    bleConsentSwitch.setOnCheckedChangeListener(bleConsentListener);
                }
                break;

            default:
                // Request codes not handled here go to the base fragment.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
