/*
 * Full-screen dialog for editing the user's name, email or mobile number, where email and mobile
 * changes are confirmed with an OTP. The update button validates the form and sends one change
 * through PersonalSettingViewModel. LiveData observers registered in onActivityCreated react to
 * the results by closing the sheet or by sliding in the OTP layout with a 60-second resend
 * countdown. Typing in any one of the three fields disables the other two, so the user edits one
 * field at a time. Field values, the last request JSON and whether the OTP screen is showing are
 * saved in the instance state and restored in onCreate and onCreateView.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.PinEntryEditText;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.ui.viewmodel.EditInfo;
import com.selrivo.user.modules.userprofile.ui.viewmodel.PersonalSettingViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.regex.Pattern;

public class MyProfileEditFragment extends CommonBaseDialogFragment {
    @BindView(R.id.desc_layout)
    ConstraintLayout descLayout;
    @BindView(R.id.update_button)
    ConstraintLayout updateButton;
    @BindView(R.id.input_layout)
    ConstraintLayout inputLayout;
    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.otp_view_title)
    TextView otpViewTitle;
    @BindView(R.id.name_view)
    AppCompatEditText nameView;
    @BindView(R.id.profile_header)
    LinearLayout profileHeader;
    @BindView(R.id.name_view_layout)
    TextInputLayout nameViewLayout;
    @BindView(R.id.pin_entry_view)
    PinEntryEditText pinEntryView;
    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.country_code)
    AppCompatEditText countryCode;
    @BindView(R.id.email_view)
    AppCompatEditText emailView;
    @BindView(R.id.contact_number)
    AppCompatEditText contactNumber;
    @BindView(R.id.country_code_view_layout)
    TextInputLayout countryCodeViewLayout;
    @BindView(R.id.contact_number_view_layout)
    TextInputLayout contactNumberViewLayout;
    @BindView(R.id.mobile_num_view)
    TextView mobileNumView;
    @BindView(R.id.lock_desc)
    TextView lockDesc;
    @BindView(R.id.verify_button)
    Button verifyButton;
    @BindView(R.id.resend_otp_view)
    TextView resendOtpView;
    @BindView(R.id.namelock_help_view)
    TextView namelockHelpView;
    @BindView(R.id.otp_on_call_hint)
    TextView otpOnCallHint;
    @BindView(R.id.email_view_layout)
    TextInputLayout emailViewLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    public Unbinder unbinder;
    public Flat activeFlat;
    /**
     * Holds the most recently started OTP countdown, which onBackButton and onDestroyView cancel.
     */
    public CountDownTimer countDownTimer;
    /**
     * Last PIN read by the verify button; it is saved and restored with the instance state.
     */
    public String savedPin = null;
    /**
     * True while the OTP entry layout is on screen; onCreateView uses the restored value to
     * rebuild that screen after recreation.
     */
    public boolean showingInputLayout = false;
    public CommonBaseViewModel commonBaseViewModel;
    public static final int placeholderInt = 0;
    /**
     * Body of the last update request; the resend link sends it again, and it is kept across
     * recreation as a JSON string.
     */
    public JsonObject paramJson = new JsonObject();
    /**
     * These four values are captured on each update click or restored from state. When they are
     * non-null, the flat observer shows them instead of the stored profile, so unsent edits
     * survive recreation.
     */
    public String savedMobile;
    public String savedEmail;
    public String savedCountryCode;
    public String savedName;
    public PersonalSettingViewModel personalSettingViewModel;

    /**
     * Fills the form and applies the profile lock each time the view model publishes a flat. For
     * each field it prefers the saved value over the app-wide profile.
     */
    public final Observer<Flat> activeFlatObserver = activeFlat -> {
        Log.debug("MyProfileEditFragment", "activeFlatObserver: onChanged: " + activeFlat);
        MyProfileEditFragment.this.activeFlat = activeFlat;
        UserProfile userProfile = AppController.getInstance().userProfile;
        if (savedName != null) {
            nameView.setText(savedName);
            nameView.setSelection(CommonUtility.getTrimmedText(nameView).length());
        } else {
            nameView.setText(userProfile.getName());
            nameView.setSelection(CommonUtility.getTrimmedText(nameView).length());
        }

        if (savedEmail != null) {
            emailView.setText(savedEmail);
            emailView.setSelection(CommonUtility.getTrimmedText(emailView).length());
        } else {
            emailView.setText(userProfile.getEmail());
            emailView.setSelection(CommonUtility.getTrimmedText(emailView).length());
        }

        if (savedMobile != null) {
            contactNumber.setText(savedMobile);
            contactNumber.setSelection(CommonUtility.getTrimmedText(contactNumber).length());
        } else {
            contactNumber.setText(userProfile.getuMobile());
            contactNumber.setSelection(CommonUtility.getTrimmedText(contactNumber).length());
        }

        // An empty saved code leaves the field as it is; a saved code without '+' is shown with
        // one, e.g. "91" becomes "+91". With no saved code, the profile code is used, or the
        // default calling code when the profile code is empty.
        if (savedCountryCode != null) {
            if (!TextUtils.isEmpty(savedCountryCode))
                countryCode.setText(savedCountryCode.contains("+") ? savedCountryCode : "+" + savedCountryCode);
        } else {
            if (!TextUtils.isEmpty(userProfile.getuCountryCode()))
                countryCode.setText("+" + userProfile.getuCountryCode());
            else
                countryCode.setText("+" + KotlinUtils.Companion.getDefaultCallingCode());
        }
        // The watchers are attached only after the fields are filled, so the setText calls above
        // do not trigger the cross-field locking.
        nameView.addTextChangedListener(MyProfileEditFragment.this.nameTextWatcher);
        emailView.addTextChangedListener(MyProfileEditFragment.this.emailTextWatcher);
        contactNumber.addTextChangedListener(MyProfileEditFragment.this.contactNumberTextWatcher);

        // A flat whose profile-lock setting is "1" makes every field read-only in the
        // pinValueColor and hides the update button. Any other value, or having no flat, unlocks
        // the form.
        if (activeFlat != null) {
            if ("1".equals(activeFlat.getSettingProfileLock())) {
                countryCode.setEnabled(false);
                countryCode.setTextColor(AppController.getAppContext().getResources().getColor(R.color.pinValueColor));
                nameView.setEnabled(false);
                emailView.setEnabled(false);
                contactNumber.setEnabled(false);
                nameView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.pinValueColor));
                emailView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.pinValueColor));
                contactNumber.setTextColor(AppController.getAppContext().getResources().getColor(R.color.pinValueColor));
                namelockHelpView.setVisibility(View.VISIBLE);
                lockDesc.setVisibility(View.VISIBLE);
                lockDesc.setText(getString(R.string.profilelock_desc));
                profileHeader.setVisibility(View.VISIBLE);
                updateButton.setVisibility(View.GONE);
            } else {
                applyUnlockedState(MyProfileEditFragment.this);
            }
        } else {
            applyUnlockedState(this);
        }
    };

    /**
     * Re-enables all four inputs, restores their normal text colours, shows the update button and
     * the "unlocked" description, and hides the lock header and help text. It is static and takes
     * the fragment, so the observer lambda can pass its enclosing instance.
     */
    public static void applyUnlockedState(MyProfileEditFragment fragment) {
        fragment.countryCode.setEnabled(true);
        fragment.countryCode.setTextColor(AppController.getAppContext().getResources().getColor(R.color.colorText));
        fragment.nameView.setEnabled(true);
        fragment.emailView.setEnabled(true);
        fragment.contactNumber.setEnabled(true);
        fragment.nameView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.primarytextcoloor));
        fragment.emailView.setTextColor(AppController.getAppContext().getResources().getColor(R.color.primarytextcoloor));
        fragment.contactNumber.setTextColor(AppController.getAppContext().getResources().getColor(R.color.primarytextcoloor));
        fragment.updateButton.setVisibility(View.VISIBLE);
        fragment.lockDesc.setVisibility(View.VISIBLE);
        fragment.lockDesc.setText(fragment.getString(R.string.profileunlocked_desc));
        fragment.profileHeader.setVisibility(View.GONE);
        fragment.namelockHelpView.setVisibility(View.GONE);
    }

    /**
     * Reacts to a profile change only by asking the view model to refresh the flat; the form
     * itself is filled by the flat observer.
     */
    public final Observer<UserProfile> userProfileObserver = userProfile -> {
        Log.debug("MyProfileEditFragment", "userProfileObserver: onChanged: " + userProfile);
        personalSettingViewModel.refreshFlat();
    };

    /**
     * Handles the result of the update request. A null value is ignored; any other value first
     * hides the progress overlay.
     */
    public final Observer<EditInfo> editInfoObserver = new Observer<EditInfo>() {
        @Override
        public void onChanged(@Nullable EditInfo editInfo) {
            Log.debug("MyProfileEditFragment", "editInfoObserver: onChanged: " + editInfo);
            if (editInfo != null) {
                progressBarLayout.setVisibility(View.GONE);
                JsonObject json = editInfo.json;
                // A "name" key is taken as a finished change that needs no OTP. The sheet then
                // shows a success toast, sets the shared loading state to true for the host, and
                // closes. Any other result moves on to OTP entry.
                if (json.has("name")) {
                    CommonUtility.showCenteredToast(getString(R.string.profile_update_success));
                    commonBaseViewModel.getLoadingState().postValue(true);
                    MyProfileEditFragment.this.hideKeyboard();
                    notifyDismiss();
                    dismiss();
                } else {
                    // The SMS retriever is started before the OTP screen appears, so an incoming
                    // code can be picked up and delivered through smsMessage to pinObserver.
                    if (getActivity() != null) {
                        FragmentActivity activity = getActivity();
                        SmsRetriever.getClient(activity).startSmsRetriever();
                    }
                    descLayout.setVisibility(View.GONE);
                    lockDesc.setVisibility(View.GONE);
                    updateButton.setVisibility(View.GONE);
                    inputLayout.setVisibility(View.VISIBLE);
                    Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up_anim);
                    Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_anim);
                    // setFillAfter keeps the faded-out and slid-in views on their final animation
                    // frame instead of letting them snap back.
                    bottomUp.setFillAfter(true);
                    fadeOut.setFillAfter(true);
                    descLayout.startAnimation(fadeOut);
                    updateButton.startAnimation(fadeOut);
                    inputLayout.startAnimation(bottomUp);
                    inputLayout.setVisibility(View.VISIBLE);
                    // The listener is set after the animation starts, but it still receives the
                    // end callback. It finishes the hide once the fade completes.
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (descLayout != null) {
                                descLayout.setVisibility(View.GONE);
                                updateButton.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The flag is recorded before the hint is chosen; updateOtpHint reads the
                    // email field's enabled state to decide whether the code went to email or to
                    // the phone.
                    showingInputLayout = true;
                    updateOtpHint();
                    startOtpCountdown();
                    pinEntryView.requestFocus();
                }
            }
        }
    };

    /**
     * Only reports failures: a result with success false shows its error message, and any non-null
     * result clears the progress overlay.
     */
    public final Observer<NetworkResponseData> editInfoErrorObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData responseData) {
            Log.debug("MyProfileEditFragment", "editInfoErrorObserver: onChanged: " + responseData);
            if (responseData != null) {
                progressBarLayout.setVisibility(View.GONE);
                if (!responseData.success) {
                    CommonUtility.showErrorToast(responseData.errorMessage);
                }
            }
        }
    };

    /**
     * Runs a 60-second countdown in 1-second steps. While it runs, the "sent" hint with the
     * seconds left is shown and the resend link is hidden; when it finishes, the hint is swapped
     * for the resend link. The new timer replaces the one held in countDownTimer.
     */
    public void startOtpCountdown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // getString needs an attached fragment, so ticks that arrive after detach are
                // ignored.
                if (getContext() != null) {
                    // Integer division turns the remaining milliseconds into whole seconds, e.g.
                    // 45500 ms shows as 45.
                    String hintStr = getString(R.string.otp_sent_counter, millisUntilFinished / 1_000);
                    otpOnCallHint.setText(hintStr);
                    otpOnCallHint.setVisibility(View.VISIBLE);
                    resendOtpView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                if (getContext() != null) {
                    otpOnCallHint.setVisibility(View.GONE);
                    resendOtpView.setVisibility(View.VISIBLE);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * A successful resend restarts the full 60-second countdown. A failed one shows the error and
     * leaves the resend link visible.
     */
    public final Observer<NetworkResponseData> resendOtpObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData responseData) {
            Log.debug("MyProfileEditFragment", "resendOtpObserver: onChanged: " + responseData);
            if (responseData != null) {
                progressBarLayout.setVisibility(View.GONE);
                if (!responseData.success) {
                    CommonUtility.showErrorToast(responseData.errorMessage);
                } else {
                    startOtpCountdown();
                }
            }
        }
    };

    /**
     * On success it closes the sheet the same way a name-only update does: toast, shared loading
     * state set to true, keyboard hidden, host notified, dismiss.
     */
    public final Observer<NetworkResponseData> submitOtpObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData responseData) {
            Log.debug("MyProfileEditFragment", "submitOtpObserver: onChanged: " + responseData);
            if (responseData != null) {
                progressBarLayout.setVisibility(View.GONE);
                if (!responseData.success) {
                    CommonUtility.showErrorToast(responseData.errorMessage);
                } else {
                    CommonUtility.showCenteredToast(getString(R.string.profile_update_success));
                    commonBaseViewModel.getLoadingState().postValue(true);
                    MyProfileEditFragment.this.hideKeyboard();
                    notifyDismiss();
                    dismiss();
                }
            }
        }
    };

    /**
     * Editing the mobile number locks the name and email fields, so a request changes only the
     * phone. The email field being disabled later tells updateOtpHint that the OTP went to the
     * phone.
     */
    public final TextWatcher contactNumberTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            emailView.setEnabled(false);
            nameView.setEnabled(false);

        }
    };

    /**
     * Editing the email locks the mobile and name fields.
     */
    public final TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            contactNumber.setEnabled(false);
            nameView.setEnabled(false);

        }
    };

    /**
     * Editing the name locks the email and mobile fields. With both unchanged, the update request
     * carries only the name and needs no OTP.
     */
    public final TextWatcher nameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            emailView.setEnabled(false);
            contactNumber.setEnabled(false);
        }
    };

    /**
     * Receives codes read by the SMS retriever. A non-empty code fills the PIN view, and the PIN
     * watcher then enables the verify button once it reaches six characters.
     */
    public final Observer<String> pinObserver = new Observer() {
        @Override
        public void onChanged(Object code) {
            if (!TextUtils.isEmpty((String) code)) {
                pinEntryView.setText((String) code);
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title full-screen theme has to be set here in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme);
        // The keys read here match those written in onSaveInstanceState; missing keys leave the
        // fields null or false.
        if (savedInstanceState != null) {
            activeFlat = savedInstanceState.getParcelable("activeFlat");
            savedPin = savedInstanceState.getString("pin");
            showingInputLayout = savedInstanceState.getBoolean("showingInputLayout");
            String jsonStr = savedInstanceState.getString("paramJson");
            // A missing or empty string keeps the freshly created empty JsonObject.
            if (!TextUtils.isEmpty(jsonStr))
                paramJson = new Gson().fromJson(jsonStr, JsonObject.class);
            savedName = savedInstanceState.getString("name");
            savedEmail = savedInstanceState.getString("email");
            savedMobile = savedInstanceState.getString("mobile");
            savedCountryCode = savedInstanceState.getString("countryCode");
        }

        if (getActivity() != null)
            getActivity();

    }

    @OnClick(R.id.iv_back)
    public void onBackButton() {
        if (inputLayout.getVisibility() == View.VISIBLE) {//ITs first screen hide input
            hideKeyboard();
            lockDesc.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            // Clearing the PIN also makes the PIN watcher grey out and disable the verify button.
            pinEntryView.setText("");
            Animation descLayoutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_anim);
            Animation inputLayoutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.top_down_anim);
            descLayoutAnim.setFillAfter(true);
            inputLayoutAnim.setFillAfter(true);
            descLayout.startAnimation(descLayoutAnim);
            updateButton.startAnimation(descLayoutAnim);
            inputLayout.startAnimation(inputLayoutAnim);
            descLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
            // The input layout is hidden only after its slide-down animation ends, so the
            // animation stays visible.
            inputLayoutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (inputLayout != null) {
                        inputLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The countdown is cancelled so its ticks stop changing the hint while the form is
            // showing.
            showingInputLayout = false;
            if (countDownTimer != null)
                countDownTimer.cancel();
        } else {
            // From the form screen, back closes the whole sheet after telling the host.
            hideKeyboard();
            notifyDismiss();
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
        UserProfileViewModelFactory userProfileViewModelFactory = UserProfileViewModelFactory.instance;
        // The settings view model is scoped to this fragment, while CommonBaseViewModel is scoped
        // to the activity. This lets the loading state posted here reach the host.
        personalSettingViewModel = new ViewModelProvider(this, userProfileViewModelFactory).get(PersonalSettingViewModel.class);
        getLifecycle().addObserver(personalSettingViewModel);
        commonBaseViewModel = new ViewModelProvider(getActivity(), userProfileViewModelFactory).get(CommonBaseViewModel.class);
        // Each observer is removed before it is observed again, so calling this again with the
        // same observer instances does not register them twice. All observers follow the view
        // lifecycle and stop when the view is destroyed.
        personalSettingViewModel.flat.removeObserver(activeFlatObserver);
        personalSettingViewModel.flat.observe(getViewLifecycleOwner(), activeFlatObserver);
        personalSettingViewModel.userProfile.removeObserver(userProfileObserver);
        personalSettingViewModel.userProfile.observe(getViewLifecycleOwner(), userProfileObserver);
        personalSettingViewModel.editInfo.removeObserver(editInfoObserver);
        personalSettingViewModel.editInfo.observe(getViewLifecycleOwner(), editInfoObserver);
        personalSettingViewModel.editInfoResult.removeObserver(editInfoErrorObserver);
        personalSettingViewModel.editInfoResult.observe(getViewLifecycleOwner(), editInfoErrorObserver);
        personalSettingViewModel.submitOtpResult.removeObserver(submitOtpObserver);
        personalSettingViewModel.submitOtpResult.observe(getViewLifecycleOwner(), submitOtpObserver);
        personalSettingViewModel.resendOtpResult.removeObserver(resendOtpObserver);
        personalSettingViewModel.resendOtpResult.observe(getViewLifecycleOwner(), resendOtpObserver);
        personalSettingViewModel.smsMessage.removeObserver(pinObserver);
        personalSettingViewModel.smsMessage.observe(getViewLifecycleOwner(), pinObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            Context context = getActivity();
        }

        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // A transparent window background lets the layout supply its own background. The
                // soft-input flags keep the keyboard hidden on open and resize the content when it
                // appears.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                getDialog().getWindow().setStatusBarColor(Color.BLACK);
            }
        }
        View view = inflater.inflate(R.layout.fragment_userprofile_editfragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        pinEntryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.debug("MyProfileEditFragment", "afterTextChanged: length " + s.length());
                // The verify button turns yellow and is enabled only when the trimmed PIN has at
                // least six characters. Shorter input turns it grey and disables it.
                if (s.toString().trim().length() < 6) {
                    verifyButton.setBackgroundResource(R.drawable.rounded_corner_gray_bg);
                    verifyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#C6C6C6")));
                    verifyButton.setEnabled(false);
                } else {
                    verifyButton.setBackgroundResource(R.drawable.rounded_corner_yellow_bg);
                    verifyButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFDF00")));
                    verifyButton.setEnabled(true);
                }
            }
        });

        // After recreation on the OTP screen, the layout is rebuilt and the countdown restarts
        // from a full 60 seconds.
        if (showingInputLayout) {
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up_anim);
            Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_anim);
            descLayout.setVisibility(View.GONE);
            descLayout.startAnimation(fadeOut);
            updateButton.startAnimation(fadeOut);
            updateButton.setVisibility(View.GONE);
            inputLayout.startAnimation(bottomUp);
            inputLayout.setVisibility(View.VISIBLE);
            startOtpCountdown();
            // A restored request that changed the mobile number disables email again, so
            // updateOtpHint shows the phone number rather than the email.
            if (paramJson.has("mobile"))
                emailView.setEnabled(false);
            updateOtpHint();
            pinEntryView.requestFocus();
        } else {
            descLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
        }

        contactNumber.setOnEditorActionListener(new MyProfileEditorActionListener(this));

        // Opens the country picker with request code 101; onActivityResult handles that code.
        countryCode.setOnClickListener(v -> {
            hideKeyboard();
            CountryPickerActivity.Companion companion = CountryPickerActivity.Companion;
            Context ctx = getContext();
            startActivityForResult(companion.createIntent(ctx), 101);
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("MyProfileEditFragment", "Activity result " + requestCode + " +" + resultCode + " " + data);

        // Only a RESULT_OK for request 101 is handled. The returned code is stored and shown as
        // given, and the flat observer adds a '+' when it fills the field again.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        String countryCodeStr = data.getStringExtra("COUNTRY_CODE");
                        savedCountryCode = countryCodeStr;
                        countryCode.setText(savedCountryCode);
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.debug("MyProfileEditFragment", "onDestroyView");
        // Cancelling here stops the countdown from touching views that unbind is about to clear.
        if (countDownTimer != null)
            countDownTimer.cancel();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_update)
    public void onUpdateButtonClicked() {
        // The trimmed values are stored before validation, so they are kept in the instance state
        // even when a check fails.
        savedName = CommonUtility.getTrimmedText(nameView);
        savedEmail = CommonUtility.getTrimmedText(emailView);
        savedMobile = CommonUtility.getTrimmedText(contactNumber);

        String cntryCode = countryCode.getText().toString();
        // Drops the first character, which is expected to be the leading '+', e.g. "+91" becomes
        // "91".
        savedCountryCode = cntryCode.substring(1);//Truncate + in front of string


        // The checks run name, then email, then mobile. The first failure sets its error, focuses
        // that field and stops; a passing field has its error cleared.
        if (0 == savedName.length()) {
            nameViewLayout.setError(getString(R.string.name_empty_error));
            nameView.requestFocus();
            return;
        } else if (savedName != null ? !Pattern.compile("^[ A-Za-z]+$").matcher(savedName).matches() : true) {
            nameViewLayout.setError(getString(R.string.invalid_name_error));
            nameView.requestFocus();
            return;
        } else {
            nameViewLayout.setError("");
        }

        if (0 == savedEmail.length()) {
            emailViewLayout.setError(getString(R.string.name_empty_error));
            emailView.requestFocus();
            return;
        } else if (!CommonUtility.isValidEmail(savedEmail)) {
            emailViewLayout.setError(getString(R.string.email_invalid_error));
            emailView.requestFocus();
            return;
        } else {
            emailViewLayout.setError("");
        }

        if (0 == savedMobile.length()) {
            contactNumberViewLayout.setError(getString(R.string.phone_empty_error));
            contactNumber.requestFocus();
            return;
        } else if (!CommonUtility.isValidPhoneForCountry(savedMobile, savedCountryCode)) {
            contactNumberViewLayout.setError(getString(R.string.phone_invalid_error));
            contactNumber.requestFocus();
            return;
        } else {
            contactNumberViewLayout.setError("");
        }

        UserProfile userProfile = AppController.getInstance().userProfile;
        // If all four values match the stored profile, the sheet just closes without sending a
        // request.
        if (savedEmail.equals(userProfile.getEmail()) && savedMobile.equals(userProfile.getuMobile()) && savedCountryCode.equals(userProfile.getuCountryCode()) && savedName.equals(userProfile.getName())) {
            hideKeyboard();
            notifyDismiss();
            dismiss();
            return;
        }

        Context context = AppController.getAppContext();
        // Starting the retriever before the request lets an OTP SMS sent in reply be captured.
        SmsRetriever.getClient(context).startSmsRetriever();

        //Call EditInfo api to populate OTP screen
        paramJson = new JsonObject();
        paramJson.addProperty("userid", userProfile.getUserid());
        paramJson.addProperty("flatid", userProfile.getActiveFlat());
        paramJson.addProperty("device_type", "N");
        // Only one change is sent. A different mobile or country code sends both, and disables
        // email so the OTP hint points to the phone. Otherwise a different email is sent. If
        // neither changed, the name is sent.
        if ((userProfile.getuMobile().equals(savedMobile)) && (userProfile.getuCountryCode().equals(savedCountryCode))) {
            if (!userProfile.getEmail().equals(savedEmail))
                paramJson.addProperty("email", savedEmail);
            else
                paramJson.addProperty("name", savedName);
        } else {
            paramJson.addProperty("mobile", savedMobile);
            paramJson.addProperty("country_code", savedCountryCode);
            emailView.setEnabled(false);
        }
        paramJson.addProperty("action", "E");

        // societyid is added only when a flat has been received.
        if (null != activeFlat) {
            paramJson.addProperty("societyid", activeFlat.getSocietyid());
        }
        paramJson.addProperty("version", "v2");

        hideKeyboard();
        progressBarLayout.setVisibility(View.VISIBLE);
        logEvent("self profile", CommonUtility.buildActionStatusOnlyMap("edit", "done"));
        // The request body is kept in paramJson, so the resend link can send it again.
        personalSettingViewModel.updateProfile(paramJson);
    }

    @OnClick(R.id.btn_verify)
    public void onVerifyButtonClicked() {
        // The PIN is rechecked here, since the button state alone does not guard this method.
        savedPin = CommonUtility.getTrimmedText(pinEntryView);
        Log.debug("MyProfileEditFragment", "onVerifyButtonClicked");
        if (savedPin.length() < 6) {
            Toast.makeText(AppController.getAppContext(), "Please enter Valid OTP", Toast.LENGTH_LONG).show();
            return;
        }
        String userId = AppController.getInstance().userProfile.getUserid();
        String flatId = AppController.getInstance().userProfile.getActiveFlat();
        hideKeyboard();
        progressBarLayout.setVisibility(View.VISIBLE);
        // With no flat, an empty society id is sent.
        String societyId = activeFlat != null ? activeFlat.getSocietyid() : "";
        String email = null, mobileNumber = null, countryCode = null;
        UserProfile userProfile = AppController.getInstance().userProfile;

        // This repeats the choice made on update: mobile and country code when either changed,
        // otherwise email when it changed. Fields that are not sent stay null.
        if (!((userProfile.getuMobile().equals(savedMobile)) && (userProfile.getuCountryCode().equals(savedCountryCode)))) {
            mobileNumber = savedMobile;
            countryCode = savedCountryCode;
        } else {
            if (!userProfile.getEmail().equals(savedEmail))
                email = savedEmail;
        }

        personalSettingViewModel.editUserInfo(savedPin, userId, flatId, email, mobileNumber, countryCode, societyId);
    }

    /** Tells a host activity that listens for it that the edit sheet is closing. */
    private void notifyDismiss() {
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(getDialog());
        }
    }

    @OnClick(R.id.namelock_helpimg)
    public void onNameLockhelpClicked() {
        showTooltip(namelockHelpView, getString(R.string.profilelock_desc_longer));
    }

    @OnClick(R.id.otp_helpview)
    public void onResendOtpViewClicked() {
        // Clearing the PIN disables verify until a new code is typed or arrives by SMS.
        pinEntryView.setText("");
        Context context = AppController.getAppContext();
        SmsRetriever.getClient(context).startSmsRetriever();
        progressBarLayout.setVisibility(View.VISIBLE);
        // Sends the last request body again, i.e. the one built by the update click or restored
        // from state.
        personalSettingViewModel.updateUserInfo(paramJson);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is stored under the key onCreate reads; paramJson is flattened to its JSON
        // text.
        outState.putParcelable("activeFlat", activeFlat);
        outState.putString("pin", savedPin);
        outState.putBoolean("showingInputLayout", showingInputLayout);
        outState.putString("paramJson", paramJson.toString());
        outState.putString("name", savedName);
        outState.putString("email", savedEmail);
        outState.putString("mobile", savedMobile);
        outState.putString("countryCode", savedCountryCode);
    }

    public void updateOtpHint() {
        // The enabled state of the email field decides where the OTP went. Enabled means email;
        // disabled means phone, shown as e.g. "+91-9876543210" from savedCountryCode "91" and
        // savedMobile "9876543210".
        if (emailView.isEnabled()) {
            otpViewTitle.setText(getString(R.string.enter_otp_text, "email-id"));
            mobileNumView.setText(savedEmail);
        } else {
            otpViewTitle.setText(getString(R.string.enter_otp_text, "mobile phone"));
            mobileNumView.setText("+" + savedCountryCode + "-" + savedMobile);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The watchers are detached before refreshFlat so the flat observer can refill the fields
        // without triggering the cross-field locking; the observer attaches them again after
        // filling.
        nameView.removeTextChangedListener(nameTextWatcher);
        emailView.removeTextChangedListener(emailTextWatcher);
        contactNumber.removeTextChangedListener(contactNumberTextWatcher);
        personalSettingViewModel.refreshFlat();
    }
}
