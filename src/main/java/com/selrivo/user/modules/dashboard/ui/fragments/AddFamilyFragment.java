/*
 * Shows a full-screen dialog that adds or edits one household member, in one of two modes picked
 * from the fragment arguments. In the regular mode it offers an adult form and, where the flat
 * allows it, a kid form. It sends the entry through familyAddProfileViewModel.addUpdateFamily as a
 * form map plus an optional JPEG file. In the move-in mode, which newInstance creates, only the
 * adult form is used: a chosen photo is uploaded at once, and the entry is submitted as a
 * SectionSubmitTask on the view model's background executor. The lifecycle sets things up in
 * order: onCreate reads arguments or saved state, onCreateView binds views and picks the form, and
 * onActivityCreated registers the LiveData observers that carry every asynchronous result back
 * into the views. Pickers for contacts, country code, camera and gallery return through request
 * codes in onActivityResult, and the watchers, observers and submit handlers share the state held
 * in hasUnsavedChanges, selectedImageUri and uploadedImageUrl.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.PhoneNumberModel;
import com.selrivo.user.common.navigation.model.RefreshDataModelWithEffect;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.MultiChoiceClickListener;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.lib.Action;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.viewmodels.FamilyAddProfileViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatSettingsTask;
import com.selrivo.user.modules.flats.ui.viewmodels.SectionSubmitTask;
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData;
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse;
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction;
import com.selrivo.user.modules.moveinmoveout.ui.activity.HouseholdActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.HouseholdViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel;
import com.selrivo.user.modules.notifications.entity.FamilyMember;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CameraUtils;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.UrlBuilder;

public class AddFamilyFragment extends CommonBaseDialogFragment {
    /**
     * Position of the Adult tab; onTabSelected treats position 1 as the Kid tab and this index as
     * the Adult tab.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the "param2" argument; it picks the Tenant titles and toast prefix, and it stops
     * activeFlatObserver from offering a Kid tab.
     */
    public boolean isTenant = false;
    /**
     * Set by showKidForm and showAdultForm and by the submit handlers; familyUpdateObserver reads
     * it to choose the kid or adult success message.
     */
    public boolean isKidLayout = false;
    /**
     * Null when adding and non-null when editing in the regular mode; read from the "param1"
     * argument or saved state.
     */
    public FamilyMember familyMember;
    public Flat flat;
    /**
     * Set before the camera starts, because a capture with EXTRA_OUTPUT returns no URI in its
     * result, or set from the gallery result. It is cleared when the camera is cancelled.
     */
    public Uri selectedImageUri;
    /**
     * Temporary JPEG that submitFamilyMember writes for upload; compressImage and both response
     * observers delete it through the view model.
     */
    public File imageFile;
    public FamilyAddProfileViewModel familyAddProfileViewModel;
    public Activity activity;
    /**
     * Assigned right after submitFamilyMember starts the request, so it is already set when
     * familyUpdateObserver later picks "update" or "add" wording.
     */
    public boolean isEditing = false;
    /**
     * With numberFieldActive, set true only when showAdultForm opens an empty form. The text
     * watchers count typing as unsaved input only while these flags are set, so text filled in for
     * an edit never marks the form dirty.
     */
    public boolean nameFieldActive = false;
    public boolean numberFieldActive;
    public Unbinder unbinder;
    /**
     * True for camera captures and false for gallery picks; submitFamilyMember deletes the content
     * URI after encoding only when this is true.
     */
    public boolean shouldDeleteImageUri;
    /**
     * Move-in mode only: null while an upload is in flight, then set by imageUploadObserver.
     * hasChangedFields and the move-in submit both read it.
     */
    public String uploadedImageUrl;
    /**
     * Existing move-in family entry being edited; null means a new entry. It also selects "added"
     * versus "updated" in sectionSubmitObserver.
     */
    public MoveInUserFieldData moveInFamilyData;
    public boolean isMoveIn;
    /**
     * In move-in mode onActivityCreated sets only one of these two, depending on the host
     * activity, and sectionSubmitObserver notifies whichever one is set.
     */
    public HouseholdViewModel householdViewModel;
    public MoveInApplicationViewModel moveInApplicationViewModel;
    /**
     * The three mandatory flags come only from move-in arguments or saved state; in the regular
     * mode all three stay false.
     */
    public boolean isNameMandatory;
    public boolean isPhotoMandatory;
    public boolean isNumberMandatory;
    public UserMoveInResponse userMoveInResponse;
    /**
     * Passed unchanged into each SectionSubmitTask.
     */
    public String revision;
    /**
     * The record that was last sent; sectionSubmitObserver stamps the returned id on it and hands
     * it on, so it must be set before a SectionSubmitTask starts.
     */
    public MoveInUserFieldData submittedFamilyData;
    /**
     * The views below are bound by ButterKnife in onCreateView and unbound in onDestroyView, so
     * they are valid only between those two calls.
     */
    @BindView(R.id.addfamily_personalinfo_image_box)
    RelativeLayout psnlImageBox;
    @BindView(R.id.addfamily_noti_none)
    RadioButton doNothingButton;
    @BindView(R.id.addfamily_noti_permission)
    RadioButton requirePermButton;
    @BindView(R.id.addfamily_noti_always)
    RadioButton sendNotifButton;
    @BindView(R.id.addfamily_kid_layout)
    ConstraintLayout kidLayout;
    @BindView(R.id.addfamily_name_of_child)
    AppCompatEditText nameView;
    @BindView(R.id.addfamily_kid_add_btn)
    ConstraintLayout kidAddButton;
    @BindView(R.id.addfamily_tablayout)
    TabLayout tabStripView;
    @BindView(R.id.addfamily_contact_number)
    AppCompatEditText contactNumber;
    @BindView(R.id.addfamily_contact_image)
    ImageView contactImg;
    @BindView(R.id.addfamily_update_button)
    ConstraintLayout updateButton;
    @BindView(R.id.addfamily_adult_layout)
    ConstraintLayout adultLayout;
    @BindView(R.id.addfamily_adult_name_text)
    AppCompatEditText adultNameView;
    @BindView(R.id.addfamily_personalinfo_image)
    CircularImageView psnlImage;
    @BindView(R.id.addfamily_kid_desc_layout)
    ConstraintLayout kidDescLayout;
    @BindView(R.id.addfamily_add_button_text)
    TextView kidAddText;
    @BindView(R.id.addfamily_kid_label)
    TextView kidLabel;
    @BindView(R.id.addfamily_add_button_icon)
    ImageView kidAddIcon;
    @BindView(R.id.addfamily_adult_desc_layout)
    ConstraintLayout adultDescLayout;
    @BindView(R.id.addfamily_update_icon)
    ImageView updateButtonIcon;
    @BindView(R.id.addfamily_update_text)
    TextView updateButtonText;
    @BindView(R.id.addfamily_personalinfo_change)
    TextView psnlChangeI;
    @BindView(R.id.addfamily_lock_help)
    TextView lockHelpView;
    @BindView(R.id.addfamily_askforkid)
    TextView lockView;
    @BindView(R.id.addfamily_namelock_help)
    TextView namelockHelpView;
    @BindView(R.id.addfamily_header)
    TextView titlelabel;
    @BindView(R.id.addfamily_countrycode_view)
    AppCompatTextView countryCode;
    @BindView(R.id.addfamily_close)
    ImageView closeImageView;
    @BindView(R.id.addfamily_base_layout)
    RelativeLayout baseLayout;
    @BindView(R.id.addfamily_progress_bar)
    ProgressBar progressBarImage;
    @BindView(R.id.addfamily_progress_bar_layout)
    RelativeLayout progressBarLayout;
    /**
     * Marks typed adult input in the regular mode; onTabSelected asks for confirmation before
     * switching to the Kid tab while it is true.
     */
    public boolean hasUnsavedChanges = false;
    /**
     * Posted once, 300 ms after an empty regular form is created; onDestroyView removes it so it
     * cannot run after the views are unbound.
     */
    public DashboardRunnable formDelayRunnable;
    public NavigationCallbackViewModel navigationViewModel;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * formDelayRunnable runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Receives the contact bundle produced by fetchContactDetails after a pick with request code
     * 1356. It fills the name, keeps the contact id as a tag on the name field, and fills the
     * number directly or offers a choice of numbers.
     */
    public final Observer<Bundle> contactPickedObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable Bundle bundle) {
            Log.debug("AddFamilyFragment", "getContactDetailObservable: onChanged: ");
            if (bundle != null) {
                String id = bundle.getString("contact_id");
                // The tag falls back to an empty string, so a missing contact id never leaves a
                // stale id from an earlier pick.
                adultNameView.setTag(id != null ? id : "");
                String displayName = bundle.getString("display_name");
                displayName = displayName != null ? displayName : "";
                adultNameView.setText(displayName);
                // Moves the cursor to the end of the trimmed name so the user can keep typing.
                adultNameView.setSelection(CommonUtility.getTrimmedText(adultNameView).length());
                ArrayList<String> phoneNumbers = bundle.getStringArrayList("data1");
                if (phoneNumbers != null && phoneNumbers.size() > 0) {
                    // AlertDialog.setItems needs an array, so the list is copied element by
                    // element.
                    String[] pn = new String[phoneNumbers.size()];
                    for (int i = 0; i < phoneNumbers.size(); i++) {
                        pn[i] = phoneNumbers.get(i);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Choose a number for ".concat(displayName));
                    MultiChoiceClickListener dialogClickListener = new MultiChoiceClickListener(3, AddFamilyFragment.this, pn);
                    builder.setItems(pn, dialogClickListener);
                    Dialog dialog = builder.create();
                    // The chooser is built every time but shown only for two or more numbers; a
                    // single number is applied inline in the same way as onContactNumberSelected.
                    if (phoneNumbers.size() > 1) {
                        dialog.show();
                    } else {
                        String phoneNumber = pn[0];
                        // When parsing fails, the raw string is kept and the country code view is
                        // left as it was.
                        PhoneNumberModel phoneNumberModel = CommonUtility.parsePhoneNumber(phoneNumber);
                        if (phoneNumberModel != null) {
                            phoneNumber = phoneNumberModel.getNumber();
                            countryCode.setText(phoneNumberModel.getCountryCode());
                        }
                        contactNumber.setText(phoneNumber);
                        contactNumber.setSelection(CommonUtility.getTrimmedText(contactNumber).length());
                        // Checks after trimming, so a number made only of spaces sets the
                        // empty-field error.
                        if (!phoneNumber.trim().isEmpty()) {
                            contactNumber.setError(null);
                        } else {
                            contactNumber.setError(getString(R.string.empty_field_error));
                        }
                    }
                } else {
                    // A contact with no numbers still gets its name filled in above; only the
                    // number is rejected.
                    android.widget.Toast.makeText(getActivity(), "Please select a valid phone number.", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Applies the default country code that the view model publishes; null emissions are ignored.
     */
    public final Observer<String> countryCodeObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable String countryCodeText) {
            if (countryCodeText != null) {
                Log.debug("AddFamilyFragment", "defaultCountryCodeObserver: onChanged: ".concat(countryCodeText));
                countryCode.setText(countryCodeText);
            }
        }
    };
    /**
     * Stores the active flat, which both submit handlers need, and in the regular mode rebuilds
     * the tabs. Adult and Kid tabs appear only for a new member when the flat's kid checkout value
     * is "1" and the form is not for a tenant; otherwise the tab strip is hidden and the adult
     * card is restyled.
     */
    public final Observer<Flat> activeFlatObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable Flat flatObj) {
            Log.debug("AddFamilyFragment", "activeFlatObserver: onChanged: ".concat(String.valueOf(flatObj)));
            flat = flatObj;
            if (flatObj != null && !isMoveIn) {
                tabStripView.removeAllTabs();
                if (familyMember == null) {
                    if (familyMember == null && ("1".equals(flat.getKidCheckout())) && !isTenant) {
                        TabLayout.Tab adultTab = tabStripView.newTab();
                        adultTab.setText("Adult");
                        // Always true here because all tabs were just removed, so the Adult tab is
                        // added as the selected tab.
                        boolean isEmpty = tabStripView.getTabCount() == 0;
                        tabStripView.addTab(adultTab, isEmpty);
                        TabLayout.Tab kidTab = tabStripView.newTab();
                        kidTab.setText("Kid");
                        tabStripView.addTab(kidTab, false);
                    } else {
                        tabStripView.setVisibility(View.GONE);
                        adultDescLayout.setBackgroundResource(R.drawable.blank_white_round_card);
                        adultDescLayout.setPadding(0, CommonUtility.dpToPx(20f, AppController.getAppContext()), 0,
                        CommonUtility.dpToPx(48f, AppController.getAppContext()));
                    }
                }
                // On the first emission this listener is registered after the tabs are added, so
                // selecting the Adult tab above does not reach tabSelectedListener.
                tabStripView.addOnTabSelectedListener(tabSelectedListener);
            }
        }
    };
    /**
     * Move-in upload success: it keeps the returned URL, re-enables the photo box that the pick
     * disabled, and re-checks the submit button now that the pending upload is finished.
     */
    public final Observer<String> imageUploadObserver = new Observer<>() {
        @Override
        public void onChanged(@Nullable String url) {
            Log.debug("AddFamilyFragment", "imageUpload: onChanged: ");
            progressBarImage.setVisibility(View.GONE);
            if (url != null) {
                uploadedImageUrl = url;
                progressBarImage.setVisibility(View.GONE);
                psnlImageBox.setEnabled(true);
                psnlChangeI.setText("EDIT");
                updateSubmitButtonState();
            }
        }
    };
    /**
     * Move-in upload failure: it restores the placeholder and re-enables the photo box;
     * uploadedImageUrl stays null.
     */
    public final Observer<String> imageUploadFailureObserver = new Observer<>() {
        @Override
        public void onChanged(@Nullable String errorMessage) {
            Log.debug("AddFamilyFragment", "imageUploadFailure: onChanged: ");
            if (errorMessage != null) {
                progressBarImage.setVisibility(View.GONE);
                psnlImageBox.setEnabled(true);
                psnlImage.setImageResource(R.drawable.ic_profilepicture_placeholder);
                CommonUtility.showErrorToast(errorMessage);
                updateSubmitButtonState();
            }
        }
    };
    /**
     * The dialog stays open after a failed move-in submit, so the user can try again with the same
     * input.
     */
    public final Observer<String> moveInFailureObserver = new Observer<>() {
        @Override
        public void onChanged(@Nullable String errorMessage) {
            Log.debug("AddFamilyFragment", "addUpdateMoveInFailure: onChanged: ");
            if (errorMessage != null) {
                progressBarLayout.setVisibility(View.GONE);
                CommonUtility.showErrorToast(errorMessage);
            }
        }
    };
    /**
     * Move-in submit success. The toast depends on whether this was an edit, the server id is
     * copied onto submittedFamilyData, and then either the household view model gets the record or
     * the move-in application reloads for the flat id before the dialog closes.
     */
    public final Observer<SectionSubmitResponse> sectionSubmitObserver = new Observer<>() {
        @Override
        public void onChanged(@Nullable SectionSubmitResponse sectionSubmitResponse) {
            if (sectionSubmitResponse != null) {
                progressBarLayout.setVisibility(View.GONE);
                if(moveInFamilyData == null){
                    CommonUtility.showCenteredToast("Family member details added");
                }
                else {
                    CommonUtility.showCenteredToast("Family member details updated");
                }
                submittedFamilyData.setId(sectionSubmitResponse.getId());
                if(householdViewModel != null){
                    householdViewModel.reduceAction(new HouseholdAction.AddUpdateFamilySuccess(submittedFamilyData));
                }
                else if(moveInApplicationViewModel != null){
                    moveInApplicationViewModel.dispatch(new MoveInAction.Reload(userMoveInResponse.getMoveInData().getFlatid()));
                }
                dismissDialog();
            }
        }
    };

    /**
     * Builds a move-in instance. These keys must match the ones onCreate reads, and "is_move_in"
     * is always true here.
     */
    public static AddFamilyFragment newInstance(MoveInUserFieldData movedInFamily, UserMoveInResponse userMoveInResponse , String revision , boolean isNameMandatory , boolean isPhotoMandatory , boolean isNumberMandatory) {
        AddFamilyFragment fragment = new AddFamilyFragment();
        Bundle args = new Bundle();
        args.putParcelable("move_in_family" , movedInFamily);
        args.putBoolean("is_move_in",true);
        args.putBoolean("isNameMandatory" , isNameMandatory);
        args.putBoolean("isPhotoMandatory" , isPhotoMandatory);
        args.putBoolean("isNumberMandatory" , isNumberMandatory);
        args.putParcelable("userMoveInResponse",userMoveInResponse);
        args.putString("revision",revision);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the generic network result: it hides the progress overlay and deletes the temporary
     * upload file. Failures show their message, and the dialog stays open.
     */
    public final Observer<NetworkResponseData> networkResponseObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable NetworkResponseData networkResponse) {
            Log.debug("AddFamilyFragment", "getNetworkResponse: onChanged: ".concat(String.valueOf(networkResponse)));
            if (networkResponse != null) {
                progressBarLayout.setVisibility(View.GONE);
                familyAddProfileViewModel.deleteImageFile(imageFile);
                if (!networkResponse.success) {
                    CommonUtility.showErrorToast(networkResponse.errorMessage);
                }
            }
        }
    };
    /**
     * Any non-null value, true or false, counts as completion. It clears the dirty flag and
     * deletes the temporary file, asks HouseholdFragment and ActivityFeedFragment to refresh,
     * picks a toast, and closes the dialog. For example, editing a tenant adult gives "Tenant "
     * followed by family_update_message.
     */
    public final Observer<Boolean> familyUpdateObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable Boolean success) {
            Log.debug("AddFamilyFragment", "getAddUpdateFamilyData: onChanged: ".concat(String.valueOf(success)));
            if (success != null) {
                hasUnsavedChanges = false;
                progressBarLayout.setVisibility(View.GONE);
                familyAddProfileViewModel.deleteImageFile(imageFile);
                RefreshDataModelWithEffect refreshDataModelWithEffect = new RefreshDataModelWithEffect(
                "HouseholdFragment");
                navigationViewModel.postNavigationResult(refreshDataModelWithEffect);
                com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationViewModel);
                if (isKidLayout) {
                    if (isEditing) {
                        CommonUtility.showCenteredToast(getString(R.string.kid_update_message));
                    } else {
                        CommonUtility.showCenteredToast(getString(R.string.kid_add_message));
                    }
                } else if (isTenant) {
                    if (isEditing) {
                        CommonUtility.showCenteredToast("Tenant " + getString(R.string.family_update_message));
                    } else {
                        CommonUtility.showCenteredToast("Tenant " + getString(R.string.family_add_message));
                    }
                } else {
                    if (isEditing) {
                        CommonUtility.showCenteredToast("Family " + getString(R.string.family_update_message));
                    } else {
                        CommonUtility.showCenteredToast("Family " + getString(R.string.family_add_message));
                    }
                }
                hideKeyboard();
                dismissDialog();
            }
        }
    };

    /**
     * Applies the number at index i of strArr, as picked from the chooser. If parsing fails, the
     * number stays empty, so the field is cleared and shows the empty-field error.
     */
    public static void onContactNumberSelected(AddFamilyFragment addFamilyFragment, String[] strArr, int i) {
        String number = "";
        PhoneNumberModel phoneNumberModel = CommonUtility.parsePhoneNumber(strArr[i]);
        if (phoneNumberModel != null) {
            number = phoneNumberModel.getNumber();
            addFamilyFragment.countryCode.setText(phoneNumberModel.getCountryCode());
        }
        addFamilyFragment.contactNumber.setText(number);
        addFamilyFragment.contactNumber.setSelection(CommonUtility.getTrimmedText(addFamilyFragment.contactNumber).length());
        if (!number.trim().isEmpty()) {
            addFamilyFragment.contactNumber.setError(null);
        } else {
            addFamilyFragment.contactNumber.setError(addFamilyFragment.getString(R.string.empty_field_error));
        }
    }

    /**
     * Deletes any earlier temporary file before asking for a compressed preview. The upload file
     * is built later from selectedImageUri in submitFamilyMember, not from this bitmap.
     */
    public final void compressImage(Uri fileUri) {
        Log.debug("AddFamilyFragment", "compressImage: " + fileUri.getPath());
        familyAddProfileViewModel.deleteImageFile(imageFile);
        familyAddProfileViewModel.compressBitmap(fileUri);
    }

    /**
     * The compressed bitmap only updates the preview image.
     */
    public final Observer<Bitmap> compressedBitmapObserver = new Observer<>() {
        @Override
        public final void onChanged(@Nullable Bitmap compressedBitmap) {
            Log.debug("AddFamilyFragment", "getCompressBitmapObservable: onChanged: ");
            if (compressedBitmap != null) {
                Log.debug("AddFamilyFragment", "getCompressBitmapObservable: setting bitmap");
                psnlImage.setImageBitmap(compressedBitmap);
            }
        }
    };

    /**
     * Only the background follows hasChangedFields; the button stays enabled either way. A tap on
     * the gray button still reaches onUpdateButtonClicked, whose no-change branch reports what is
     * missing.
     */
    public final void updateSubmitButtonState() {
        if (hasChangedFields()) {
            updateButton.setBackgroundResource(R.drawable.blue_rounded_button);
            updateButton.setEnabled(true);
        } else {
            updateButton.setBackgroundResource(R.drawable.btn_gray_rounded);
            updateButton.setEnabled(true);
        }
    }
    
    /**
     * In the regular mode it tracks unsaved name input; in the move-in mode it re-evaluates the
     * submit button on every edit.
     */
    public final TextWatcher nameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
    
        }
    
        @Override
        public void afterTextChanged(Editable editable) {
            // Emptying the name clears the flag even if the number still has text: with both
            // typed, erasing the name leaves hasUnsavedChanges false.
            if (!isMoveIn) {
                if (editable.length() > 0) {
                    if (nameFieldActive) {
                        hasUnsavedChanges = true;
                    }
                } else if ((nameFieldActive)) {
                    hasUnsavedChanges = false;
                }
            }
            else {
                updateSubmitButtonState();
            }
        }
    };
    
    
    /**
     * Same rules as nameTextWatcher, applied to the contact number field.
     */
    public final TextWatcher numberTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
    
        }
    
        @Override
        public void afterTextChanged(Editable editable) {
            if (!isMoveIn) {
                if (editable.length() > 0) {
                    if (numberFieldActive) {
                        hasUnsavedChanges = true;
                    }
                } else if ((numberFieldActive)) {
                    hasUnsavedChanges = false;
                }
            } else {
                updateSubmitButtonState();
            }
        }
    };

    /**
     * Switches between the adult and kid forms. Moving to the Kid tab with unsaved adult input
     * first asks whether to keep or discard that input.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            Log.debug("AddFamilyFragment", "onTabSelected: " + tab.getPosition());
            if (tab.getPosition() == 1) {
                if (hasUnsavedChanges) {
                    showConfirmationDialog(getActivity(), getString(R.string.new_dependent_confirm_message), getString(R.string.new_dependent_positive_button), "Exit", "Cancel", new AlertDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            // Keeps the adult input and the dirty flag, and returns to the Adult
                            // tab; tab 0 exists because a Kid tab is only added after it.
                            hasUnsavedChanges = true;
                            TabLayout.Tab adultTab = tabStripView.getTabAt(0);
                            adultTab.select();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick(Dialog dialog) {
                            // The flag is cleared before the fields are emptied; with the fields
                            // active, the watchers then see empty text and leave it false.
                            hasUnsavedChanges = false;
                            adultNameView.setText("");
                            contactNumber.setText("");
                            showKidForm();
                            dialog.dismiss();
                        }
                    });
                } else {
                    showKidForm();
                }
            } else if (tab.getPosition() == DEFAULT_INDEX) {
                showAdultForm();
            } else {
                showKidForm();
            }
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Asks for contacts permission through the base class helper. On success it opens the system
     * contact picker, whose result comes back under request code 1356; a refusal does nothing
     * here.
     */
    @OnClick({R.id.addfamily_contact_image})
    public void onContactImgButtonClicked() {
        Action contactPickerAction = new Action() {
            @Override
            public final void failure() {

            }

            @Override
            public final void success(Object obj) {
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                try {
                    startActivityForResult(intent, 1356);
                } catch (ActivityNotFoundException e) {
                    CommonUtility.showErrorToast(getString(R.string.the_system_doesn_t_have_contact_app));
                }
            }
        };
        requestContactsPermission(contactPickerAction);
    }

    /**
     * Shows the adult form and fills it from familyMember (regular edit) or moveInFamilyData
     * (move-in edit). A new entry instead turns on unsaved-change tracking for both fields. It is
     * called from onCreateView before the watchers are attached, so this prefilled text does not
     * fire them.
     */
    public final void showAdultForm() {
        kidAddButton.setVisibility(View.GONE);
        kidLayout.setVisibility(View.GONE);
        adultLayout.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        progressBarImage.setVisibility(View.GONE);
        if(!isMoveIn) {
            if (familyMember != null) {
                if (familyMember.getFname() != null) {
                    adultNameView.setText(familyMember.getFname());
                    adultNameView.setSelection(CommonUtility.getTrimmedText(adultNameView).length());
                } else {
                    adultNameView.setText("");
                }
                // A stored mobile equal to "9999999999", the same literal that
                // onKidAddButtonClicked sends, is not shown in the number field.
                if (!"9999999999".equals(familyMember.getFmobile()) && familyMember.getFmobile() != null) {
                    contactNumber.setText(familyMember.getFmobile());
                    countryCode.setText(familyMember.getFcountry());
                    contactNumber.setSelection(CommonUtility.getTrimmedText(contactNumber).length());
                }
                if (familyMember.getFimage() == null) {
                    psnlImage.setImageResource(R.drawable.ic_profilepicture_placeholder);
                } else {
                    GlideApp.with(AppController.getAppContext()).load(familyMember.getFimage()).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(psnlImage);
                }
                // A locked profile ("1") disables the name and photo and hides the contact picker;
                // the number stays editable.
                if ("1".equals(familyMember.getLock_user_profile())) {
                    lockHelpView.setVisibility(View.VISIBLE);
                    lockView.setVisibility(View.VISIBLE);
                    namelockHelpView.setVisibility(View.VISIBLE);
                    contactImg.setVisibility(View.GONE);
                    psnlImageBox.setEnabled(false);
                    psnlChangeI.setVisibility(View.GONE);
                    adultNameView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.grey_text));
                    adultNameView.setEnabled(false);
                } else {
                    lockHelpView.setVisibility(View.GONE);
                    lockView.setVisibility(View.GONE);
                    namelockHelpView.setVisibility(View.GONE);
                    contactImg.setVisibility(View.VISIBLE);
                    psnlImageBox.setEnabled(true);
                    psnlChangeI.setVisibility(View.VISIBLE);
                    // The photo action label shows EDIT when a photo exists and ADD when it does
                    // not.
                    if (familyMember.getFimage() != null) {
                        psnlChangeI.setText("EDIT");
                    } else {
                        psnlChangeI.setText("ADD");
                    }
                    adultNameView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.black));
                    adultNameView.setEnabled(true);
                }
            } else {
                nameFieldActive = true;
                numberFieldActive = true;
            }
        } else {
            if(moveInFamilyData != null){
                if (moveInFamilyData.getName() != null) {
                    adultNameView.setText(moveInFamilyData.getName());
                    adultNameView.setSelection(CommonUtility.getTrimmedText(adultNameView).length());
                } else {
                    adultNameView.setText("");
                }
                // The move-in edit path fills only the number, not the country code; onCreateView
                // hides the country code view for this case.
                if (!"9999999999".equals(moveInFamilyData.getMobile()) && moveInFamilyData.getMobile() != null) {
                    contactNumber.setText(moveInFamilyData.getMobile());
                    contactNumber.setSelection(CommonUtility.getTrimmedText(contactNumber).length());
                }
                if (moveInFamilyData.getPhoto() == null) {
                    psnlImage.setImageResource(R.drawable.ic_profilepicture_placeholder);
                } else {
                    GlideApp.with(AppController.getAppContext()).load(moveInFamilyData.getPhoto()).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(psnlImage);
                    psnlChangeI.setText("EDIT");
                }
                // A move-in edit starts with a gray, disabled button; the first text change calls
                // updateSubmitButtonState, which enables it again.
                updateButton.setBackgroundResource(R.drawable.btn_gray_rounded);
                updateButton.setEnabled(false);
            }
            else {
                nameFieldActive = true;
                numberFieldActive = true;
            }
        }
        isKidLayout = false;
    }
    // Function to check if fields have changed
    public final boolean hasChangedFields() {
        // A picked image whose upload has not finished blocks submission, whether the entry is new
        // or being edited.
        if ((selectedImageUri != null && TextUtils.isEmpty(uploadedImageUrl))) {
            return false;
        }
        // Edit case: any field that differs from the record counts as a change. For a mandatory
        // field the new value must also be non-empty. For example, with a record number of 12345,
        // an empty field counts as a change only when the number is optional.
        if (moveInFamilyData != null) {
            if((adultNameView.getText() != null && adultNameView.getText().length() > 0 && !adultNameView.getText().toString().equals(moveInFamilyData.getName())) || (!isNameMandatory && adultNameView.getText() != null && !adultNameView.getText().toString().equals(moveInFamilyData.getName()))){
                return true;
            }
            // Any uploaded URL counts as a photo change. When the photo is optional, an empty
            // non-null URL also counts.
            if((uploadedImageUrl != null && !uploadedImageUrl.isEmpty()) || (!isPhotoMandatory && uploadedImageUrl != null)){
                return true;
            }
            if ((contactNumber.getText() != null && contactNumber.getText().length() > 0 && !contactNumber.getText().toString().equals(moveInFamilyData.getMobile())) || (!isNumberMandatory && contactNumber.getText() != null && !contactNumber.getText().toString().equals(moveInFamilyData.getMobile()))) {
                return true;
            }
            return false;
        } else {
            // New-entry case: each field must be filled or optional. For example, with name and
            // number mandatory and photo optional, a name with an empty number gives false.
            return ((adultNameView.getText() != null && adultNameView.getText().length() > 0) || !isNameMandatory) &&
                   ((uploadedImageUrl != null && !uploadedImageUrl.isEmpty()) || !isPhotoMandatory) &&
                   ((contactNumber.getText() != null && contactNumber.getText().length() > 0) || !isNumberMandatory);
        }
    }
    
    
    
    /**
     * Registering a handler makes the base layout clickable, so taps on the empty background are
     * taken here and do nothing.
     */
    @OnClick({R.id.addfamily_base_layout})
    public void onBaseLayoutClicked() {
    }

    /**
     * Shows the kid form and sets the radio buttons from the member's verification mode: "I"
     * checks requirePermButton, "A" checks sendNotifButton, and anything else checks
     * doNothingButton. A new kid defaults to requirePermButton, which is the reverse of the
     * mapping in submitFamilyMember. The analytics action is logged every time this runs,
     * including for edits.
     */
    public final void showKidForm() {
        CommonUtility.saveAnalyticsAction("mg_selected_dependent_tab", "my_family", "mg_householdpage");
        kidLayout.setVisibility(View.VISIBLE);
        kidAddButton.setVisibility(View.VISIBLE);
        adultLayout.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        if (familyMember != null) {
            nameView.setText(familyMember.getFname());
            if ("I".equals(familyMember.getVerificationMode())) {
                requirePermButton.setChecked(true);
            } else if ("A".equals(familyMember.getVerificationMode())) {
                sendNotifButton.setChecked(true);
            } else {
                doNothingButton.setChecked(true);
            }
        } else {
            requirePermButton.setChecked(true);
        }
        isKidLayout = true;
    }

    /**
     * The lock help view and the name lock help view show the same tooltip text.
     */
    @OnClick({R.id.addfamily_lock_help})
    public void onLockhelpClicked() {
        showTooltip(lockHelpView, getString(R.string.your_profile_has_been));
    }

    @OnClick({R.id.addfamily_namelock_help})
    public void onNameLockhelpClicked() {
        showTooltip(namelockHelpView, getString(R.string.your_profile_has_been));
    }

    /**
     * Sends an add or update for the regular mode; callers must make sure flat is non-null. Adults
     * with a picked image get a fresh JPEG, while adults without one have any earlier file deleted
     * so nothing is attached. The kid path leaves imageFile untouched. The result arrives through
     * familyUpdateObserver or networkResponseObserver.
     */
    public final void submitFamilyMember(String name, String mobile, String countryCode, String memberId, boolean isKid) {
        String type;
        popBackStack();
        if (!isKid) {
            if (selectedImageUri != null) {
                try {
                    // The image is decoded scaled and written as a JPEG at quality 85. If decoding
                    // fails, the empty file is removed and the submission stops with a toast.
                    Bitmap photo = CameraUtils.decodeScaledBitmap(AppController.getAppContext(), selectedImageUri);
                    imageFile = CameraUtils.createCameraFile(false, selectedImageUri);
                    FileOutputStream fOut = new FileOutputStream(imageFile);
                    if (photo != null) {
                        photo.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                        fOut.close();
                    } else {
                        fOut.close();
                        familyAddProfileViewModel.deleteImageFile(imageFile);
                        imageFile = null;
                        CommonUtility.showErrorToast(getString(R.string.photo_reading_error));
                        return;
                    }
                } catch (IOException e) {
                    Log.debugException("AddFamilyFragment", e.getMessage(), e);
                } finally {
                    // Camera captures are deleted after encoding, and only when their URI string
                    // contains the app package; gallery picks never are.
                    if (shouldDeleteImageUri && selectedImageUri.toString().contains("com.selrivo.user")) {
                        getContext().getContentResolver().delete(selectedImageUri, null, null);
                    }
                }
            } else {
                familyAddProfileViewModel.deleteImageFile(imageFile);
                imageFile = null;
            }
        }
        progressBarLayout.setVisibility(View.VISIBLE);
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("userid", AppController.getInstance().userProfile.getUserid());
        bodyMap.put("flatid", AppController.getInstance().userProfile.getActiveFlat());
        bodyMap.put("fcountry", countryCode);
        // regtype is "G" for a tenant occupant type with guest or shared occupancy, "T" for other
        // tenant types, and "F" for family registration flats; otherwise it is left out. For
        // example, a tenant occupant type with shared occupancy sends "G".
        if (CommonUtility.isTenantOccupantType(flat.getOccupantt())) {
            if (CommonUtility.isGuestOccupancy(flat.getOccupants()) || CommonUtility.isSharedOccupancy(flat.getOccupants())) {
                type = "G";
            } else {
                type = "T";
            }
        } else if (CommonUtility.isFamilyRegistrationFlat(flat)){
            type = "F";
        }else {
            type = null;
        }
        if (type != null) {
            bodyMap.put("regtype", type);
        }
        if (memberId != null) {
            bodyMap.put("fmemberid", memberId);
        }
        // Both callers pass a non-null name, so the fallback to the member's stored name is not
        // reached from them.
        if (name == null) {
            bodyMap.put("fusername", familyMember.getFname());
        } else {
            bodyMap.put("fusername", name);
        }
        bodyMap.put("fmobile", mobile);
        // Kid submissions replace any regtype set above: "L" under a tenant occupant type,
        // otherwise "K".
        if (isKid) {
            if (CommonUtility.isTenantOccupantType(flat.getOccupantt())) {
                bodyMap.put("regtype", "L");
            } else {
                bodyMap.put("regtype", "K");
            }
            // Verification mode defaults to "N" when neither permission nor notification is
            // checked.
            String verMode = "N";
            if (requirePermButton.isChecked()) {
                verMode = "I";
            } else if (sendNotifButton.isChecked()) {
                verMode = "A";
            }
            bodyMap.put("verification_mode", verMode);
        }
        familyAddProfileViewModel.addUpdateFamily(bodyMap, imageFile);
    }

    /**
     * Nothing happens until activeFlatObserver has set flat. An empty or whitespace-only name
     * shows an error and takes focus. Edits keep the member's country and id; a new kid is sent
     * with a null country and no id.
     */
    @OnClick({R.id.addfamily_kid_add_btn})
    public void onKidAddButtonClicked() {
        if (flat == null) {
            return;
        }
        Editable nameText = nameView.getText();
        if (nameText == null || nameText.toString().trim().length() == 0) {
            nameView.setError(getString(R.string.empty_field_error));
            nameView.requestFocus();
            return;
        }
        nameView.setError(null);
        String name = nameView.getText().toString();
        if (familyMember != null) {
            submitFamilyMember(name, "9999999999", familyMember.getFcountry(), familyMember.getFMemberId(), true);
            isEditing = true;
            trackEvent("my family", CommonUtility.buildProfileTypeMap("edit", "kid", null, "done"));
        } else {
            submitFamilyMember(name, "9999999999", null, null, true);
            isEditing = false;
            trackEvent("my family", CommonUtility.buildProfileTypeMap("add family", "kid", null, "done"));
        }
        CommonUtility.saveAnalyticsAction("mg_submit_add_dependent", "my_family", "mg_householdpage");
        isKidLayout = true;
    }

    /**
     * Regular mode: it checks the name, then the number where the flat requires one, then the
     * number's format, and submits. Move-in mode: it checks the number, then submits only if
     * hasChangedFields is true; otherwise it tells the user what is missing.
     */
    @OnClick({R.id.addfamily_update_button})
    public void onUpdateButtonClicked() {
        if (!isMoveIn) {
            if (flat == null) {
                return;
            }
            Editable nameText = adultNameView.getText();
            if (nameText == null || nameText.toString().trim().length() == 0) {
                adultNameView.setError(getString(R.string.empty_field_error));
                adultNameView.requestFocus();
                return;
            }
            adultNameView.setError(null);
            String name = adultNameView.getText().toString();
            boolean phoneNumberValidated;
            Editable mobileText = contactNumber.getText();
            // An empty number is rejected with the empty-field message only for tenant occupant
            // types whose occupancy requires a contact.
            if (CommonUtility.isContactRequiredForOccupants(flat.getOccupants()) && CommonUtility.isTenantOccupantType(flat.getOccupantt())) {
                if (mobileText == null || mobileText.toString().trim().length() == 0) {
                    contactNumber.setError(getString(R.string.empty_field_error));
                    contactNumber.requestFocus();
                    return;
                }
                contactNumber.setError(null);
            }
            // Drops the first character of the code view, so "+44" becomes "44". The view must
            // hold at least one character.
            String callingCode = countryCode.getText().toString().substring(1);
            String mobile = mobileText != null ? mobileText.toString().trim() : "";
            if (mobile != null && mobile.trim().length() != 0) {
                String numberRegex = null;
                if (AppController.getInstance().userProfile != null && AppController.getInstance().userProfile.getCountryInfoModel() != null && AppController.getInstance().userProfile.getCountryInfoModel().getNumberRegex() != null) {
                    numberRegex = AppController.getInstance().userProfile.getCountryInfoModel().getNumberRegex();
                }
                // A profile regex applies only when the calling code equals the app default; other
                // codes need 6 to 16 characters inclusive, so "12345" fails and "123456" passes.
                // An empty number always fails, with the invalid-number message.
                if (Objects.equals(callingCode, KotlinUtils.Companion.getDefaultCallingCode()) && numberRegex != null) {
                    phoneNumberValidated = mobile.matches(numberRegex);
                } else {
                    phoneNumberValidated = mobile.length() >= 6 && mobile.length() <= 16;
                }
            } else {
                phoneNumberValidated = false;
            }
            if (!phoneNumberValidated) {
                contactNumber.setError(getString(R.string.invalid_mobile_error));
                return;
            }
            // Edits send the member's stored country rather than the picker value, since
            // onCreateView hides the picker when editing.
            if (familyMember != null) {
                submitFamilyMember(name, mobile, familyMember.getFcountry(), familyMember.getFMemberId(), false);
                isEditing = true;
                trackEvent("my family", CommonUtility.buildProfileTypeMap("edit", "adult", null, "done"));
            } else {
                submitFamilyMember(name, mobile, callingCode, null, false);
                isEditing = false;
                trackEvent("my family", CommonUtility.buildProfileTypeMap("add family", "adult", null, "done"));
            }
            CommonUtility.saveAnalyticsAction("mg_submit_add_family", "my_family", "mg_householdpage");
            isKidLayout = false;
        } else {
            String numberReceivd = "";
            // A calling code of "91" is set to null, so that number is sent without a prefix and
            // skips the per-country check.
            String callingCode = countryCode.getText().toString().substring(1);
            if (callingCode.equals("91")) {
                callingCode = null;
            }
            String mobile = "";
            if (contactNumber.getText() != null) {
                mobile = contactNumber.getText().toString().trim();
            }
            numberReceivd = mobile;
            // Any other code is put in front of the number: "+44" with "7700" gives "447700",
            // which is checked and sent as is.
            if (callingCode != null) {
                mobile = callingCode + mobile;
            }
            if(callingCode != null) {
                numberReceivd = mobile;
            }
            // && binds tighter than ||, so the number fails when empty, when a set code rejects
            // it, or when the general phone check rejects it.
            if (numberReceivd.length() <= 0 || callingCode != null && !CommonUtility.isValidNumberForCountry(numberReceivd, callingCode) || !CommonUtility.isValidPhoneNumber(numberReceivd)) {
                contactNumber.setError(getString(R.string.invalid_mobile_error));
                return;
            }
            if(hasChangedFields()){
                // An edit writes the uploaded photo and any non-empty name or number into
                // moveInFamilyData, then submits that same object.
                if(moveInFamilyData != null){
                    if (familyAddProfileViewModel.imageUploadData.getValue() != null) {
                        moveInFamilyData.setPhoto(familyAddProfileViewModel.imageUploadData.getValue());
                    }
                    if (adultNameView.getText() != null && adultNameView.getText().length() > 0) {
                        moveInFamilyData.setName(adultNameView.getText().toString());
                    }
                    if (contactNumber.getText() != null && contactNumber.getText().length() > 0) {
                        moveInFamilyData.setMobile(numberReceivd);
                    }
                    submittedFamilyData = moveInFamilyData;
                    progressBarLayout.setVisibility(View.VISIBLE);
                    // The task runs on the view model's background executor; its result returns
                    // through sectionSubmitObserver or moveInFailureObserver.
                    familyAddProfileViewModel.backgroundExecutor.execute(new SectionSubmitTask(userMoveInResponse, revision, moveInFamilyData, 0));
                }
                else{
                    // A new record of type "FAMILY" carries the name, the number as checked above,
                    // the calling code (null for "91") and the uploaded photo URL.
                    submittedFamilyData = new MoveInUserFieldData(null,"FAMILY", adultNameView.getText().toString(),null,  numberReceivd, callingCode, uploadedImageUrl,null,null,null,null,null,null,null,null,null);
                    progressBarLayout.setVisibility(View.VISIBLE);
                    familyAddProfileViewModel.backgroundExecutor.execute(new SectionSubmitTask(userMoveInResponse, revision, submittedFamilyData, 0));
                }
            }
            else {
                // Explains why hasChangedFields returned false, in order: pending upload, name,
                // number, then photo. If every check passes, for example an unchanged edit, the
                // tap does nothing.
                if (selectedImageUri != null && (uploadedImageUrl == null || uploadedImageUrl.isEmpty())) {
                    CommonUtility.showErrorToast("Please wait for the image upload to complete");
                    return;
                }
                if ((adultNameView.getText() != null && adultNameView.getText().length() != 0) || !isNameMandatory) {
                    if ((contactNumber.getText() != null && contactNumber.getText().length() != 0) || !isNumberMandatory) {
                        if ((uploadedImageUrl == null || uploadedImageUrl.isEmpty()) && isPhotoMandatory) {
                            CommonUtility.showErrorToast("Photo is mandatory");
                            return;
                        } 
                    } else {
                        CommonUtility.showErrorToast("Contact number is mandatory");
                        return;
                    }
                } else {
                    CommonUtility.showErrorToast("Name is mandatory");
                    return;
                }            
            }
        }
    }

    /**
     * The profile view model is scoped to this fragment, and the navigation view model to the
     * activity so refresh results reach other screens. The view model is added as a lifecycle
     * observer of the fragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        familyAddProfileViewModel = new ViewModelProvider(this, FlatManageViewModelFactory.instance).get(FamilyAddProfileViewModel.class);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        getLifecycle().addObserver(familyAddProfileViewModel);
        // In move-in mode, a HouseholdActivity host gets HouseholdViewModel; any other host gets
        // MoveInApplicationViewModel.
        if(isMoveIn){
            if(getActivity() instanceof HouseholdActivity) {
                householdViewModel = new ViewModelProvider(getActivity()).get(HouseholdViewModel.class);
            }
            else{
                moveInApplicationViewModel = new ViewModelProvider(getActivity()).get(MoveInApplicationViewModel.class);
            }
        }
        // Each observer is a final field, so removing it before observing stops it from being
        // registered twice if this runs again for the same fragment.
        familyAddProfileViewModel.activeFlatData.removeObserver(activeFlatObserver);
        familyAddProfileViewModel.activeFlatData.observe(getViewLifecycleOwner(), activeFlatObserver);
        familyAddProfileViewModel.imageUploadData.removeObserver(imageUploadObserver);
        familyAddProfileViewModel.imageUploadData.observe(getViewLifecycleOwner(), imageUploadObserver);
        familyAddProfileViewModel.imageUploadFailureData.removeObserver(imageUploadFailureObserver);
        familyAddProfileViewModel.imageUploadFailureData.observe(getViewLifecycleOwner(), imageUploadFailureObserver);
        familyAddProfileViewModel.sectionSubmitData.removeObserver(sectionSubmitObserver);
        familyAddProfileViewModel.sectionSubmitData.observe(getViewLifecycleOwner(), sectionSubmitObserver);
        familyAddProfileViewModel.moveInFailureData.removeObserver(moveInFailureObserver);
        familyAddProfileViewModel.moveInFailureData.observe(getViewLifecycleOwner(), moveInFailureObserver);
        familyAddProfileViewModel.networkResponseData.removeObserver(networkResponseObserver);
        familyAddProfileViewModel.networkResponseData.observe(getViewLifecycleOwner(), networkResponseObserver);
        familyAddProfileViewModel.compressedBitmapData.removeObserver(compressedBitmapObserver);
        familyAddProfileViewModel.compressedBitmapData.observe(getViewLifecycleOwner(), compressedBitmapObserver);
        familyAddProfileViewModel.addUpdateFamilyData.removeObserver(familyUpdateObserver);
        familyAddProfileViewModel.addUpdateFamilyData.observe(getViewLifecycleOwner(), familyUpdateObserver);
        familyAddProfileViewModel.contactDetailData.removeObserver(contactPickedObserver);
        familyAddProfileViewModel.contactDetailData.observe(getViewLifecycleOwner(), contactPickedObserver);
        familyAddProfileViewModel.defaultCountryCodeData.removeObserver(countryCodeObserver);
        familyAddProfileViewModel.defaultCountryCodeData.observe(getViewLifecycleOwner(), countryCodeObserver);
        // Data loading starts only after every observer is registered, so no emission is missed.
        familyAddProfileViewModel.loadInitialData();
        familyAddProfileViewModel.backgroundExecutor.execute(new FlatSettingsTask(familyAddProfileViewModel, 1));
        // The watchers are attached after onCreateView has prefilled the fields, so that text does
        // not count as user input.
        adultNameView.addTextChangedListener(nameTextWatcher);
        contactNumber.addTextChangedListener(numberTextWatcher);
        countryCode.setOnClickListener(new DashboardClickListener(this, 1));
    }

    /**
     * Uses a full-screen style with no title. The arguments take precedence: saved state is read
     * only when there are no arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme);
        if (getArguments() != null) {
            familyMember = getArguments().getParcelable("param1");
            isTenant = getArguments().getBoolean("param2");
            isMoveIn = getArguments().getBoolean("is_move_in");
            isNameMandatory = getArguments().getBoolean("isNameMandatory");
            isPhotoMandatory = getArguments().getBoolean("isPhotoMandatory");
            isNumberMandatory = getArguments().getBoolean("isNumberMandatory");
            moveInFamilyData = getArguments().getParcelable("move_in_family");
            userMoveInResponse = getArguments().getParcelable("userMoveInResponse");
            revision = getArguments().getString("revision");
        } else if (savedInstanceState != null) {
            familyMember = savedInstanceState.getParcelable("param1");
            isTenant = savedInstanceState.getBoolean("param2");
            selectedImageUri = savedInstanceState.getParcelable("fileUri");
            flat = savedInstanceState.getParcelable("activeFlat");
            userMoveInResponse = savedInstanceState.getParcelable("userMoveInResponse");
            shouldDeleteImageUri = savedInstanceState.getBoolean("shouldDelete");
            isMoveIn = savedInstanceState.getBoolean("is_move_in");
            isNameMandatory = savedInstanceState.getBoolean("isNameMandatory");
            isPhotoMandatory = savedInstanceState.getBoolean("isPhotoMandatory");
            isNumberMandatory = savedInstanceState.getBoolean("isNumberMandatory");
            moveInFamilyData = savedInstanceState.getParcelable("move_in_family");
            revision = savedInstanceState.getString("revision");
        }
        Log.debug("AddFamilyFragment", "familyMember: " + familyMember);
    }

    /**
     * Request codes: 1356 is a contact pick, passed on to fetchContactDetails; 101 carries a
     * COUNTRY_CODE extra, applied whenever present; 2017 is a camera capture; 2018 is a gallery
     * pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("AddFamilyFragment", "Activity result " + requestCode + " +" + resultCode + " " + data);
        switch (requestCode) {
            case 1356:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (data == null) {
                    break;
                }
                Uri contactData = data.getData();
                familyAddProfileViewModel.fetchContactDetails(contactData);
                break;
            case 101:
                if (data != null) {
                    String countryCode = data.getStringExtra("COUNTRY_CODE");
                    if (countryCode != null) {
                        this.countryCode.setText(countryCode);
                    }
                }
                break;
            case 2017:
                // On camera cancel the stored URI is dropped so it is not encoded or uploaded
                // later.
                if (resultCode != Activity.RESULT_OK) {
                    selectedImageUri = null;
                    return;
                }
                if (selectedImageUri != null) {
                    // A camera capture writes to selectedImageUri, which was set before launch,
                    // and is marked for deletion after encoding.
                    shouldDeleteImageUri = true;
                    if(!isMoveIn) {
                        compressImage(selectedImageUri);
                    }
                    else {
                        progressBarImage.setVisibility(View.VISIBLE);
                        psnlImageBox.setEnabled(false);
                        GlideApp.with(AppController.getAppContext()).load(selectedImageUri).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(psnlImage);
                        // Clearing the URL makes hasChangedFields return false until
                        // imageUploadObserver stores the new one.
                        uploadedImageUrl = null;
                        updateSubmitButtonState();
                        familyAddProfileViewModel.uploadMoveInImage(selectedImageUri, userMoveInResponse.getMoveInData());
                    }
                }
                break;
            case 2018:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (data == null) {
                    CommonUtility.showErrorToast(getString(R.string.gallery_selection_error));
                    break;
                }
                selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    // Gallery documents belong to another provider, so they are never marked for
                    // deletion.
                    shouldDeleteImageUri = false;
                    if(!isMoveIn) {
                        compressImage(selectedImageUri);
                    }
                    else {
                        progressBarImage.setVisibility(View.VISIBLE);
                        psnlImageBox.setEnabled(false);
                        GlideApp.with(AppController.getAppContext()).load(selectedImageUri).placeholder(R.drawable.profile_placeholder).error(R.drawable.profile_placeholder).into(psnlImage);
                        uploadedImageUrl = null;
                        updateSubmitButtonState();
                        familyAddProfileViewModel.uploadMoveInImage(selectedImageUri, userMoveInResponse.getMoveInData());
                    }
                }
                break;
        }
    }

    /**
     * Caches the host activity, sets up the dialog window, binds views, then picks the form. The
     * regular mode splits add from edit, and an edit of user type "K" or "L" opens the kid form.
     * The move-in mode starts a new entry with a gray, disabled Add button, or an edit with an
     * Update button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity host = getActivity();
        if (host != null) {
            activity = host;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            UrlBuilder.setWindowBackgroundColor(0, getDialog().getWindow());
            // The keyboard starts hidden, and the window resizes when it opens so the form stays
            // visible.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getDialog().getWindow().setStatusBarColor(Color.BLACK);
        }
        View view = inflater.inflate(R.layout.fragment_add_family, container, false);
        unbinder = ButterKnife.bind(this, view);
        if(!isMoveIn) {
            if (familyMember == null) {
                formDelayRunnable = new DashboardRunnable(this, 0);
                handler.postDelayed(formDelayRunnable, 300L);
                showAdultForm();
                if (isTenant) {
                    titlelabel.setText("Add Tenant");
                } else {
                    titlelabel.setText("Add Family");
                }
            } else {
                tabStripView.setVisibility(View.GONE);
                // A kid record gets the kid form with an Update label and no add icon or label;
                // other records get the adult form with its Update label.
                if ("K".equals(familyMember.getUserType()) || "L".equals(familyMember.getUserType())) {
                    kidDescLayout.setBackgroundResource(R.drawable.blank_white_round_card);
                    kidDescLayout.setPadding(0, CommonUtility.dpToPx(20f, AppController.getAppContext()), 0,  0);
                    kidAddIcon.setVisibility(View.GONE);
                    kidAddText.setText("Update");
                    kidLabel.setVisibility(View.GONE);
                    showKidForm();
                } else {
                    updateButtonIcon.setVisibility(View.GONE);
                    updateButtonText.setText("Update");
                    adultDescLayout.setBackgroundResource(R.drawable.blank_white_round_card);
                    adultDescLayout.setPadding(0, CommonUtility.dpToPx(20f, AppController.getAppContext()), 0,
                    CommonUtility.dpToPx(48f, AppController.getAppContext()));
                    showAdultForm();
                }
                if (isTenant) {
                    titlelabel.setText("Edit Tenant");
                } else {
                    titlelabel.setText("Edit Family");
                }
                // The country code picker is hidden for edits; the stored country is sent instead.
                countryCode.setVisibility(View.GONE);
            }
        }
        else{
            if(moveInFamilyData == null){
                showAdultForm();
                tabStripView.setVisibility(View.GONE);
                titlelabel.setText("Add Family");
                updateButtonIcon.setVisibility(View.VISIBLE);
                updateButtonText.setText("Add");
                updateButton.setBackgroundResource(R.drawable.btn_gray_rounded);
                updateButton.setEnabled(false);
                adultDescLayout.setBackgroundResource(R.drawable.blank_white_round_card);
                adultDescLayout.setPadding(0, CommonUtility.dpToPx(20f, AppController.getAppContext()), 0,
                CommonUtility.dpToPx(20f, AppController.getAppContext()));
            }
            else{
                tabStripView.setVisibility(View.GONE);
                showAdultForm();
                adultDescLayout.setBackgroundResource(R.drawable.blank_white_round_card);
                adultDescLayout.setPadding(0, CommonUtility.dpToPx(20f, AppController.getAppContext()), 0,
                CommonUtility.dpToPx(20f, AppController.getAppContext()));
                updateButtonIcon.setVisibility(View.GONE);
                updateButtonText.setText("Update");
                countryCode.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Removes the pending runnable before unbinding, so it cannot touch views that have been
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(formDelayRunnable);
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Request codes 104 and 114 both open the contact picker when permission is granted and show
     * the same denial toast otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    try {
                        startActivityForResult(intent, 1356);
                    } catch (ActivityNotFoundException e) {
                        CommonUtility.showErrorToast(getString(R.string.the_system_doesn_t_have_contact_app));
                    }
                } else {
                    CommonUtility.showErrorToast(getString(R.string.read_contact_permission_denied));
                }
                break;
            case 114:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    try {
                        startActivityForResult(intent, 1356);
                    } catch (ActivityNotFoundException e) {
                        CommonUtility.showErrorToast(getString(R.string.the_system_doesn_t_have_contact_app));
                    }
                } else {
                    CommonUtility.showErrorToast(getString(R.string.read_contact_permission_denied));
                    return;
                }
                break;
        }
    }

    /**
     * Camera and gallery choices from ImagePickerDialog. Both start activities whose results
     * arrive as request codes 2017 and 2018, and a missing handler app shows a toast.
     */
    public final ImagePickerDialog.ImagePickerCallback imagePickerCallback = new ImagePickerDialog.ImagePickerCallback() {
        @Override
        public void onImageCaptured(@NonNull Uri fileUri) {
            selectedImageUri = fileUri;
            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            try {
                startActivityForResult(takePicture, 2017);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(AppController.getAppContext(), R.string.camera_not_available, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGallerySelected() {
            // Asks for openable local images through the document picker; the chosen URI comes
            // back in the result data.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            try {
                startActivityForResult(intent, 2018);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(AppController.getAppContext(), R.string.gallery_not_available, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Opens the image picker dialog. An IllegalStateException from showing it is logged and
     * ignored; the box itself is disabled during a move-in upload and on locked profiles.
     */
    @OnClick({R.id.addfamily_personalinfo_image_box})
    public void onPsnlImageBoxClicked() {
        try {
            if (getActivity() != null) {
                ImagePickerDialog.Companion.show3(requireActivity(), imagePickerCallback);
            }
        } catch (IllegalStateException e) {
            Log.debugException("AddFamilyFragment", e.getMessage(), e);
        }
    }

    /**
     * Closes without confirmation, so any unsaved input is discarded.
     */
    @OnClick({R.id.addfamily_close})
    public void onCloseImageViewClicked() {
        popBackStack();
        dismissDialog();
    }

    /**
     * The keys match the saved-state branch of onCreate; "fileUri", "activeFlat" and
     * "shouldDelete" are read back only when the fragment has no arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("param1", familyMember);
        outState.putBoolean("param2", isTenant);
        outState.putParcelable("fileUri", selectedImageUri);
        outState.putParcelable("move_in_family", moveInFamilyData);
        outState.putParcelable("activeFlat", flat);
        outState.putParcelable("userMoveInResponse", userMoveInResponse);
        outState.putBoolean("shouldDelete", shouldDeleteImageUri);
        outState.putBoolean("is_move_in", isMoveIn);
        outState.putBoolean("isNameMandatory", isNameMandatory);
        outState.putBoolean("isPhotoMandatory", isPhotoMandatory);
        outState.putBoolean("isNumberMandatory", isNumberMandatory);
        outState.putString("revision", revision);
    }
}
