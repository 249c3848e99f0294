/*
 * Runs a dialog that collects a reason for removing a daily help and submits it. onCreate restores
 * helpId, userName and picUrl from saved state or from arguments. onCreateView inflates and binds
 * the views, and onActivityCreated creates the view models, fills the header and wires the
 * listeners. Picking a reason sets currentStep (1 to 4) and shows that step's layout; the remove
 * button then validates that step, builds the reason text and opens a confirmation dialog whose
 * confirming button calls deactivateDailyHelp. networkObserver handles the result: it hides the
 * loader and, on success, raises a flag on the activity-scoped CommonBaseViewModel and dismisses.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.RemoveHouseHoldViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideRequests;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Dialog that asks for a reason before removing a daily help. Step 0 shows the reason list
 * (layoutStep1); each reason opens its own detail layout, and submitting sends
 * deactivateDailyHelp through viewModel.
 */
public class RemoveHouseholdFragment extends CommonBaseDialogFragment implements CompoundButton.OnCheckedChangeListener{

    /**
     * Created in onActivityCreated, so it is null before then; both confirmation paths call
     * deactivateDailyHelp on it.
     */
    public RemoveHouseHoldViewModel viewModel;
    /**
     * Used only to set the send flag after a successful removal.
     */
    public CommonBaseViewModel commonViewModel;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.remove_layout)
    ConstraintLayout removeLayout;
    @BindView(R.id.layout_step1)
    ConstraintLayout layoutStep1;
    @BindView(R.id.layout_step2)
    ConstraintLayout layoutStep2;
    @BindView(R.id.layout_step3)
    ConstraintLayout layoutStep3;
    @BindView(R.id.layout_step4)
    ConstraintLayout layoutStep4;
    @BindView(R.id.layout_step5)
    ConstraintLayout layoutStep5;
    @BindView(R.id.remove_user)
    TextView textRemoveUser;
    @BindView(R.id.work_quality_button)
    AppCompatTextView workQualityButton;
    @BindView(R.id.bad_behaviour_button)
    AppCompatTextView badBehaviourButton;
    @BindView(R.id.others_button)
    AppCompatTextView othersButton;
    @BindView(R.id.service_not_required_button)
    AppCompatTextView serviceNotRequiredButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.profile_image)
    CircularImageView profileImage;
    @BindView(R.id.selected_reason_layout_step2)
    ConstraintLayout selectedReasonLayoutStep2;
    @BindView(R.id.selected_reason_layout_step3)
    ConstraintLayout selectedReasonLayoutStep3;
    @BindView(R.id.selected_reason_layout_step4)
    ConstraintLayout selectedReasonLayoutStep4;
    @BindView(R.id.selected_reason_layout_step5)
    ConstraintLayout selectedReasonLayoutStep5;
    @BindView(R.id.error_message_step2)
    AppCompatTextView errorMessageStep2;
    @BindView(R.id.error_message_step3)
    AppCompatTextView errorMessageStep3;
    @BindView(R.id.error_message_step4)
    AppCompatTextView errorMessageStep4;
    @BindView(R.id.error_message_step5)
    AppCompatTextView errorMessageStep5;
    @BindView(R.id.comment_work_quality)
    AppCompatEditText commentWorkQuality;
    @BindView(R.id.comment_bad_behaviour)
    AppCompatEditText commentBadBehaviour;
    @BindView(R.id.comment_service)
    AppCompatEditText commentService;
    @BindView(R.id.comment_others)
    AppCompatEditText commentOthers;
    @BindView(R.id.check_box_reason_1_text)
    CheckBox checkBoxReason1;
    @BindView(R.id.check_box_reason_2_text)
    CheckBox checkBoxReason2;
    @BindView(R.id.check_box_reason_3_text)
    CheckBox checkBoxReason3;
    @BindView(R.id.check_box_reason_4_text)
    CheckBox checkBoxReason4;
    @BindView(R.id.check_box_reason_service_1_text)
    CheckBox checkBoxReasonService1;
    @BindView(R.id.check_box_reason_service_2_text)
    CheckBox checkBoxReasonService2;
    @BindView(R.id.check_box_reason_service_3_text)
    CheckBox checkBoxReasonService3;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.loader)
    ConstraintLayout loader;

    /**
     * 0 means the reason list is showing; 1 is work quality, 2 bad behaviour, 3 service not
     * required and 4 others. onViewClicked(View) sets the value and onViewClicked() reads it to
     * pick the validation branch.
     */
    public int currentStep = 0;
    /**
     * Root of the inflated layout that ButterKnife binds in onCreateView.
     */
    public View rootView;
    /**
     * Stays "" if neither saved state nor arguments carry an id, and that value is still passed to
     * deactivateDailyHelp.
     */
    public String helpId = "";
    /**
     * These stay null unless supplied. A null userName gives a plain "Remove" header, and a null
     * picUrl shows the placeholder drawable.
     */
    public String userName = null,picUrl = null;

    /**
     * One handler serves every listed id. parent, close and dont_remove_layout dismiss the dialog.
     * Each reason button sets currentStep and shows only its step layout plus removeLayout. Each
     * selected_reason_layout clears that step's input and returns to the list. loader and dismiss
     * match no case, so clicking them does nothing here.
     */
    @OnClick({R.id.parent, R.id.close, R.id.work_quality_button, R.id.bad_behaviour_button,
            R.id.service_not_required_button, R.id.others_button, R.id.dismiss, R.id.selected_reason_layout_step2,
            R.id.selected_reason_layout_step3, R.id.selected_reason_layout_step4, R.id.selected_reason_layout_step5,
            R.id.loader, R.id.dont_remove_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parent:
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.work_quality_button:
                // The work-quality comment starts hidden; onCheckedChanged shows it only when
                // checkBoxReason4 is checked.
                currentStep = 1;
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.VISIBLE);
                removeLayout.setVisibility(View.VISIBLE);
                layoutStep3.setVisibility(View.GONE);
                layoutStep4.setVisibility(View.GONE);
                layoutStep5.setVisibility(View.GONE);
                commentWorkQuality.setVisibility(View.GONE);
                errorMessageStep2.setVisibility(View.GONE);
                break;
            case R.id.bad_behaviour_button:
                currentStep = 2;
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                removeLayout.setVisibility(View.VISIBLE);
                layoutStep3.setVisibility(View.VISIBLE);
                layoutStep4.setVisibility(View.GONE);
                layoutStep5.setVisibility(View.GONE);
                errorMessageStep3.setVisibility(View.GONE);
                // This step is free text only, so the keyboard opens on commentBadBehaviour at
                // once.
                CommonUtility.showSoftKeyboard(getActivity(), commentBadBehaviour);
                break;
            case R.id.service_not_required_button:
                currentStep = 3;
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                removeLayout.setVisibility(View.VISIBLE);
                layoutStep3.setVisibility(View.GONE);
                layoutStep4.setVisibility(View.VISIBLE);
                layoutStep5.setVisibility(View.GONE);
                // As in step 1, the service comment stays hidden until checkBoxReasonService3 is
                // checked.
                commentService.setVisibility(View.GONE);
                errorMessageStep4.setVisibility(View.GONE);
               break;
            case R.id.others_button:
                 currentStep = 4;
                 layoutStep1.setVisibility(View.GONE);
                 layoutStep2.setVisibility(View.GONE);
                 removeLayout.setVisibility(View.VISIBLE);
                 layoutStep3.setVisibility(View.GONE);
                 layoutStep4.setVisibility(View.GONE);
                 layoutStep5.setVisibility(View.VISIBLE);
                 errorMessageStep5.setVisibility(View.GONE);
                 CommonUtility.showSoftKeyboard(getActivity(), commentOthers);
                 break;
            // Every box is unchecked before resetSteps, so work quality starts empty when chosen
            // again. Unchecking checkBoxReason4 also fires onCheckedChanged, which hides the
            // comment and resets the error text.
            case R.id.selected_reason_layout_step2:
                checkBoxReason1.setChecked(false);
                checkBoxReason2.setChecked(false);
                checkBoxReason3.setChecked(false);
                checkBoxReason4.setChecked(false);
                commentWorkQuality.setText("");
                CommonUtility.hideKeyboard(commentWorkQuality);
                resetSteps();
                break;
            case R.id.selected_reason_layout_step3:
                commentBadBehaviour.setText("");
                CommonUtility.hideKeyboard(commentBadBehaviour);
                resetSteps();
                break;
            case R.id.selected_reason_layout_step4:
                checkBoxReasonService1.setChecked(false);
                checkBoxReasonService2.setChecked(false);
                checkBoxReasonService3.setChecked(false);
                commentService.setText("");
                CommonUtility.hideKeyboard(commentService);
                resetSteps();
                break;
            case R.id.selected_reason_layout_step5:
                commentOthers.setText("");
                CommonUtility.hideKeyboard(commentOthers);
                resetSteps();
                break;
            case R.id.dont_remove_layout:
                dismiss();
                break;
        }
    }

    /**
     * Returns to step 0: shows the reason list, hides removeLayout, every step layout, every error
     * message and the two checkbox-driven comment fields. It does not clear any input, so callers
     * clear their own step's fields first.
     */
    public void resetSteps(){
        currentStep = 0;
        layoutStep1.setVisibility(View.VISIBLE);
        layoutStep2.setVisibility(View.GONE);
        removeLayout.setVisibility(View.GONE);
        layoutStep3.setVisibility(View.GONE);
        layoutStep4.setVisibility(View.GONE);
        layoutStep5.setVisibility(View.GONE);
        errorMessageStep2.setVisibility(View.GONE);
        errorMessageStep3.setVisibility(View.GONE);
        errorMessageStep4.setVisibility(View.GONE);
        errorMessageStep5.setVisibility(View.GONE);
        commentService.setVisibility(View.GONE);
        commentWorkQuality.setVisibility(View.GONE);
    }

    /**
     * Validates the current step and then either shows that step's error or opens a confirmation
     * dialog. At step 0 no case matches, so the click does nothing.
     */
    @OnClick(R.id.remove_layout)
    public void onViewClicked() {
        String commentOtherReason = null;
        switch (currentStep){
            case 1: //work quality
                // Each checked box appends its label and a comma, in box order.
                StringBuilder reason = new StringBuilder("");
                boolean isChecked = false;
                if (checkBoxReason1.isChecked()) {
                    reason.append(checkBoxReason1.getText() + ",");
                    isChecked = true;
                }
                if (checkBoxReason2.isChecked()) {
                    reason.append(checkBoxReason2.getText() + ",");
                    isChecked = true;
                }
                if (checkBoxReason3.isChecked()) {
                    reason.append(checkBoxReason3.getText() + ",");
                    isChecked = true;
                }
                boolean isComment = false;
                // checkBoxReason4 makes a comment mandatory, and its label is still added to the
                // reason.
                if (checkBoxReason4.isChecked()) {
                    isComment = true;
                    reason.append(checkBoxReason4.getText() + ",");
                    isChecked = true;
                }
                String finalReason = reason.toString();
                // Example: with boxes 1 and 4 checked, labelled A and D, and comment x, reason
                // "A,D," becomes "A,D,x". With boxes 1 and 3 checked, labelled A and C, "A,C,"
                // loses its trailing comma in the else branch and becomes "A,C".
                if (isComment) {
                    Editable etext = commentWorkQuality.getEditableText();
                    String commentOther = etext.toString();
                    // The comment is not trimmed here, so a comment made only of spaces passes. An
                    // empty comment shows the error and returns before the isChecked test.
                    if (commentOther.length() == 0) {
                        errorMessageStep2.setVisibility(View.VISIBLE);
                        errorMessageStep2.setText("Please write a comment!");
                        return;
                    } else {
                        finalReason = reason.append(commentOther).toString().substring(0);
                    }
                } else if (!finalReason.equals("") && finalReason.charAt(finalReason.length() - 1) == ',')
                    finalReason = finalReason.substring(0, finalReason.length() - 1);
                // isChecked is false only when no box is checked, so an empty reason never reaches
                // confirmRemoval; "1183" goes in as its reason argument.
                if (isChecked) {
                    confirmRemoval(finalReason,"1183");
                } else {
                    errorMessageStep2.setVisibility(View.VISIBLE);
                    errorMessageStep2.setText(AppController.getAppContext().getResources().getString(R.string.at_least_one_reason));
                }
                break;
            case 2: //Bad Behaviour
                // The trimmed comment is the whole report. If it is empty, errorMessageStep3 is
                // shown with whatever text it already holds, since this branch sets none.
                String reportText = CommonUtility.getTrimmedText(commentBadBehaviour);
                if (reportText.length() == 0) {
                    errorMessageStep3.setVisibility(View.VISIBLE);
                } else {
                    // This step uses its own report dialog instead of confirmRemoval. As there,
                    // the deactivation runs in onNegativeClick, which showConfirmDialog wires to
                    // the position_button view.
                    showConfirmDialog(getActivity(), SharedHelpers.getString(R.string.report_confirm_dialog_title),
                            SharedHelpers.getString(R.string.report_confirm_msg),
                            "Report", "Cancel", new AlertDialogButtonClickListener() {
                                @Override
                                public void onPositiveClick(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegativeClick(Dialog dialog) {
                                    // The loader is shown before the call; networkObserver hides
                                    // it when deactivateResult changes.
                                    String helpID = helpId;
                                    loader.setVisibility(View.VISIBLE);
                                    viewModel.deactivateDailyHelp(reportText, "1185", helpID);
                                    logEvent("my daily help", CommonUtility.buildDailyHelpMap("remove from household",null,null,"done",null));
                                    dialog.dismiss();
                                }
                            });
                }
                break;
            case 3: //Work not required.
                // This reuses reason, isChecked, isComment and finalReason from case 1, because
                // all switch cases share one scope; each is reset before use.
                reason = new StringBuilder("");
                isChecked = false;
                if (checkBoxReasonService1.isChecked()) {
                    reason.append(checkBoxReasonService1.getText() + ",");
                    isChecked = true;
                }
                if (checkBoxReasonService2.isChecked()) {
                    reason.append(checkBoxReasonService2.getText() + ",");
                    isChecked = true;
                }
                isComment = false;
                // checkBoxReasonService3 works like checkBoxReason4: it makes commentService
                // mandatory.
                if (checkBoxReasonService3.isChecked()) {
                    isComment = true;
                    reason.append(checkBoxReasonService3.getText() + ",");
                    isChecked = true;
                }
                finalReason = reason.toString();
                if (isComment) {
                    Editable etext = commentService.getEditableText();
                    // This local String hides the commentService field for the rest of this block.
                    String commentService = etext.toString();
                    if (commentService.length() == 0) {
                        errorMessageStep4.setVisibility(View.VISIBLE);
                        errorMessageStep4.setText("Please write a comment!");
                        return;
                    } else {
                        finalReason = reason.append(commentService).toString().substring(0);
                    }
                } else if (!finalReason.equals("") && finalReason.charAt(finalReason.length() - 1) == ',')
                    finalReason = finalReason.substring(0, finalReason.length() - 1);
                // As in step 1, no checked box means the error is shown; otherwise "1199" is
                // passed as the reason argument.
                if (isChecked) {
                    confirmRemoval(finalReason, "1199");
                } else {
                    errorMessageStep4.setVisibility(View.VISIBLE);
                    errorMessageStep4.setText(AppController.getAppContext().getResources().getString(R.string.at_least_one_reason));
                }
                break;
            case 4: //Others
                // Others needs only a non-empty trimmed comment, and that comment is sent as the
                // reason text itself.
                commentOtherReason = CommonUtility.getTrimmedText(commentOthers);
                if(commentOtherReason.length() == 0){
                    errorMessageStep5.setVisibility(View.VISIBLE);
                } else {
                    confirmRemoval(commentOtherReason,"1398");
                }
                break;
        }

    }

    /**
     * Opens the Remove/Cancel dialog. comment becomes the first argument of deactivateDailyHelp
     * and reason, the fixed code chosen in onViewClicked(), becomes the second.
     */
    public void confirmRemoval(String comment, String reason){
        showConfirmDialog(getActivity(), SharedHelpers.getString(R.string.confirmation_remove),
                SharedHelpers.getString(R.string.remove_confirm_msg),
                "Remove", "Cancel", new AlertDialogButtonClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(Dialog dialog) {
                // Analytics, the loader and the network call all run only when the user confirms,
                // not when the dialog opens.
                CommonUtility.saveAnalyticsAction(
                        "mg_selected_confirm_remove_daily_help",
                        "my_daily_help",
                        "mg_dailyHelpsProfilePage");
                // helpId is read when the button is clicked, so it holds whatever onCreate set.
                String helpID = helpId;
                loader.setVisibility(View.VISIBLE);
                viewModel.deactivateDailyHelp(comment, reason, helpID);
                logEvent("my daily help", CommonUtility.buildDailyHelpMap("remove from household",null,null,"done",null));
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs after onCreateView, so ButterKnife has bound every view used below. The view model is
     * added as an observer of this fragment's lifecycle.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(RemoveHouseHoldViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Scoped to getActivity() rather than to this fragment, so the flag set in networkObserver outlives
        // this dialog.
        commonViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        // Observed with the view lifecycle owner, so updates stop once the dialog's view is
        // destroyed.
        viewModel.deactivateResult.observe(getViewLifecycleOwner(), networkObserver);
        // userName passes through toTitleCase before it is put after "Remove ".
        if(userName!=null)
        textRemoveUser.setText("Remove "+ CommonUtility.toTitleCase(userName));
        else
        textRemoveUser.setText("Remove");
        if(picUrl == null){
            profileImage.setImageResource(R.drawable.ph_generic_210);
        } else{
            ((GlideRequests) Glide.with(this)).load(picUrl).placeholder(R.drawable.ph_generic_210).error(R.drawable.ph_generic_210).into(profileImage);
        }
        commentOthers.addTextChangedListener(othersWatcher);
        commentBadBehaviour.addTextChangedListener(badBehaviourWatcher);
        commentService.addTextChangedListener(serviceWatcher);
        commentWorkQuality.addTextChangedListener(workQualityWatcher);
        // This fragment listens to all seven boxes, and onCheckedChanged tells them apart by id.
        checkBoxReason1.setOnCheckedChangeListener(this);
        checkBoxReason2.setOnCheckedChangeListener(this);
        checkBoxReason3.setOnCheckedChangeListener(this);
        checkBoxReason4.setOnCheckedChangeListener(this);
        checkBoxReasonService1.setOnCheckedChangeListener(this);
        checkBoxReasonService2.setOnCheckedChangeListener(this);
        checkBoxReasonService3.setOnCheckedChangeListener(this);
    }

    /**
     * Checking any box in step 1 or step 4 hides that step's error. The last box of each group
     * also shows or hides its comment field and keyboard. Unchecking one of those last boxes sets
     * the error text to at_least_one_reason without changing its visibility, so a visible "Please
     * write a comment!" is replaced.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
     switch (buttonView.getId()){
         case R.id.check_box_reason_1_text:
             if(isChecked){
                hideErrorStep2();
             }
             break;
         case R.id.check_box_reason_2_text:
             if(isChecked){
                hideErrorStep2();
             }
             break;
         case R.id.check_box_reason_3_text:
             if(isChecked){
               hideErrorStep2();
             }
             break;
         case R.id.check_box_reason_4_text:
             if (isChecked) {
                 // Both visibility tests stop the field being shown again while it is already
                 // visible, or while selectedReasonLayoutStep2 is off screen. The hide branch
                 // below uses the same tests.
                 if(selectedReasonLayoutStep2.getVisibility() == View.VISIBLE && commentWorkQuality.getVisibility() == View.GONE){
                     commentWorkQuality.setVisibility(View.VISIBLE);
                     CommonUtility.showSoftKeyboard(getActivity(), commentWorkQuality);
                 }
                 hideErrorStep2();
             } else {
                 if (selectedReasonLayoutStep2.getVisibility() == View.VISIBLE && commentWorkQuality.getVisibility() == View.VISIBLE) {
                     commentWorkQuality.setVisibility(View.GONE);
                     CommonUtility.hideKeyboard(commentWorkQuality);
                 }
                 errorMessageStep2.setText(AppController.getAppContext().getResources().getString(R.string.at_least_one_reason));
             }
             break;
         case R.id.check_box_reason_service_1_text:
             if(isChecked) {
                 hideErrorStep4();
             }
             break;
         case R.id.check_box_reason_service_2_text:
             if(isChecked) {
                 hideErrorStep4();
             }
             break;
         case R.id.check_box_reason_service_3_text:
             if (isChecked) {
                 hideErrorStep4();
                 // Mirrors the checkBoxReason4 case for step 4's comment field.
                 if (selectedReasonLayoutStep4.getVisibility() == View.VISIBLE && commentService.getVisibility() == View.GONE) {
                     commentService.setVisibility(View.VISIBLE);
                     CommonUtility.showSoftKeyboard(getActivity(), commentService);
                 }
             } else {
                 if (selectedReasonLayoutStep4.getVisibility() == View.VISIBLE && commentService.getVisibility() == View.VISIBLE) {
                     commentService.setVisibility(View.GONE);
                     CommonUtility.hideKeyboard(commentService);
                 }
                 errorMessageStep4.setText(R.string.at_least_one_reason);
             }
             break;
     }
    }

    /**
     * Hides errorMessageStep2 only while selectedReasonLayoutStep2 is visible and the error is
     * showing; otherwise it changes nothing.
     */
    public void hideErrorStep2(){
        if(selectedReasonLayoutStep2.getVisibility() == View.VISIBLE && errorMessageStep2.getVisibility() == View.VISIBLE){
            errorMessageStep2.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as hideErrorStep2, applied to step 4's views.
     */
    public void hideErrorStep4(){
        if(selectedReasonLayoutStep4.getVisibility() == View.VISIBLE && errorMessageStep4.getVisibility() == View.VISIBLE){
            errorMessageStep4.setVisibility(View.GONE);
        }
    }

    /**
     * Only afterTextChanged acts: any non-empty text hides step 2's error, while deleting the text
     * back to empty leaves the error as it is.
     */
    public final TextWatcher workQualityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0){
                if(selectedReasonLayoutStep2.getVisibility() == View.VISIBLE && errorMessageStep2.getVisibility() ==View.VISIBLE){
                    errorMessageStep2.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * Same as workQualityWatcher, for step 4's selected layout and error.
     */
    public final TextWatcher serviceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0){
                if(selectedReasonLayoutStep4.getVisibility() == View.VISIBLE && errorMessageStep4.getVisibility() ==View.VISIBLE){
                    errorMessageStep4.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * Same rule for the bad-behaviour comment and errorMessageStep3.
     */
    public final TextWatcher badBehaviourWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0){
                if(selectedReasonLayoutStep3.getVisibility() == View.VISIBLE && errorMessageStep3.getVisibility() ==View.VISIBLE){
                    errorMessageStep3.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * Same rule for the others comment and errorMessageStep5.
     */
    public final TextWatcher othersWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0){
                if(selectedReasonLayoutStep5.getVisibility() == View.VISIBLE && errorMessageStep5.getVisibility() ==View.VISIBLE){
                    errorMessageStep5.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * getDialog() is null when the fragment is not shown as a dialog, and then the window calls
     * are skipped. SOFT_INPUT_ADJUST_RESIZE lets the window resize when the keyboard opens for a
     * comment field.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getDialog()!=null){
            unnamed.WindowHelper.applyToWindow(0, getDialog().getWindow());
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        rootView = inflater.inflate(R.layout.fragment_remove_household, container, false);
        // Binds every @BindView field and @OnClick handler against rootView; those fields are null
        // until this runs.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created for the styles to apply, which is why
        // it is called here in onCreate.
        setStyle(R.style.dialogSlideTheme, R.style.AppBottomSheetDialogTheme);
        if (savedInstanceState != null) {
            helpId = savedInstanceState.getString("helpid");
            userName = savedInstanceState.getString("name");
            picUrl = savedInstanceState.getString("pic");
        } else {
            if (getArguments() != null) {
                helpId = getArguments().getString("helpid");
                userName = getArguments().getString("name");
                picUrl = getArguments().getString("pic");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("helpid", helpId);
        outState.putString("name", userName);
        outState.putString("pic",picUrl);
    }

    /**
     * Result of deactivateDailyHelp.
     */
    public final Observer<NetworkResponseData> networkObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData networkResponseData) {
            // The loader is hidden on every update; a null value then does nothing more.
            loader.setVisibility(View.GONE);
            if(networkResponseData != null){
                // On success the flag is set on the activity-scoped model before dismiss, so it
                // stays set after this dialog closes. On failure the dialog stays open and shows
                // the server message or a generic text.
                if(networkResponseData.success){
                    CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.remove_success));
                    commonViewModel.setSendFlag(true);
                    dismiss();
                } else {
                    if(networkResponseData.errorMessage != null){
                        CommonUtility.showErrorToast(networkResponseData.errorMessage);
                    } else {
                        CommonUtility.showErrorToast("Something went wrong!");
                    }
                }
            }
        }
    };


    /**
     * Builds an untitled, non-cancelable Dialog, so back presses and outside taps do not close it;
     * only the button callbacks do. The position_button view, labelled with positiveText, calls
     * onNegativeClick. The negative_button view, labelled Cancel, calls onPositiveClick. Callers
     * therefore put their action in onNegativeClick and only a dismiss in onPositiveClick.
     */
    @Override
    public void showConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, final AlertDialogButtonClickListener alertDialogButtonClickListener) {
        //build dialog
        final Dialog dialog = new Dialog(context,R.style.raise_dialog_rounded_corner);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mg_resolution_dialog_footer_button);
        dialog.setCancelable(false);

        //initialize views
        TextView tvTitle = dialog.findViewById(R.id.dialog_title);
        TextView tvMsg = dialog.findViewById(R.id.dialog_message);
        TextView tvPositiveBtn = dialog.findViewById(R.id.tv_positive_btn);
        TextView tvNegativeBtn = dialog.findViewById(R.id.tv_negative_btn);
        // The clickable areas are these constraint layouts, not the TextViews that hold the
        // labels.
        ConstraintLayout constraintPositiveBtn = dialog.findViewById(R.id.position_button);
        ConstraintLayout constraintNegativeBtn = dialog.findViewById(R.id.negative_button);

        //assign values
        if (title != null) {
            // A null title hides tvTitle instead of showing empty text, and a null message is
            // handled the same way below.
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (message != null) {
            tvMsg.setText(message);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        tvPositiveBtn.setText(positiveText);
        tvNegativeBtn.setText("Cancel");

        constraintPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogButtonClickListener.onNegativeClick(dialog);
            }
});

        constraintNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogButtonClickListener.onPositiveClick(dialog);
            }
        });

        //show dialog
        dialog.show();
    }

}
