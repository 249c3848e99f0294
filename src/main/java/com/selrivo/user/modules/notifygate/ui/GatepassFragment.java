/*
 * Shows one gate pass record (PreApproveData) and lets the user create, update or delete it with a
 * message and an optional photo. onCreate restores the record, onCreateView binds the views and
 * click handlers, and onActivityCreated wires the two view models and picks a layout from the
 * record's string flags. Photos come from the camera or the document picker through
 * onActivityResult and go to IssueGatePassViewModel.processImage, and a File observed on
 * capturedImage becomes photoFile. submitGatepass fills the shared requestParams map and the
 * create, update and delete flags. sendResponseObserver reads those flags to pick its toast, then
 * posts refreshFlag and leaves the screen.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.selrivo.user.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.camera.ImagePickerDialog;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.viewmodel.IssueGatePassViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.GlideRequest;
import com.selrivo.user.utilities.GlideRequests;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.util.HashMap;

public class GatepassFragment extends CommonBaseFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * The map is never cleared, so every submit reuses it. A key put by an earlier submit, such as
     * "cardType", stays in later requests.
     */
    public final HashMap<String, String> requestParams = new HashMap<>();
    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.image_view14)
    ImageView imageView14;
    @BindView(R.id.image_view_3)
    ImageView imageView;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.set_time)
    TextView setTime;
    @BindView(R.id.icon_time)
    AppCompatImageView iconTime;
    @BindView(R.id.set_approved_by)
    TextView setApprovedBy;
    @BindView(R.id.constraint_layout6)
    ConstraintLayout constraintLayout6;
    @BindView(R.id.bottom_sheet_time)
    ConstraintLayout bottomSheetTime;
    @BindView(R.id.parent_2)
    CoordinatorLayout parent;
    @BindView(R.id.delete_gatepass_button)
    AppCompatImageView deleteGatepassButton;
    @BindView(R.id.edit_gatepass_button)
    AppCompatImageView editGatepassButton;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.items_for_vendor)
    ConstraintLayout itemsForVendor;
    @BindView(R.id.set_img)
    ImageView setImg;
    @BindView(R.id.set_img_cl)
    ConstraintLayout setImgCL;
    @BindView(R.id.send)
    AppCompatButton send;
    @BindView(R.id.time_layout)
    ConstraintLayout timeLayout;
    @BindView(R.id.time_rv)
    RecyclerView timeRV;
    @BindView(R.id.text_view22)
    TextView textView22;
    @BindView(R.id.given_by_layout)
    ConstraintLayout givenByLayout;
    @BindView(R.id.close_cl)
    ImageView close;
    @BindView(R.id.text_view50)
    TextView textView50;
    @BindView(R.id.edit_image)
    TextView editImage;
    /**
     * The record being shown, set in onCreate. onActivityCreated skips all setup when it is null,
     * but the display methods, refreshSendState's edit branch and submitGatepass dereference it
     * with no null check.
     */
    public PreApproveData preApprove;
    public IssueGatePassViewModel issueViewModel;
    /**
     * The camera output target or the picked document. It is saved under the fileUri key, so a
     * camera result that arrives after the fragment is rebuilt still knows where the photo was
     * written.
     */
    public Uri imageUri;
    /**
     * Set only by imageObserver. At submit time it decides whether the request carries an image,
     * and after a successful send it is passed to deleteTempFile.
     */
    public File photoFile;
    /**
     * True only while showEditMode is the active layout. refreshSendState and imageObserver read
     * it to decide whether a stored server picture counts toward enabling send.
     */
    public boolean isEditing = false;
    public CommonBaseViewModel commonViewModel;
    /**
     * Both values are resolved in onActivityCreated. placeholderRes stays 0 when the switch there
     * matches no case.
     */
    public SelriVoConstant.CardType cardType = null;
    public int placeholderRes = 0;
    /**
     * The raw text of editText, updated on every edit. It is not trimmed, so whitespace-only input
     * has a length above zero here, while submitGatepass sends the trimmed text.
     */
    public String message = "";
    /**
     * Separates a photo picked during editing from the stored server picture. imageObserver sets
     * it to the current value of isEditing each time a file arrives.
     */
    public boolean hasNewImage = false;
    public final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit re-checks the send button. In create mode, typing the first character
            // enables send, and clearing the field disables it again unless a photo is set.
            message = editable.toString();
            refreshSendState(GatepassFragment.this);
        }
    };
    /**
     * A null result is ignored entirely, so the progress overlay stays as it was. Any non-null
     * result hides the overlay, then either finishes the flow or shows the error message.
     */
    public final Observer<NetworkResponseData> sendResponseObserver = new Observer<NetworkResponseData>() {
        @Override
        public final void onChanged(@Nullable NetworkResponseData response) {
            Log.debug("GatepassFragment", "getSendMessageObservable: onChanged");
            if (response != null) {
                // The overlay is hidden on failure as well as success, so the user can edit and
                // submit again after an error.
                progressBarLayout.setVisibility(View.GONE);
                if (response.success) {
                    String ntype = requestParams.get("ntype");
                    // submitGatepass always leaves exactly one of the three flags true, so after a
                    // submit exactly one toast branch runs.
                    if (isCreate) {
                        // Only DAILYHELP gets its own created message. A null card type and every
                        // other type share gatepass_created.
                        if (preApprove.getCardType() == null) {
                            CommonUtility.showCenteredToast(getString(R.string.gatepass_created));
                        } else if (SelriVoConstant.CardType.DAILYHELP.equals(preApprove.getCardType())) {
                            CommonUtility.showCenteredToast(getString(R.string.gatepass_daily_help_created));
                        } else {
                            CommonUtility.showCenteredToast(getString(R.string.gatepass_created));
                        }
                    } else if (isUpdate) {
                        CommonUtility.showCenteredToast(getString(R.string.gatepass_updated));
                    } else if (isDelete) {
                        CommonUtility.showCenteredToast(getString(R.string.gatepass_deleted));
                    }
                    // refreshFlag belongs to the activity-scoped CommonBaseViewModel, so this
                    // TRUE, like the FALSE posted by the close button, reaches anything else in
                    // the activity that observes it.
                    commonViewModel.refreshFlag.postValue(Boolean.TRUE);
                    // The event is logged only for the two listed ntype values. Any other value in
                    // requestParams logs nothing.
                    if ("1189".equals(ntype)) {
                        AppController.getInstance().logEvent("notify_gate", "normal", "notifyGatePage");
                    } else if ("1192".equals(ntype)) {
                        AppController.getInstance().logEvent("notify_gate", "security", "notifyGatePage");
                    }
                    // The temp photo is deleted only after a successful send. On failure,
                    // photoFile is kept, so the next submit can send the same file again.
                    issueViewModel.deleteTempFile(photoFile);
                    hideKeyboard();
                    popBackStack();
                } else {
                    CommonUtility.showErrorToast(response.errorMessage);
                }
            }
        }
    };
    /**
     * Turns the picture area from the add-item prompt into a preview of the processed file, then
     * re-checks the send button.
     */
    public final Observer<File> imageObserver = new Observer<File>() {
        @Override
        public void onChanged(@Nullable File file) {
            Log.debug("GatepassFragment", "getCompressBitmapObservable: onChanged: ");
            // Any value replaces photoFile, including null, and refreshSendState then falls back
            // to the message test.
            photoFile = file;
            setImgCL.setVisibility(View.VISIBLE);
            setImg.setVisibility(View.VISIBLE);
            editImage.setVisibility(View.VISIBLE);
            itemsForVendor.setVisibility(View.INVISIBLE);
            // Glide is given the application context rather than the fragment, so this load is
            // tied to the application's lifecycle instead of this screen's.
            GlideRequest glideRequest = (GlideRequest) GlideApp.with(AppController.getInstance())
                    .asDrawable().load(photoFile);
            glideRequest.placeholder(R.drawable.ic_cab_placeholder).error(R.drawable.ic_cab_placeholder).into(setImg);
            // A photo picked in edit mode sets hasNewImage, so refreshSendState tests photoFile
            // instead of the stored server picture. Outside edit mode the flag is cleared.
            if (isEditing) {
                hasNewImage = true;
            } else {
                hasNewImage = false;
            }
            refreshSendState(GatepassFragment.this);
        }
    };
    /**
     * Each callback launches an external activity. Its result returns to onActivityResult under
     * request code 2017 for the camera or 2018 for the gallery.
     */
    public final ImagePickerDialog.ImagePickerCallback imagePickerCallback = new ImagePickerDialog.ImagePickerCallback() {
        @Override
        public void onImageCaptured(@NonNull Uri uri) {
            // The URI is stored before launching because a camera given EXTRA_OUTPUT writes the
            // photo to that URI, and onActivityResult reads imageUri rather than the result
            // intent.
            imageUri = uri;
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            try {
                startActivityForResult(captureIntent, 2017);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), R.string.no_camera_app, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGallerySelected() {
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            // EXTRA_LOCAL_ONLY and CATEGORY_OPENABLE limit the document picker to items on the
            // device that can be opened as a stream.
            galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            try {
                startActivityForResult(galleryIntent, 2018);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), R.string.no_gallery_app, Toast.LENGTH_LONG).show();
            }
        }
    };
    public boolean deleteConfirmed = false;
    /**
     * submitGatepass writes these three flags and sendResponseObserver reads them. The existing
     * comment in onNegativeClick covers deleteConfirmed.
     */
    public boolean isUpdate = false;
    public boolean isDelete = false;
    public boolean isCreate = false;

    /**
     * Read-only summary of an existing pass with the edit and delete buttons visible. isEditing is
     * cleared, so refreshSendState uses the non-edit rule.
     */
    public final void showGivenEditable() {
        isEditing = false;
        textView22.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        editGatepassButton.setVisibility(View.VISIBLE);
        deleteGatepassButton.setVisibility(View.VISIBLE);
        // Builds text such as Given "Keys" to the title-cased name. The bold span covers the
        // quoted part, including its leading space. A null or blank message gives just "Given to"
        // and the name.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append("Given");

        if (!(preApprove.getGatepassMessage() == null || preApprove.getGatepassMessage().trim().length() == 0)) {
            SpannableStringBuilder boldMessage = new SpannableStringBuilder(" \"" + preApprove.getGatepassMessage() + "\"");
            boldMessage.setSpan(boldSpan, 0, boldMessage.length(), Spannable.SPAN_POINT_MARK);
            builder.append(boldMessage);
        }
        builder.append(" to ");
        builder.append(CommonUtility.toTitleCase(preApprove.getDailyHelpName()) + ". ");
        text.setVisibility(View.VISIBLE);
        text.setText(builder, TextView.BufferType.SPANNABLE);


        // With a stored picture the preview shows without the edit label. Without one, the whole
        // picture area is hidden.
        if (preApprove.getGatepassPic() != null) {
            itemsForVendor.setVisibility(View.GONE);
            setImgCL.setVisibility(View.VISIBLE);
            editImage.setVisibility(View.GONE);
            ((GlideRequests) Glide.with(this))
                    .load(preApprove.getGatepassPic())
                    .placeholder(R.drawable.placeholder_image)
                    .fallback(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(setImg);
        } else {
            itemsForVendor.setVisibility(View.GONE);
            setImgCL.setVisibility(View.GONE);
            editImage.setVisibility(View.GONE);
        }
        // Replaces any picker listener set earlier by showEditMode. Tapping the picture now only
        // opens the viewer, and only when a picture URL exists.
        setImgCL.setOnClickListener(v -> {
            if (preApprove.getGatepassPic() != null) {
                showImageDialog(R.drawable.placeholder_image, preApprove.getGatepassPic());
            }
        });
        textView50.setVisibility(View.GONE);
        send.setVisibility(View.GONE);
        // The timestamp is parsed as epoch seconds with Long.parseLong. A non-numeric value throws
        // NumberFormatException, which stops the rest of the layout setup.
        if (preApprove.getGatepassTimestamp() != null) {
            timeLayout.setVisibility(View.VISIBLE);
            String time = CommonUtility.formatTimeAndDateFromSeconds(Long.parseLong(preApprove.getGatepassTimestamp()));
            // Every comma in the formatted time is replaced with the divider_and string.
            String formattedTimeString = time.replace(",", getString(R.string.divider_and));
            setTime.setText(formattedTimeString);
        }else {
            timeLayout.setVisibility(View.GONE);
        }
        if (preApprove.getGatepassGivenBy() != null) {
            givenByLayout.setVisibility(View.VISIBLE);
            setApprovedBy.setText("GIVEN BY "+ preApprove.getGatepassGivenBy());
        }else {
            givenByLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from the edit button in onViewClicked, or directly from onActivityCreated when the
     * direct-edit flag is "1". The delayed transition animates the visibility changes made below
     * inside container.
     */
    public final void showEditMode() {
        TransitionManager.beginDelayedTransition(container, null);
        isEditing = true;
        textView22.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
        editGatepassButton.setVisibility(View.INVISIBLE);
        deleteGatepassButton.setVisibility(View.VISIBLE);
        // setText fires messageWatcher, so message and the send state update here, after isEditing
        // was set. The cursor is placed at the end. A null message leaves the field unchanged.
        if (preApprove.getGatepassMessage() != null) {
            editText.setText(preApprove.getGatepassMessage());
            editText.setSelection(preApprove.getGatepassMessage().length());
        }
        text.setVisibility(View.VISIBLE);
        String name = CommonUtility.toTitleCase(preApprove.getDailyHelpName()) + ", ";
        text.setText("to " + name + "Allow him/her to exit.");
        // With a stored picture the form shows Edit and Update. Without one it shows the add-item
        // prompt and Create. The label does not decide the request; submitGatepass chooses create
        // or update from getGatepassId.
        if (preApprove.getGatepassPic() != null) {
            itemsForVendor.setVisibility(View.GONE);
            setImgCL.setVisibility(View.VISIBLE);
            editImage.setVisibility(View.VISIBLE);
            editImage.setText("Edit");
            send.setText("Update");
            textView50.setVisibility(View.GONE);
            editImage.setVisibility(View.VISIBLE);
            ((GlideRequests) Glide.with(this))
                    .load(preApprove.getGatepassPic())
                    .placeholder(R.drawable.placeholder_image)
                    .fallback(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(setImg);

        } else {
            itemsForVendor.setVisibility(View.VISIBLE);
            setImgCL.setVisibility(View.VISIBLE);
            setImg.setVisibility(View.GONE);
            editImage.setVisibility(View.VISIBLE);
            textView50.setVisibility(View.VISIBLE);
            editImage.setText("Add");
            send.setText("Create");
        }
        // Tapping the picture area now opens the picker instead of the viewer that the summary
        // layouts set.
        setImgCL.setOnClickListener(v -> {
            openImagePicker(this);
        });
        send.setVisibility(View.VISIBLE);
        setTime.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
        givenByLayout.setVisibility(View.GONE);
    }

    /**
     * Same summary as showGivenEditable, but edit and delete are INVISIBLE (they keep their space)
     * and the given-by label uses different casing.
     */
    public final void showGivenReadOnly() {
        isEditing = false;
        textView22.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        editGatepassButton.setVisibility(View.INVISIBLE);
        deleteGatepassButton.setVisibility(View.INVISIBLE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append("Given");

        if (!(preApprove.getGatepassMessage() == null || preApprove.getGatepassMessage().trim().length() == 0)) {
            SpannableStringBuilder boldMessage = new SpannableStringBuilder(" \"" + preApprove.getGatepassMessage() + "\"");
            boldMessage.setSpan(boldSpan, 0, boldMessage.length(), Spannable.SPAN_POINT_MARK);
            builder.append(boldMessage);

            // The hidden edit field is still prefilled. This runs messageWatcher, so message holds
            // the stored text.
            editText.setText(preApprove.getGatepassMessage());
            editText.setSelection(preApprove.getGatepassMessage().length());
        }
        builder.append(" to ");
        builder.append(CommonUtility.toTitleCase(preApprove.getDailyHelpName()) + ". ");
        text.setVisibility(View.VISIBLE);
        text.setText(builder, TextView.BufferType.SPANNABLE);

        if (preApprove.getGatepassPic() != null) {
            itemsForVendor.setVisibility(View.GONE);
            setImgCL.setVisibility(View.VISIBLE);
            editImage.setVisibility(View.GONE);
            ((GlideRequests) Glide.with(this))
                    .load(preApprove.getGatepassPic())
                    .placeholder(R.drawable.placeholder_image)
                    .fallback(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(setImg);
        } else {
            itemsForVendor.setVisibility(View.GONE);
            setImgCL.setVisibility(View.GONE);
            editImage.setVisibility(View.GONE);
        }
        setImgCL.setOnClickListener(v -> {
            if (preApprove.getGatepassPic() != null) {
                showImageDialog(R.drawable.placeholder_image, preApprove.getGatepassPic());
            }
        });
        textView50.setVisibility(View.GONE);
        send.setVisibility(View.GONE);
        if (preApprove.getGatepassTimestamp() != null) {
            timeLayout.setVisibility(View.VISIBLE);
            String time = CommonUtility.formatTimeAndDateFromSeconds(Long.parseLong(preApprove.getGatepassTimestamp()));
            String formattedTimeString = time.replace(",", getString(R.string.divider_and));
            setTime.setText(formattedTimeString);
        }else {
            timeLayout.setVisibility(View.GONE);
        }
        if (preApprove.getGatepassGivenBy() != null) {
            givenByLayout.setVisibility(View.VISIBLE);
            setApprovedBy.setText("Given by "+ preApprove.getGatepassGivenBy());
        }else {
            givenByLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Send is enabled when there is something to submit. Outside edit mode that means a photo or a
     * message. In edit mode with a new photo, the same test applies. In edit mode without one, the
     * stored server picture also counts. Example: editing a pass that has a stored picture and an
     * empty message keeps send enabled. The same pass with no picture disables send until text is
     * typed.
     */
    public static void refreshSendState(GatepassFragment fragment) {
        if (!fragment.isEditing) {
            if (fragment.photoFile != null || fragment.message.length() > 0) {
                fragment.enableSend();
            } else {
                fragment.disableSend();
            }
        } else {
            if (fragment.hasNewImage) {
                if (fragment.photoFile != null || fragment.message.length() > 0) {
                    fragment.enableSend();
                } else {
                    fragment.disableSend();
                }
            } else {
                // if image is already present then
                if ((fragment.preApprove.getGatepassPic() != null) || fragment.message.length() > 0) {
                    fragment.enableSend();
                } else {
                    fragment.disableSend();
                }
            }
        }
    }

    /**
     * The enabled state, background and text color are always changed together, so the button's
     * look follows refreshSendState.
     */
    public final void disableSend() {
        send.setEnabled(false);
        send.setBackgroundResource(R.drawable.bg_send_enabled);
        send.setTextColor(getResources().getColor(com.selrivo.adsdk.R.color.white));
    }
    public final void enableSend() {
        send.setEnabled(true);
        send.setBackgroundResource(R.drawable.bg_send_disabled);
        send.setTextColor(getResources().getColor(R.color.mid_black));
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, for example
     * on a late click. The exception is only logged, and no picker is shown.
     */
    public static void openImagePicker(GatepassFragment fragment) {
        try {
            ImagePickerDialog.Companion.show3(fragment.requireActivity(), fragment.imagePickerCallback);
        } catch (IllegalStateException e) {
            Log.debugException("GatepassFragment", e.getMessage(), e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // IssueGatePassViewModel is scoped to this fragment and is also registered as an observer
        // of the fragment's lifecycle.
        issueViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.INSTANCE).get(IssueGatePassViewModel.class);
        getLifecycle().addObserver(issueViewModel);
        // The observers are fields reused across view recreations. Removing them first stops
        // LiveData from rejecting the same observer being added again with a new view lifecycle
        // owner.
        issueViewModel.capturedImage.removeObserver(imageObserver);
        issueViewModel.capturedImage.observe(getViewLifecycleOwner(), imageObserver);
        issueViewModel.sendResult.removeObserver(sendResponseObserver);
        issueViewModel.sendResult.observe(getViewLifecycleOwner(), sendResponseObserver);
        // Scoped to the activity rather than the fragment, so refreshFlag is shared with the
        // activity's other screens.
        commonViewModel = new ViewModelProvider(getBaseActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        // With no record, no layout is chosen and the inflated view stays as it is. With a record,
        // the profile image is loaded after the layout choice, whichever layout that is, using
        // placeholderRes for the loading, null and error images.
        if (preApprove != null) {
            // A missing card type is treated as DAILYHELP when choosing the placeholder.
            if (preApprove.getCardType() == null) {
                cardType = SelriVoConstant.CardType.DAILYHELP;
            }else {
                cardType = preApprove.getCardType();
            }
            if (cardType == null) {
                placeholderRes = R.drawable.profile_placeholder;
            }
            // Types with no case here, such as MOVEIN or MOVEOUT, reach default and leave
            // placeholderRes at 0.
            switch (cardType) {
                case CAB:
                    placeholderRes = R.drawable.ic_bike_placeholder;
                    break;
                case DAILYHELP:
                    placeholderRes = R.drawable.ic_daily_help_placeholder;
                    break;
                case DELIVERY:
                case ECOM:
                    placeholderRes = R.drawable.ic_delivery_placeholder;
                    break;
                case GUEST:
                    placeholderRes = R.drawable.ic_guest_placeholder;
                    break;
                case VEHICLE:
                    placeholderRes = R.drawable.ic_visiting_help_placeholder;
                    break;
                case VISITORS:
                    placeholderRes = R.drawable.ic_vehicle_placeholder;
                    break;
                default:
                    break;
            }
            // When isGiveSomthing is null, only isEditableGatepass counts: "1" gives the editable
            // summary and "0" the read-only one. When isGiveSomthing is "1", a fresh create form
            // is built inline. Otherwise, isGatepassDirectEdit "1" opens showEditMode, and a null
            // or other value falls back to the isEditableGatepass test. Values other than "1" or
            // "0" there leave the inflated layout unchanged.
            if (preApprove.getIsGiveSomthing() == null) {
                if (preApprove.getIsEditableGatepass() != null) {
                    if ("1".equals(preApprove.getIsEditableGatepass())) {
                        showGivenEditable();
                    } else if ("0".equals(preApprove.getIsEditableGatepass())) {
                        showGivenReadOnly();
                    }
                }
            } else if ("1".equals(preApprove.getIsGiveSomthing())) {
                // Inline create form. isEditing stays false, so refreshSendState enables send as
                // soon as a photo or message exists.
                isEditing = false;
                textView22.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                editGatepassButton.setVisibility(View.INVISIBLE);
                deleteGatepassButton.setVisibility(View.INVISIBLE);
                editImage.setText("Add");
                send.setText("Create");
                if (preApprove.getGatepassMessage() != null) {
                    editText.setText(preApprove.getGatepassMessage());
                    editText.setSelection(preApprove.getGatepassMessage().length());
                }

                text.setVisibility(View.VISIBLE);
                String name = CommonUtility.toTitleCase(preApprove.getDailyHelpName()) + ", ";
                text.setText("to " + name + "Allow him/her to exit.");
                itemsForVendor.setVisibility(View.VISIBLE);
                setImgCL.setVisibility(View.VISIBLE);
                setImg.setVisibility(View.GONE);
                editImage.setVisibility(View.VISIBLE);
                textView50.setVisibility(View.VISIBLE);
                setImgCL.setOnClickListener(v -> openImagePicker(this));
                send.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.GONE);
                givenByLayout.setVisibility(View.GONE);
            } else if (preApprove.getIsGatepassDirectEdit() == null) {
                if (preApprove.getIsEditableGatepass() != null) {
                    if ("1".equals(preApprove.getIsEditableGatepass())) {
                        showGivenEditable();
                    } else if ("0".equals(preApprove.getIsEditableGatepass())) {
                        showGivenReadOnly();
                    }
                }
            } else if ("1".equals(preApprove.getIsGatepassDirectEdit())) {
                showEditMode();
            } else if (preApprove.getIsEditableGatepass() != null) {
                if ("1".equals(preApprove.getIsEditableGatepass())) {
                    showGivenEditable();
                } else if ("0".equals(preApprove.getIsEditableGatepass())) {
                    showGivenReadOnly();
                }
            }
            ((GlideRequests) Glide.with(this))
                    .load(preApprove.getProfileImage())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(placeholderRes)
                    .fallback(placeholderRes)
                    .error(placeholderRes)
                    .into(imageView14);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // These request codes match the ones passed in imagePickerCallback. Any other code is
        // ignored.
        switch (requestCode) {
            case 2017: {
                // A cancelled or failed capture clears imageUri, so a stale URI is not processed
                // later.
                if (resultCode != Activity.RESULT_OK) {
                    imageUri = null;
                    break;
                }
                if (imageUri != null) {
                    // processImage gets true on the camera path and false on the gallery path
                    // below.
                    issueViewModel.processImage(true, imageUri);
                }
                break;
            }

            case 2018: {
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // An OK result with no intent carries no document URI, so the user is told and
                // nothing is processed.
                if (data == null) {
                    Toast.makeText(getContext(), R.string.gatepass_image_error, Toast.LENGTH_LONG).show();
                    break;
                }
                imageUri = data.getData();
                if (imageUri != null) {
                    issueViewModel.processImage(false, imageUri);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("GatepassFragment", "onCreate");
        // Arguments take precedence. The saved preApprove is read only when the fragment has no
        // arguments. The saved fileUri is always restored.
        if (getArguments() != null) {
            preApprove = getArguments().getParcelable("preApprove");
        }else if (savedInstanceState != null) {
            preApprove = savedInstanceState.getParcelable("preApprove");
        }
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("fileUri");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        Log.debug("GatepassFragment", "onCreateView");
        // ADJUST_PAN on the host window pans the layout instead of resizing it, so the focused
        // message field stays in view while the keyboard is shown.
        getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final View view = inflater.inflate(R.layout.fragment_gatepass, container, false);
        ButterKnife.bind(this, view);
        // Send starts disabled. messageWatcher and imageObserver turn it on through
        // refreshSendState.
        send.setEnabled(false);
        close.setOnClickListener(v -> {
            hideKeyboard();
            popBackStack();
            // Closing posts FALSE, while a successful send posts TRUE. commonViewModel is only set
            // in onActivityCreated, which runs before the user can tap.
            commonViewModel.refreshFlag.postValue(Boolean.FALSE);
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.debug("GatepassFragment", "onClick: ");
                CommonUtility.saveAnalyticsAction("mg_submit_givensomething", "given_something", "mg_givensomethingpage");
                submitGatepass();
            }
        });
        // The add-item prompt and the edit label both open the same picker.
        itemsForVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker(GatepassFragment.this);
            }
        });
        editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker(GatepassFragment.this);
            }
        });
        // The watcher is added here, before onActivityCreated runs, so the message prefills done
        // there and in showEditMode update message.
        editText.addTextChangedListener(messageWatcher);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only preApprove and imageUri are saved, for onCreate to restore. photoFile, message and
        // the mode flags start from their defaults after recreation.
        outState.putParcelable("preApprove", preApprove);
        outState.putParcelable("fileUri", imageUri);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * ButterKnife binds this handler to the edit and delete buttons.
     */
    @OnClick({R.id.edit_gatepass_button, R.id.delete_gatepass_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_gatepass_button:
                showEditMode();
                break;
            case R.id.delete_gatepass_button:
                // The positive callback only dismisses the dialog. The negative callback marks the
                // delete and submits before dismissing.
                showConfirmationDialog(getBaseActivity(), getString(R.string.delete_gatepass_title),
                        getString(R.string.delete_gatepass_message), getString(R.string.button_delete),
                        getString(R.string.button_cancel), new AlertDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegativeClick(Dialog dialog) {
                                // deleteConfirmed applies only to the next submit, which
                                // resets it.
                                deleteConfirmed = true;
                                submitGatepass();
                                dialog.dismiss();
                            }
                        });
                break;
            default:
                break;
        }
    }
    /**
     * Fills requestParams from preApprove, the logged-in profile and the trimmed message, and sets
     * exactly one of isCreate, isUpdate and isDelete. It then passes the map to
     * sendMessageWithImage, with the photo when the file exists.
     */
    public final void submitGatepass() {
        String passCode = preApprove.getPasscode();
        if (passCode != null) {
            requestParams.put("passcode", preApprove.getPasscode());
        }
        // getGatepassId overwrites gmid under the same key and makes the request an update. For
        // example, gmid "A" with gatepassId "B" sends gmid=B as an update, while a null gatepassId
        // keeps A and marks a create.
        if (preApprove.getGmid() != null) {
            requestParams.put("gmid", preApprove.getGmid());
        }
        if (preApprove.getGatepassId() != null) {
            requestParams.put("gmid", preApprove.getGatepassId());
            isCreate = false;
            isUpdate = true;
            isDelete = false;
        } else {
            isCreate = true;
            isUpdate = false;
            isDelete = false;
        }
        requestParams.put("ntype", "1191");
        requestParams.put("userid", AppController.getInstance().userProfile.getUserid());
        requestParams.put("flatid", AppController.getInstance().userProfile.getActiveFlat());
        requestParams.put("nmsg", CommonUtility.getTrimmedText(editText));
        // cardType is added only for MOVEIN and MOVEOUT. The == comparison on enum constants means
        // a null card type simply fails both tests.
        if (SelriVoConstant.CardType.MOVEIN == preApprove.getCardType() || SelriVoConstant.CardType.MOVEOUT == preApprove.getCardType()) {
            requestParams.put("cardType", preApprove.getCardType().toString());
        }
        // requestParams persists between submits, so the deleted key is removed first. This keeps
        // a delete that failed from turning the next ordinary submit into a delete.
        requestParams.remove("deleted");
        // A confirmed delete overrides the create or update choice made above, and the flag is
        // consumed here.
        if (deleteConfirmed) {
            deleteConfirmed = false;
            requestParams.put("deleted", "1");
            isCreate = false;
            isUpdate = false;
            isDelete = true;
        }
        File fil = photoFile;
        // The file must still exist on disk. Otherwise the request goes out without an image, the
        // same as when no photo was picked.
        if (fil != null && fil.exists()) {
            File files = photoFile;
            // The overlay stays shown until sendResponseObserver receives a non-null result.
            progressBarLayout.setVisibility(View.VISIBLE);
            issueViewModel.sendMessageWithImage(requestParams, files);
        } else {
            progressBarLayout.setVisibility(View.VISIBLE);
            issueViewModel.sendMessageWithImage(requestParams, null);
        }

    }
}
