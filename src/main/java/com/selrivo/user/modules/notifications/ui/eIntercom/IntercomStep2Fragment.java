/*
 * Screen for viewing, editing, deleting and swapping a flat's primary and secondary intercom phone
 * numbers, and for running a test call that checks connectivity and reports call feedback. Each
 * number's EditText switches between an editing state and a read-only display state through
 * setPrimaryState and setSecondaryState, while validateAndSave checks both numbers and sends them
 * through IntercomStep2ViewModel. The saved result comes back on LiveData and is copied into the
 * fragment's Flat. Edit, delete and swap requests arrive from the activity-scoped
 * CommonBaseViewModel and are remembered in pendingAction and pendingSource until the save result
 * or error clears them. The test call plays three chained pulse animations, asks the view model to
 * start the call, then listens on the Firebase node call_feedback/<id> for a status string, with a
 * 60-second timeout that switches to a "tell us" prompt.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory;
import com.selrivo.user.modules.apartment.ui.viewmodel.ResDirCatalogViewModel;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifications.entity.IntercomEditPojo;
import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.ui.viewmodel.IntercomStep2ViewModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.logging.Log;

public class IntercomStep2Fragment extends CommonBaseFragment {

    /**
     * Views are bound by ButterKnife.bind in onCreateView, so none of these fields may be used
     * before that call.
     */
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.img_internet)
    ImageView img_internet;
    @BindView(R.id.img_calling)
    ImageView img_calling;
    /**
     * Three progress rings, one per test-call stage (internet, calling, call), each paired with an
     * icon; startTestCallAnimations pulses them in that order.
     */
    @BindView(R.id.prog_call)
    DonutProgress prog_call;
    @BindView(R.id.prog_internet)
    DonutProgress prog_internet;
    @BindView(R.id.prog_calling)
    DonutProgress prog_calling;

    /**
     * Status line for the test call; once testCallState is 4 it shows the feedback prompt, and a
     * click on it reports a problem.
     */
    @BindView(R.id.status_text)
    TextView statusText;

    /**
     * Test-call panel, shown when a test starts and hidden by hideTestCallIfEmpty when both number
     * fields become empty.
     */
    @BindView(R.id.test_call_cl)
    ConstraintLayout testCallCL;

    /**
     * Button that starts a test call; it is disabled while the animation chain runs and re-enabled
     * when the request returns, fails, or the internet check fails.
     */
    @BindView(R.id.test_call_click)
    ConstraintLayout testCallClick;

    /**
     * Primary number field; enabled for typing in the editing state and disabled while it shows a
     * saved number.
     */
    @BindView(R.id.primary_text)

    EditText primaryText;
    /**
     * Done button for the primary field; visible while the field has text, and a click saves both
     * fields together.
     */
    @BindView(R.id.done_prim_num)
    TextView donePrimNum;

    @BindView(R.id.secondary_text)
    EditText secondaryText;

    @BindView(R.id.done_sec_num)
    TextView doneSecNum;


    /**
     * Remove icons cancel editing and reload the saved number rather than deleting it; deletion
     * arrives through editActionObserver instead.
     */
    @BindView(R.id.remove_sec)
    ImageView removeSec;

    /**
     * Edit icons appear in display state for a saved number; a click posts an IntercomEditPojo to
     * the activity-scoped view model.
     */
    @BindView(R.id.edit_prim)
    ImageView editPrim;
    @BindView(R.id.edit_sec)
    ImageView editSec;


    /**
     * Views made visible when the corresponding field enters editing through an edit request, and
     * hidden again in display state.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Badge text that reads "1" or "2" for a saved number and the add_contact string for an empty
     * one.
     */
    @BindView(R.id.prim_cont_icon)
    TextView primContIcon;

    @BindView(R.id.sec_cont_icon)
    TextView secContIcon;


    /**
     * Overlay toggled by showProgress while a save or test-call request is pending.
     */
    @BindView(R.id.progress_bar_rl)
    RelativeLayout progressBarRL;
    @BindView(R.id.remove_prim)
    ImageView removePrim;

    /**
     * Inline error labels set by validateAndSave; switching a field to display state hides its
     * label.
     */
    @BindView(R.id.prim_text_error)
    TextView primTextError;
    @BindView(R.id.sec_text_error)
    TextView secTextError;



    /**
     * Flat whose numbers are shown; read in onCreate from saved state or arguments under
     * "eintercomFlat" and updated in place after each successful save, so later state switches
     * reload the saved values.
     */
    public Flat flat;

    /**
     * Created anew on every startTestCallAnimations call; onDestroyView strips their listeners so
     * a running chain stops advancing.
     */
    public AnimatorSet internetAnimator;
    public AnimatorSet callingAnimator;
    public AnimatorSet callAnimator;
    /**
     * Created in onCreateView; it only schedules and cancels callTimeoutRunnable.
     */
    public Handler handler;

    /**
     * Points at the "call_feedback" node, and callValidationId names the child being watched; the
     * listener is moved off the old child before a new id is stored, so one child is watched at a
     * time.
     */
    public DatabaseReference callValidationRef;
    public String callValidationId;
    /**
     * Defaults to "0"; while it is "1", onResume starts the test-call animation. It is saved and
     * restored with the instance state.
     */
    public String startNotification = "0";

    public IntercomStep2ViewModel viewModel;
    public ResDirCatalogViewModel resDirCatalogViewModel;
    public CommonBaseViewModel commonViewModel;
    /**
     * Set in onCreateView when the flat had no number for that slot when the view was created.
     */
    public boolean primaryInitiallyEmpty  = false;
    public boolean secondaryInitiallyEmpty = false;
    public static final int REQUEST_CODE = 0;
    /**
     * 0 while a test call is in progress, 4 after it failed or timed out; only 4 makes a click on
     * statusText report an issue.
     */
    public int testCallState = 0;

    /**
     * Last action from editActionObserver ("edit", "delete", "swap") and its source slot;
     * setIntercomObserver uses them to decide on the deletion toast, and the save result or error
     * clears them.
     */
    public String pendingAction;
    public String pendingSource;

    /**
     * Handles the opt-in success message from ResDirCatalogViewModel: hides progress, posts TRUE
     * to the shared secondaryFlag and copies the flat's primary number into its r2rnumber. A null
     * message is ignored.
     */
    public final Observer<String> successObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            String message = (String) obj;
            if (message != null) {
                IntercomStep2Fragment.this.showProgress(false);
                CommonUtility.showCenteredToast("Updated successfully");
                // postValue hands the flag to observers on the main thread after this callback
                // returns, not during it.
                IntercomStep2Fragment.this.commonViewModel.secondaryFlag.postValue(Boolean.TRUE);
                if (IntercomStep2Fragment.this.flat != null) {
                    IntercomStep2Fragment.this.flat.setR2rnumber(IntercomStep2Fragment.this.flat.getPrimaryContactNo());
                }
            }
        }
    };

    /**
     * Opt-in failure counterpart: hides progress, shows the error and posts FALSE to
     * secondaryFlag. A null error is ignored.
     */
    public final Observer<String> failureObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            String error = (String) obj;
            if (error != null) {
                IntercomStep2Fragment.this.showProgress(false);
                CommonUtility.showErrorToast(error);
                IntercomStep2Fragment.this.commonViewModel.secondaryFlag.postValue(Boolean.FALSE);
            }
        }
    };


    /**
     * Result of reporting a test-call problem from statusText: on success it thanks the user and
     * hides the keyboard, otherwise it shows the server's error message. Null is ignored.
     */
    public final Observer<NetworkResponseData> notificationIssueObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object object) {
            NetworkResponseData response = (NetworkResponseData) object;
            Log.debug("IntercomStep2Fragment", "onChanged: notificationIssueObserver");
            if(response != null){
                if(response.success){
                    CommonUtility.showCenteredToast(AppController.getAppContext().getString(R.string.thank_you_for_update));
                    IntercomStep2Fragment.this.hideKeyboard();
                    return;
                }
                CommonUtility.showErrorToast(response.errorMessage);
            }
        }
    };


    /**
     * Reacts to an edit, delete or swap request on the shared messageText LiveData. The slot comes
     * from the current intercomEdit value and defaults to an empty string, so any source other
     * than "primary" (case-insensitive) is handled as the secondary slot.
     */
    public final Observer<String> editActionObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            String src = (String) obj;
            Log.debug("IntercomStep2Fragment", "onChanged: editEcomNumObserver");
            if (src != null) {

                // intercomEdit is read at the moment messageText changes, so the slot is whatever
                // was last stored there.
                IntercomEditPojo data = IntercomStep2Fragment.this.commonViewModel
                        .intercomEdit.getValue();

                String source = "";
                if(data!=null && data.getSource() !=null){
                    source = data.getSource();
                }

                Log.debug("IntercomStep2Fragment", "editEcomNumObserver: src " + src +" source: " +source);


                // Recorded before the switch, so even an unrecognised action stays remembered
                // until the next save result or error.
                pendingAction = src;        // "delete", "edit", "swap"
                pendingSource = source;  // "primary" or "secondary"

                switch (src) {

                    case "edit":
                        if ("primary".equalsIgnoreCase(source)) {
                            IntercomStep2Fragment.this.view1.setVisibility(View.VISIBLE);
                            IntercomStep2Fragment.this.primaryText.setCursorVisible(true);
                            // Primary goes to editing and secondary back to display; the keyboard
                            // is shown last because setSecondaryState(false) hides it.
                            setPrimaryState(true);
                            setSecondaryState(false);
                            IntercomStep2Fragment.this.removePrim.setVisibility(View.VISIBLE);
                            CommonUtility.showSoftKeyboard(getHostActivity(),IntercomStep2Fragment.this.primaryText);
                        } else {
                            IntercomStep2Fragment.this.view2.setVisibility(View.VISIBLE);
                            IntercomStep2Fragment.this.secondaryText.setCursorVisible(true);
                            setPrimaryState( false);
                            setSecondaryState( true);
                            IntercomStep2Fragment.this.removeSec.setVisibility(View.VISIBLE);
                            CommonUtility.showSoftKeyboard(getHostActivity(),IntercomStep2Fragment.this.secondaryText);
                        }
                        break;
                    case "delete":
                        // Delete passes an empty string for the removed slot; validateAndSave
                        // turns it into null, and for a primary delete it then promotes the
                        // secondary number to primary.
                        if ("primary".equalsIgnoreCase(source)) {
                            // Primary delete requested
                            IntercomStep2Fragment.this.validateAndSave( "",CommonUtility.getTrimmedText(secondaryText));

                        } else {
                            // secondary delete requested
                            IntercomStep2Fragment.this.validateAndSave(CommonUtility.getTrimmedText(primaryText),"");
                        }
                        break;
                    // Swap saves the two current field texts in reverse order, so validation and
                    // the duplicate check run on the swapped pair.
                    case "swap":
                        String primaryNum = CommonUtility.getTrimmedText(primaryText);
                        String secondaryNum = CommonUtility.getTrimmedText(secondaryText);
                        IntercomStep2Fragment.this.validateAndSave( secondaryNum,primaryNum);

                        break;
                }
            }
        }
    };
    /**
     * Applies a successful save: hides progress and keyboard, writes each returned number into the
     * flat, sets each field's state and forwards the pair to viewModel.updateContactNumbers. A
     * null result only hides progress.
     */
    public final Observer<SetIntercomPojo> setIntercomObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            String deviceId = "";
            SetIntercomPojo intercomPojo = (SetIntercomPojo) obj;
            showProgress(false);
            if (intercomPojo != null) {

                if (IntercomStep2Fragment.this.getHostActivity() != null) {
                    CommonUtility.hideKeyboard(IntercomStep2Fragment.this.getHostActivity());
                }
                // Ends up as "" when the returned primary is blank, null when it is absent, and
                // the returned value otherwise.
                String primaryNumber;
                //SAVING primary and secondary numbers to the local flat object
                if (intercomPojo.getPrimaryContact() != null) {
                    primaryNumber = intercomPojo.getPrimaryContact();
                    // A blank primary clears the flat's number but leaves the field's state as it
                    // was; a non-blank one switches the field to display state.
                    if (primaryNumber.trim().length() == 0) {
                        if (IntercomStep2Fragment.this.flat != null) {
                            IntercomStep2Fragment.this.flat.setPrimaryContactNo("");
                        }
                        primaryNumber = "";
                    } else {
                        if (IntercomStep2Fragment.this.flat != null) {
                            IntercomStep2Fragment.this.flat.setPrimaryContactNo(primaryNumber);
                        }
                        setPrimaryState( false);
                    }
                } else {
                    // An absent primary puts the field into editing with an empty value, after
                    // hiding its cursor and edit view.
                    if (IntercomStep2Fragment.this.flat != null) {
                        IntercomStep2Fragment.this.flat.setPrimaryContactNo("");
                    }
                    IntercomStep2Fragment.this.primaryText.setCursorVisible(false);
                    IntercomStep2Fragment.this.view1.setVisibility(View.GONE);
                    setPrimaryState( true);
                    primaryNumber = null;
                }
                // Same rules for the secondary, with the forwarded value kept in deviceId: the
                // returned number when non-blank, "" when blank and null when absent.
                if (intercomPojo.getSecondaryContact() != null) {
                    String secondaryContact = intercomPojo.getSecondaryContact();
                    if (secondaryContact.trim().length() == 0) {
                        if (IntercomStep2Fragment.this.flat != null) {
                            IntercomStep2Fragment.this.flat.setSecondaryContactNo("");
                        }
                    } else {
                        if (IntercomStep2Fragment.this.flat != null) {
                            IntercomStep2Fragment.this.flat.setSecondaryContactNo(secondaryContact);
                        }
                        setSecondaryState( false);
                        deviceId = secondaryContact;
                    }
                } else {
                    if (IntercomStep2Fragment.this.flat != null) {
                        IntercomStep2Fragment.this.flat.setSecondaryContactNo("");
                    }
                    IntercomStep2Fragment.this.secondaryText.setCursorVisible(false);
                    IntercomStep2Fragment.this.view2.setVisibility(View.GONE);
                    setSecondaryState( true);
                    deviceId = null;
                }
               // Example: deleting the primary while the secondary is S sends (S, null); if the
               // result echoes that, the flat becomes (S, ""), the secondary field switches to
               // editing and updateContactNumbers receives (S, null).
               viewModel.updateContactNumbers(primaryNumber,deviceId);
                // Show notification ONLY for primary deletion
                if ("delete".equals(pendingAction) && "primary".equals(pendingSource) && intercomPojo.getPrimaryContact() != null) {
                    CommonUtility.showCenteredToast("Primary number is deleted and Secondary is set as Primary.");
                }

                // Reset pending action
                pendingAction = null;
                pendingSource = null;
            }
        }
    };




    /**
     * Save failure: hides progress, shows the error and forgets the pending action so a later
     * result does not show the deletion toast for it.
     */
    public final Observer<String> setIntercomErrorObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            String error = (String) obj;
            if (error != null) {
                IntercomStep2Fragment.this.showProgress(false);
                CommonUtility.showErrorToast(error);
                pendingAction = null;
                pendingSource = null;
            }
        }
    };

    /**
     * Receives the id of a started test call. It re-enables the test button, moves the Firebase
     * listener from any earlier id to the new child of call_feedback, and schedules
     * callTimeoutRunnable for 60 seconds (60000 ms). A null id only hides progress.
     */
    public final Observer<String> testCallIdObserver = new Observer() {

        @Override
        public final void onChanged(@Nullable Object obj) {
            String string = (String) obj;
            SharedHelpers.logWithTag("testCallSuccess() string: ", string, "IntercomStep2Fragment");
            IntercomStep2Fragment.this.showProgress( false);
            if (string != null) {

                testCallClick.setEnabled( true);
                // Detach from the previous id first; otherwise the old child would keep writing to
                // statusText alongside the new one.
                if (IntercomStep2Fragment.this.callValidationId != null) {
                    IntercomStep2Fragment.this.callValidationRef.child(IntercomStep2Fragment.this.callValidationId)
                            .removeEventListener(IntercomStep2Fragment.this.callFeedbackListener);
                }
                IntercomStep2Fragment.this.callValidationId = string;

                // Cancelled by callFeedbackListener when a feedback string arrives; if none
                // arrives within 60 s, the runnable shows the feedback prompt.
                IntercomStep2Fragment.this.handler.postDelayed(callTimeoutRunnable, 60000L);

                Log.debug("IntercomStep2Fragment", "initCallValidationLiveData");
                IntercomStep2Fragment.this.callValidationRef.child(IntercomStep2Fragment.this.callValidationId)
                        .addValueEventListener(IntercomStep2Fragment.this.callFeedbackListener);
            }
        }
    };

    /**
     * Test-call request failed: shows the error, sets state 4 with the clickable feedback prompt
     * and paints the call ring grey.
     */
    public final Observer<String> testCallErrorObserver = new Observer() {

        @Override
        public final void onChanged(@Nullable Object obj) {
            String string = (String) obj;
            SharedHelpers.logWithTag("testCallSuccess() string: ", string, "IntercomStep2Fragment");
            IntercomStep2Fragment.this.showProgress( false);
            if (string != null) {

                testCallClick.setEnabled( true);
                CommonUtility.showErrorToast(string);
                testCallState = 4;
                statusText.setText( buildCallFeedbackText(IntercomStep2Fragment.this), TextView.BufferType.SPANNABLE);
                SharedHelpers.setFinishedStrokeColor( R.color.check_pending_grey, prog_call);
                prog_call.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.check_pending_grey));
                img_call.setImageResource(R.drawable.ic_call_success);
            }
        }
    };


    /**
     * Listener on call_feedback/<id>: each non-null string value replaces statusText and cancels
     * the pending timeout. Cancellation is ignored.
     */
    public final ValueEventListener callFeedbackListener = new ValueEventListener() {

        @Override
        public final void onCancelled(DatabaseError error) {
        }

        @Override
        public final void onDataChange(DataSnapshot snapshot) {
            // reads the snapshot value as a String
            String string = snapshot.getValue(String.class);
            if (string != null && statusText != null) {
                Log.debug("IntercomStep2Fragment", "Firebase database Text: " + string);
                statusText.setText(string);
                handler.removeCallbacks(callTimeoutRunnable);
            }
        }

    };

    /**
     * Runs after every change to the primary field, including setText calls from setPrimaryState,
     * and hides the test panel when both fields become empty. Non-empty text hides the edit icon
     * and shows remove and done; empty text hides remove and done.
     */
    public final TextWatcher primaryWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            hideTestCallIfEmpty(IntercomStep2Fragment.this);
            if (editable.length() > 0) {
                IntercomStep2Fragment.this.editPrim.setVisibility(View.GONE);
                IntercomStep2Fragment.this.removePrim.setVisibility(View.VISIBLE);
                IntercomStep2Fragment.this.donePrimNum.setVisibility(View.VISIBLE);
            }else{
                IntercomStep2Fragment.this.removePrim.setVisibility(View.GONE);
                IntercomStep2Fragment.this.donePrimNum.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Secondary counterpart of primaryWatcher with the same visibility rules.
     */
    public final TextWatcher secondaryWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            hideTestCallIfEmpty(IntercomStep2Fragment.this);
            if (editable.length() > 0) {
                IntercomStep2Fragment.this.removeSec.setVisibility(View.VISIBLE);
                IntercomStep2Fragment.this.doneSecNum.setVisibility(View.VISIBLE);
                IntercomStep2Fragment.this.editSec.setVisibility(View.GONE);
            }
            else{
                IntercomStep2Fragment.this.removeSec.setVisibility(View.GONE);
                IntercomStep2Fragment.this.doneSecNum.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Fires 60 s after a test-call id arrives unless feedback came first: sets state 4, shows the
     * clickable prompt and marks the call ring mid_black.
     */
    public final Runnable callTimeoutRunnable = new Runnable() {

        @Override
        public final void run() {
            IntercomStep2Fragment.this.testCallState = 4;
            IntercomStep2Fragment.this.statusText.setText( buildCallFeedbackText(IntercomStep2Fragment.this), TextView.BufferType.SPANNABLE);
            SharedHelpers.setFinishedStrokeColor( R.color.mid_black, IntercomStep2Fragment.this.prog_call);
            IntercomStep2Fragment.this.prog_call.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.mid_black));
            IntercomStep2Fragment.this.img_call.setImageResource(R.drawable.ic_call_success);
        }
    };


    /**
     * Builds the two-part grey prompt "Didn’t receive call? Please tell us »", underlining only
     * the second part; each span covers exactly its own piece before it is appended.
     */
    public static SpannableStringBuilder buildCallFeedbackText(IntercomStep2Fragment eintercomStep2Fragment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableStringBuilder str1 = new SpannableStringBuilder("Didn\u2019t receive call? ");
        str1.setSpan(new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.check_pending_grey)), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str1);

        SpannableStringBuilder str2 = new SpannableStringBuilder("Please tell us \u00bb");
        str2.setSpan(new UnderlineSpan(), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str2.setSpan(new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.check_pending_grey)), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str2);
        return builder;
    }
    /**
     * Hides the test panel only when both trimmed fields are empty and the panel is visible; it
     * never shows the panel. Example: primary "  " and secondary "" both trim to empty, so the
     * panel is hidden.
     */
    public static void hideTestCallIfEmpty(IntercomStep2Fragment fragment) {
        String value1 = CommonUtility.getTrimmedText(fragment.primaryText);
        String value2 = CommonUtility.getTrimmedText(fragment.secondaryText);
        if (value1.length() == 0 && value2.length() == 0) {
            if (fragment.testCallCL.getVisibility() == View.VISIBLE) {
                fragment.testCallCL.setVisibility(View.GONE);
            }
        }

    }

    public final void showProgress(boolean flag) {
        if (flag) {
            this.progressBarRL.setVisibility(View.VISIBLE);
        }else{
            progressBarRL.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler bound by ButterKnife for the listed ids; the test-call button uses its own
     * listener, set in onCreateView.
     */
    @OnClick({R.id.remove_prim, R.id.remove_sec, R.id.edit_sec, R.id.edit_prim, R.id.done_prim_num, R.id.done_sec_num, R.id.status_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Remove cancels editing: the state switch reloads the saved number from flat and
            // discards what was typed.
            case R.id.remove_prim:
                setPrimaryState( false);
                return;
            case R.id.remove_sec:
                setSecondaryState( false);
                return;

            // Edit icons show the keyboard and publish an IntercomEditPojo with the flat's current
            // numbers and the slot name; postValue delivers it to intercomEdit observers later on
            // the main thread.
            case R.id.edit_sec:
                CommonUtility.showSoftKeyboard(getHostActivity(),secondaryText);
                CommonBaseViewModel commonBaseViewModel2 = this.commonViewModel;
                String primaryNumber2 = this.flat.getPrimaryContactNo();
                String secondaryNumber2 = this.flat.getSecondaryContactNo();
                IntercomEditPojo editPojo2 = new IntercomEditPojo();
                editPojo2.setSecondaryContact(secondaryNumber2);
                editPojo2.setPrimaryContact(primaryNumber2);
                editPojo2.setSource("secondary");
                commonBaseViewModel2.intercomEdit.postValue(editPojo2);
                return;
            case R.id.edit_prim:
                CommonUtility.showSoftKeyboard(getHostActivity(),primaryText);
                CommonBaseViewModel commonBaseViewModel = this.commonViewModel;
                String primaryNumber = this.flat.getPrimaryContactNo();
                String secondaryNumber = this.flat.getSecondaryContactNo();
                IntercomEditPojo editPojo = new IntercomEditPojo();
                editPojo.setSecondaryContact(secondaryNumber);
                editPojo.setPrimaryContact(primaryNumber);
                editPojo.setSource("primary");
                commonBaseViewModel.intercomEdit.postValue(editPojo);
                return;
            // Both done buttons save the pair as typed, so saving one slot also re-validates the
            // other.
            case R.id.done_prim_num:

            validateAndSave(CommonUtility.getTrimmedText(primaryText),CommonUtility.getTrimmedText(secondaryText));
                return;

            case R.id.done_sec_num:

                validateAndSave(CommonUtility.getTrimmedText(primaryText),CommonUtility.getTrimmedText(secondaryText));

                return;
            // Reports a test-call problem only after a failure or timeout (state 4); other clicks
            // on the status text do nothing.
            case R.id.status_text:
                if (this.testCallState == 4) {
                    viewModel.notificationIssue();
                    return;
                }
                return;
            default:
                break;
        }
    }

    /**
     * true puts the primary field into editing: reload from flat, enable it and move the cursor to
     * the end, with the remove icon only when there is text and the edit and done icons hidden.
     * false puts it into display: reload, hide the edit view and error, then show either the
     * add_contact badge on an enabled empty field or the "1" badge, edit icon and a disabled
     * field. Requires flat to be set.
     */
    public final void setPrimaryState(boolean source) {


        if (source) {

            // Reloading the saved number fires primaryWatcher; the icon settings below run
            // afterwards and override what it set.
            this.primaryText.setText(flat.getPrimaryContactNo());

            if (CommonUtility.getTrimmedText(this.primaryText).length() > 0) {

                if(CommonUtility.getTrimmedText(this.primaryText).equalsIgnoreCase(flat.getPrimaryContactNo().trim())){
                    this.donePrimNum.setVisibility(View.GONE);
                }else{
                    this.donePrimNum.setVisibility(View.VISIBLE);
                }
                this.removePrim.setVisibility(View.VISIBLE);
            } else {


                this.removePrim.setVisibility(View.GONE);
                this.primContIcon.setText(getString(R.string.add_contact));
            }
            this.donePrimNum.setVisibility(View.GONE);
            this.editPrim.setVisibility(View.GONE);
            this.primaryText.setEnabled(true);
            // Cursor to the end so typing continues after the existing digits.
            primaryText.setSelection(primaryText.getText().length());

        } else {
            this.view1.setVisibility(View.GONE);
            this.primTextError.setVisibility(View.GONE);
            this.primaryText.setText(flat.getPrimaryContactNo());
            if (CommonUtility.getTrimmedText(primaryText).length() == 0) {
                this.primContIcon.setText(getString(R.string.add_contact));
                this.primaryText.setEnabled(true);
                this.primaryText.setCursorVisible(false);
            } else {
                this.primContIcon.setText("1");
                this.donePrimNum.setVisibility(View.GONE);
                this.editPrim.setVisibility(View.VISIBLE);
                this.primaryText.setEnabled(false);
            }
            this.removePrim.setVisibility(View.GONE);
            // Display state hides the keyboard, so callers that need it must show it after this
            // call.
            CommonUtility.hideKeyboard(getHostActivity());
        }
    }







    /**
     * Secondary mirror of setPrimaryState using the "2" badge and the secondary views; the same
     * reload-then-override order against secondaryWatcher applies.
     */
    public final void setSecondaryState(boolean source) {

        if (source) {

            this.secondaryText.setText(flat.getSecondaryContactNo());
            if (CommonUtility.getTrimmedText(this.secondaryText).length() > 0) {

                if(CommonUtility.getTrimmedText(this.secondaryText).equalsIgnoreCase(flat.getSecondaryContactNo().trim())){
                    this.doneSecNum.setVisibility(View.GONE);
                }else{
                    this.doneSecNum.setVisibility(View.VISIBLE);
                }
                this.removeSec.setVisibility(View.VISIBLE);
            } else {

                this.removeSec.setVisibility(View.GONE);
                this.secContIcon.setText(getString(R.string.add_contact));
            }
            this.doneSecNum.setVisibility(View.GONE);
            this.editSec.setVisibility(View.GONE);
            this.secondaryText.setEnabled(true);
            secondaryText.setSelection(secondaryText.getText().length());

        } else {
            this.view2.setVisibility(View.GONE);
            this.secTextError.setVisibility(View.GONE);
            this.secondaryText.setText(flat.getSecondaryContactNo());
            if (CommonUtility.getTrimmedText(secondaryText).length() == 0) {
                this.secContIcon.setText(getString(R.string.add_contact));
                this.secondaryText.setEnabled(true);
                this.secondaryText.setCursorVisible(false);
            } else {
                this.secContIcon.setText("2");
                this.doneSecNum.setVisibility(View.GONE);
                this.editSec.setVisibility(View.VISIBLE);
                this.secondaryText.setEnabled(false);
            }
            this.removeSec.setVisibility(View.GONE);
            CommonUtility.hideKeyboard(getHostActivity());
        }
    }

    /**
     * Wires view models and observers once the view exists. commonViewModel is scoped to the host
     * activity, so edit requests and flags are shared with other screens there; the other two are
     * scoped to this fragment. Observers use the view lifecycle owner so they stop when the view
     * is destroyed.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Root of the Firebase test-call feedback; each test id is a child node below it.
        callValidationRef = FirebaseDatabase.getInstance().getReference().child("call_feedback");
        this.commonViewModel = new ViewModelProvider(getHostActivity(),
                UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);

        viewModel = new ViewModelProvider(this,
                DashboardViewModelFactory.INSTANCE).get(IntercomStep2ViewModel.class);
        // Registering the fragment-scoped view models as lifecycle observers lets them receive
        // this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
        resDirCatalogViewModel = new ViewModelProvider(this,
                ApartmentViewModelFactory.INSTANCE).get(ResDirCatalogViewModel.class);
        getLifecycle().addObserver(resDirCatalogViewModel);


        viewModel.intercom.observe(getViewLifecycleOwner(), setIntercomObserver);

        viewModel.setIntercomError.observe(getViewLifecycleOwner(), setIntercomErrorObserver);

        // Any earlier registration of these observers is removed before observing again, leaving
        // one active registration each.
        viewModel.testCallValidationId.removeObserver(testCallIdObserver);
        viewModel.testCallValidationId.observe(getViewLifecycleOwner(), testCallIdObserver);

        viewModel.testCallError.removeObserver(testCallErrorObserver);
        viewModel.testCallError.observe(getViewLifecycleOwner(), testCallErrorObserver);

        viewModel.notificationIssueResponse.observe(getViewLifecycleOwner(),notificationIssueObserver);



        // Edit, delete and swap requests arrive on messageText of the activity-scoped view model.
        this.commonViewModel.messageText.observe(getViewLifecycleOwner(),this.editActionObserver);

        resDirCatalogViewModel.optInSuccessMessage.observe(getViewLifecycleOwner(),this.successObserver);
        resDirCatalogViewModel.optInFailureMessage.observe(getViewLifecycleOwner(),this.failureObserver);

        testCallClick.setEnabled( true);
    }

    /**
     * Loads the flat and the start_notification flag, preferring saved instance state over the
     * arguments; startNotification stays "0" when the key is missing.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Log.debug("IntercomStep2Fragment", "onCreate");
        if (bundle != null) {
            this.flat = (Flat) bundle.getParcelable("eintercomFlat");
            if (bundle.containsKey("start_notification")) {
                this.startNotification = bundle.getString("start_notification");
            }
        } else if (getArguments() != null) {
            this.flat = (Flat) getArguments().getParcelable("eintercomFlat");
            Log.debug("IntercomStep2Fragment", "activeFlat" + this.flat.toString());
            if (getArguments().containsKey("start_notification")) {
                this.startNotification = getArguments().getString("start_notification");
            }
        }
    }

    /**
     * Inflates and binds the layout, creates the timeout handler and the test-call listener, then
     * fills both fields. Requires flat from onCreate.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("IntercomStep2Fragment", "onCreateView");
        getHostActivity().getWindow().setSoftInputMode(32);
        View view = inflater.inflate(R.layout.fragment_intercom_step2, container, false);
        ButterKnife.bind(this, view);
        this.handler = new Handler();
        testCallClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // A test needs at least one non-blank number. It resets the state to 0, the status
                // text and all three rings and icons to their starting look, logs the action to
                // metrics and analytics, shows the panel and starts the animation chain; with both
                // fields blank it shows an error toast and hides the panel.
                if (CommonUtility.getTrimmedText(primaryText).length() != 0 || CommonUtility.getTrimmedText(secondaryText).length() != 0) {
                    testCallState = 0;
                    statusText.setText( "Sending Test Call");
                    statusText.setTextColor(AppController.getAppContext().getResources().getColor(R.color.blue_status));
                    SharedHelpers.setFinishedStrokeColor( R.color.green_progress, prog_calling);
                    SharedHelpers.setFinishedStrokeColor( R.color.green_progress, prog_call);
                    SharedHelpers.setFinishedStrokeColor( R.color.green_progress, prog_internet);
                    prog_calling.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
                    prog_call.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
                    prog_internet.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
                    prog_calling.setProgress(0.0f);
                    prog_call.setProgress(0.0f);
                    prog_internet.setProgress(0.0f);
                    img_internet.setImageResource(R.drawable.ic_internet_checking);
                    img_calling.setImageResource(R.drawable.ic_call_checking);
                    img_call.setImageResource(R.drawable.ic_call_pending);
                    saveMetricsProperty("e-intercom", CommonUtility.buildActionStatusPlaceMap("test call", null, null));

                    CommonUtility.saveAnalyticsAction("mg_selected_get_test_call","eintercom","mg_eintercompage");

                        testCallCL.setVisibility(View.VISIBLE);
                        startTestCallAnimations();

                    AppController.getInstance().logEvent("mg_selected_test_call", "intercom", "mg_eIntercomPage");
                } else {
                    CommonUtility.showErrorToast("Please enter Phone Number!");
                    testCallCL.setVisibility(View.GONE);
                }

            }
        });

        // An empty saved number starts that field in editing so the user can type, and the flag
        // records that it started empty.
        if (TextUtils.isEmpty(this.flat.getPrimaryContactNo())) {
            this.primaryText.setCursorVisible(false);
            setPrimaryState( true);
            primaryInitiallyEmpty = true;
        }

        if (TextUtils.isEmpty(this.flat.getSecondaryContactNo())) {
            this.secondaryText.setCursorVisible(false);
            setSecondaryState( true);
            secondaryInitiallyEmpty = true;
        }

        // Fields are filled before the watchers are attached, so this first fill and the state
        // calls above do not trigger them.
        primaryText.setText(this.flat.getPrimaryContactNo());
        secondaryText.setText(this.flat.getSecondaryContactNo());
        primaryText.addTextChangedListener(primaryWatcher);
        secondaryText.addTextChangedListener(secondaryWatcher);
        // Touch handling for each field is passed to IntercomStep2TouchListener with this fragment
        // and 0 or 1.
        primaryText.setOnTouchListener(new IntercomStep2TouchListener(this,0));
        secondaryText.setOnTouchListener(new IntercomStep2TouchListener(this,1));
        return view;
    }


    /**
     * Runs the test call as a chain: the internet ring pulses, and on its end the connectivity
     * check either continues to the calling ring or shows "Internet is OFF or Slow" and re-enables
     * the button. The calling ring's end starts the call ring, and the call ring's end shows
     * progress and asks the view model to start the test call. All three sets are loaded from the
     * same pulse_scale animator resource, and the button stays disabled while the chain runs.
     */
    public final void startTestCallAnimations(){
        testCallClick.setEnabled( false);
        this.internetAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getAppContext(), R.animator.pulse_scale);
        this.internetAnimator.setInterpolator(new DecelerateInterpolator());
        this.internetAnimator.setTarget(this.prog_internet);
        this.internetAnimator.start();
        // The later two sets are loaded now but are only targeted and started by the previous
        // set's end listener.
        this.callAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getAppContext(), R.animator.pulse_scale);
        this.callingAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getAppContext(), R.animator.pulse_scale);
        this.internetAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Connectivity is checked when the pulse ends, so the result reflects the
                // connection at that moment.
                if (ConnectivityUtil.isConnected2()) {
                    if (IntercomStep2Fragment.this.prog_internet != null) {
                        IntercomStep2Fragment.this.callingAnimator.setInterpolator(new DecelerateInterpolator());
                        IntercomStep2Fragment.this.callingAnimator.setTarget(IntercomStep2Fragment.this.prog_calling);
                        IntercomStep2Fragment.this.callingAnimator.start();
                        // Connected: the internet ring turns off_grey with the online icon, and
                        // the calling ring starts pulsing.
                        SharedHelpers.setFinishedStrokeColor( R.color.off_grey, IntercomStep2Fragment.this.prog_internet);
                        IntercomStep2Fragment.this.img_internet.setImageResource(R.drawable.ic_internet_on);
                        return;
                    }
                    return;
                }
                SharedHelpers.setFinishedStrokeColor( R.color.check_pending_grey, IntercomStep2Fragment.this.prog_internet);
                IntercomStep2Fragment.this.prog_internet.setInnerBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.check_pending_grey));
                IntercomStep2Fragment.this.img_internet.setImageResource(R.drawable.ic_internet_off);
                IntercomStep2Fragment.this.statusText.setText("Internet is OFF or Slow");
                IntercomStep2Fragment.this.statusText.setTextColor(AppController.getAppContext().getResources().getColor(R.color.green_progress));
                testCallClick.setEnabled(true);
            }
        });
        this.callingAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // A null calling ring stops the chain here and re-enables the button.
                if (IntercomStep2Fragment.this.prog_calling != null) {
                    IntercomStep2Fragment.this.callAnimator.setInterpolator(new DecelerateInterpolator());
                    IntercomStep2Fragment.this.callAnimator.setTarget(IntercomStep2Fragment.this.prog_call);
                    IntercomStep2Fragment.this.callAnimator.start();
                    SharedHelpers.setFinishedStrokeColor( R.color.off_grey, IntercomStep2Fragment.this.prog_calling);
                    IntercomStep2Fragment.this.img_calling.setImageResource(R.drawable.ic_call_on);
                    return;
                }
                testCallClick.setEnabled( true);
            }
        });
        this.callAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Last stage: marks the call icon, shows progress and starts the request; the id
                // or error then arrives through testCallIdObserver or testCallErrorObserver, which
                // hide the progress again.
                DonutProgress donutProgress = IntercomStep2Fragment.this.prog_call;
                if (donutProgress != null) {
                    SharedHelpers.setFinishedStrokeColor( R.color.off_grey, donutProgress);
                    IntercomStep2Fragment.this.img_call.setImageResource(R.drawable.ic_call_fail);
                    showProgress( true);
                    viewModel.startTestCall();
                    viewModel.markTestCallScreen("SCREEN_TESTCALL");
                }else{
                    testCallClick.setEnabled(true);
                }
            }
        });


    }
    /**
     * Tears down what outlives the view: the pending timeout, the Firebase listener (clearing
     * callValidationId so a later id starts fresh) and the listeners of any started animator set,
     * so the chain does not advance into a destroyed view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.handler.removeCallbacks(this.callTimeoutRunnable);
        if (this.callValidationRef != null && this.callValidationId != null) {
            this.callValidationRef.child(this.callValidationId).removeEventListener(this.callFeedbackListener);
            this.callValidationId = null;
        }
        AnimatorSet animatorSet = this.internetAnimator;
        if (animatorSet != null && animatorSet.isStarted()) {
            this.internetAnimator.removeAllListeners();
        }
        AnimatorSet animatorSet3 = this.callingAnimator;
        if (animatorSet3 != null && animatorSet3.isStarted()) {
            this.callingAnimator.removeAllListeners();
        }
        AnimatorSet animatorSet5 = this.callAnimator;
        if (animatorSet5 != null && animatorSet5.isStarted()) {
            this.callAnimator.removeAllListeners();
        }
    }

    /**
     * Auto-starts the test call while startNotification is "1"; nothing in this class resets the
     * flag after onCreate, so every resume repeats it.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if(startNotification == null) return;

        if (startNotification.equals("1")) {
            testCallCL.setVisibility(View.VISIBLE);
            startTestCallAnimations();
        }


    }

    /**
     * Saves the same two keys onCreate reads, so a recreated fragment restores its flat and
     * auto-start flag.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug("IntercomStep2Fragment", "onSaveInstanceState");
        outState.putParcelable("eintercomFlat", this.flat);
        outState.putString("start_notification", startNotification);
    }

    /**
     * Validates both numbers, then saves them through viewModel.setIntercom for the flat. Each
     * trimmed number of up to 10 characters must be empty or pass both isIndianMobileNumber and
     * isValidPhoneNumber; a longer one must start with "0" and pass isValidPhoneDigits. The
     * primary is checked first, and a failure returns before the secondary is examined. Null input
     * returns without any change.
     */
    public final void validateAndSave(String primaryInput, String secondaryInput) {
        if (primaryInput == null || secondaryInput == null) return;

        String primary = primaryInput.trim();

        // Example: "01234567890" has 11 characters, so it takes the long branch, passes the
        // leading-zero test and is then judged by isValidPhoneDigits; "12345678901" fails at once.
        if (primary.length() <= 10) {
            if (!TextUtils.isEmpty(primary) &&
                    (!CommonUtility.isIndianMobileNumber(primary) || !CommonUtility.isValidPhoneNumber(primary))) {
                primTextError.setVisibility(View.VISIBLE);
                primTextError.setText(R.string.invalid_phone_number);
                return;
            }
            // A passing primary clears any earlier error label before the secondary is checked.
            primTextError.setVisibility(View.GONE);
        } else {
            if (!primary.startsWith("0")) {
                primTextError.setVisibility(View.VISIBLE);
                primTextError.setText(R.string.invalid_phone_number);
                return;
            }
            if (!TextUtils.isEmpty(primary) && !CommonUtility.isValidPhoneDigits(primary)) {
                primTextError.setVisibility(View.VISIBLE);
                primTextError.setText(R.string.invalid_phone_number);
                return;
            }
            primTextError.setVisibility(View.GONE);
        }

        String secondary = secondaryInput.trim();

        if (secondary.length() <= 10) {
            if (!TextUtils.isEmpty(secondary) &&
                    (!CommonUtility.isIndianMobileNumber(secondary) || !CommonUtility.isValidPhoneNumber(secondary))) {
                secTextError.setVisibility(View.VISIBLE);
                secTextError.setText(R.string.invalid_phone_number);
                return;
            }
            secTextError.setVisibility(View.GONE);
        } else {
            if (!secondary.startsWith("0")) {
                secTextError.setVisibility(View.VISIBLE);
                secTextError.setText(R.string.invalid_phone_number);
                return;
            }
            if (!TextUtils.isEmpty(secondary) && !CommonUtility.isValidPhoneDigits(secondary)) {
                secTextError.setVisibility(View.VISIBLE);
                secTextError.setText(R.string.invalid_phone_number);
                return;
            }
            secTextError.setVisibility(View.GONE);
        }

        // Two equal non-empty numbers are refused with a toast; no progress is shown and nothing
        // is sent.
        if (primary.length() != 0 && secondary.length() != 0 && primary.equals(secondary)) {
            Toast.makeText(AppController.getAppContext(), "Both numbers cannot be same", Toast.LENGTH_SHORT).show();
            return;
        }

        if (primary.trim().length() == 0) {
            primary = null; // means delete this number
        }
        if (secondary.trim().length() == 0) {
            secondary = null; // means delete this number
        }

        // Example: inputs ("", "X") become (null, "X") and then (X, null), so a lone number is
        // always saved in the primary slot.
        if (TextUtils.isEmpty(primary) && !TextUtils.isEmpty(secondary)) {
            // Primary empty but secondary is given → promote secondary to primary
            primary = secondary;
            secondary = null;
        }

        // Progress stays visible until setIntercomObserver or setIntercomErrorObserver hides it.
        showProgress(true);
        if (flat != null) {
            // The flat's id is sent with the pair; the reply comes back on viewModel.intercom or
            // viewModel.setIntercomError.
            viewModel.setIntercom(primary, secondary, flat.getFlatId());

        }


        // Metrics are logged only when a secondary survives promotion, so saving a single number
        // does not count as adding a secondary.
        if (secondary != null && !"0".equals(secondary)) {
            saveMetricsProperty("e-intercom",
                    CommonUtility.buildActionStatusPlaceMap("add secondary number", null, "done"));
        }
    }




}
