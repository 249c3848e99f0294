/*
 * Runs a sign-up step that starts from one known contact detail (mailOrPhone, from arguments or
 * saved state) and asks for the other one, plus a name and consent to the terms. If mailOrPhone
 * contains "@", the screen asks for a phone number with a country picker; otherwise it asks for an
 * email. Text watchers and the checkbox keep the sign-up button state current. The click handler
 * validates the fields and hands the details to an activity-scoped SimpleSignUpViewModel. LiveData
 * observers hide the progress overlay, show errors and publish OTP data when a request succeeds.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.adsdk.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.CustomTabHelper;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignUpInfoData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignupOtpData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SimpleSignUpViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserSignUpData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.regex.Pattern;

public class SimpleSignUpFragment extends CommonBaseFragment {
    private static final String TAG = "SimpleSignUpFragment";
    /**
     * Both keys are used for the fragment arguments and for the saved instance state, so the two
     * sources are read the same way in onCreate.
     */
    private static final String CHECK_MAIL_OR_PHONE_DATA = "CHECK_MAIL_OR_PHONE_DATA";
    private static  final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final int DEFAULT_INDEX = 0;
    /**
     * Matched in onActivityResult to recognise the result of the country picker launched from
     * countryCodeButton.
     */
    private static final int COUNTRY_PICKER_REQUEST_CODE = 101;
    public Activity activity;
    /**
     * Set from arguments or saved state, then replaced by the picker result; where it is sent to
     * the view model, its first character is dropped with substring(1).
     */
    public String countryCode;

    public SimpleSignUpViewModel viewModel;
    public Unbinder unbinder;

    @BindView(R.id.sign_up_progress_layout) RelativeLayout progressBarLayout;
    @BindView(R.id.signup_layout) ConstraintLayout signupLayout;
    @BindView(R.id.otp_layout) ConstraintLayout otpLayout;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.number_input) AppCompatEditText numberInput;
    @BindView(R.id.full_name) AppCompatEditText nameView;
    @BindView(R.id.email_id_input) AppCompatEditText emailView;
    @BindView(R.id.agree_terms_checkbox) AppCompatCheckBox agreeTermsView;
    @BindView(R.id.terms) TextView terms;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.country_code_button) TextView countryCodeButton;
    @BindView(R.id.sign_up_button) Button signUpButton;
    @BindView(R.id.full_name_layout) TextInputLayout nameViewLayout;
    @BindView(R.id.email_id_layout) TextInputLayout emailViewLayout;
    @BindView(R.id.phone_number_layout) LinearLayout numberLayout;
    @BindView(R.id.image_phone_mail) ImageView imagePhoneOrMail;
    @BindView(R.id.divider) View dividerPhone;

    /**
     * Must be non-null by the time onCreateView runs, because nearly every method calls
     * contains("@") on it to choose between email mode and phone mode.
     */
    public String mailOrPhone;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the window, keyboard and custom-tab calls; onActivityCreated assigns it again
        // from getActivity().
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved state takes precedence; arguments are read only when there is no saved
            // state.
            mailOrPhone = savedInstanceState.getString(CHECK_MAIL_OR_PHONE_DATA);
            countryCode = savedInstanceState.getString(COUNTRY_CODE);
        } else if (getArguments() != null) {
            mailOrPhone = getArguments().getString(CHECK_MAIL_OR_PHONE_DATA);
            countryCode = getArguments().getString(COUNTRY_CODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_simple_sign_up, container, false);
        if (null != activity) {
            // Only applied when the fragment is attached, so that the focused field stays visible
            // by panning the window instead of resizing it.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Binding must happen before any @BindView field below is touched; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        signupLayout.setVisibility(View.VISIBLE);
        // In email mode the phone field is shown and the email field hidden; in phone mode it is
        // the reverse.
        if (mailOrPhone.contains("@")) {
            imagePhoneOrMail.setImageResource(R.drawable.ic_phone);
            emailViewLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.VISIBLE);
            userName.setText(mailOrPhone);
            subtitle.setText(getString(R.string.enter_mobile_subtitle));
        } else {
            imagePhoneOrMail.setImageResource(R.drawable.ic_mail);
            emailViewLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.GONE);
            // With countryCode "+44" and mailOrPhone "7700900", the label reads "+44-7700900".
            userName.setText(String.format("%s-%s", countryCode, mailOrPhone));
            subtitle.setText(getString(R.string.enter_email_subtitle));
        }
        // All three text watchers only recompute the button state after each edit.
        nameView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                updateSignUpButtonState();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        emailView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                updateSignUpButtonState();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        numberInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                updateSignUpButtonState();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // In email mode with a name already typed, tapping the name layout moves focus straight to
        // the phone number input.
        nameViewLayout.setOnClickListener(v -> {
            if (mailOrPhone.contains("@")) {
                if(!TextUtils.isEmpty(nameView.getText())) {
                    numberInput.requestFocus();
                    CommonUtility.showSoftKeyboard(getActivity(), numberInput);
                } else{
                    CommonUtility.showSoftKeyboard(getActivity(), nameView);
                }
            } else {
                CommonUtility.showSoftKeyboard(getActivity(), nameView);
            }
        });

        emailViewLayout.setOnClickListener(v -> {
            if (mailOrPhone.contains("@")) {
                CommonUtility.showSoftKeyboard(getActivity(), emailView);
            } else {
                CommonUtility.showSoftKeyboard(getActivity(), emailView);
            }
        });
        // Hides the keyboard before opening the picker, launches it for a result and records a
        // metrics event; the chosen code arrives in onActivityResult.
        countryCodeButton.setOnClickListener(v -> {
            if (null != getActivity()) {
                CommonUtility.hideKeyboard(getActivity());
            }
            Intent intent = CountryPickerActivity.Companion.createIntent(getContext());
            startActivityForResult(intent, COUNTRY_PICKER_REQUEST_CODE);
            saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "isd toggle"));
        });
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The view model is scoped to the activity that getActivity() returns, so it outlives this
        // fragment's view.
        viewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).
                get(SimpleSignUpViewModel.class);
        // Each observer is removed before it is added. The same observer instances survive while
        // the view model lives, and LiveData rejects one observer under a different lifecycle
        // owner when the view is recreated.
        viewModel.errorMessage.removeObserver(errorObserver);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), errorObserver);
        viewModel.signUpInfo.removeObserver(signUpInfoObserver);
        viewModel.signUpInfo.observe(getViewLifecycleOwner(), signUpInfoObserver);
        viewModel.userSignUpData.removeObserver(userSignUpObserver);
        viewModel.userSignUpData.observe(getViewLifecycleOwner(), userSignUpObserver);
        viewModel.requestOtpResult.removeObserver(requestOtpObserver);
        viewModel.requestOtpResult.observe(getViewLifecycleOwner(), requestOtpObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when the view was never bound; otherwise this clears the bound views and their
        // click listeners.
        if(unbinder!= null) unbinder.unbind();
    }

    /**
     * Hides the progress overlay only for a non-null value; a null update leaves it as it is.
     */
    public final Observer<SignUpInfoData> signUpInfoObserver = new Observer<SignUpInfoData>() {
        @Override
        public void onChanged(@Nullable final SignUpInfoData data) {
            Log.debug(TAG, "onChanged: "+ data);
            if (null != data) {
                progressBarLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Hides the progress overlay for every update, including null, but shows a toast only for a
     * non-null message.
     */
    public final Observer<String> errorObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable final String errorMsg) {
            progressBarLayout.setVisibility(View.GONE);
            if (errorMsg != null) {
                CommonUtility.showErrorToast(errorMsg);
            }
        }
    };

    public final Observer<UserSignUpData> userSignUpObserver = new Observer<UserSignUpData>() {
        @Override
        public void onChanged(@Nullable final UserSignUpData userSignUpData) {
            if (null != userSignUpData) {

            }
        }
    };

    /**
     * Does nothing for a null response. On success, it publishes SignupOtpData to
     * viewModel.signupOtp using the number and country code for the current mode; on failure, it
     * shows the response's error message.
     */
    public final Observer<NetworkResponseData> requestOtpObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable final NetworkResponseData response) {
            if (null != response) {
                Log.debug(TAG, "requestOtpObserver");
                progressBarLayout.setVisibility(View.GONE);
                if (response.success) {
                    if (mailOrPhone.contains("@")) {
                        // In email mode the typed number is used, and the picker button text loses
                        // its first character, so "+44" becomes "44".
                        viewModel.signupOtp.setValue(new SignupOtpData(CommonUtility.getTrimmedText(numberInput),
                                countryCodeButton.getText().toString().substring(1), 1));
                    } else {
                        // In phone mode the number is mailOrPhone itself, and a missing
                        // countryCode falls back to the fixed literal.
                        viewModel.signupOtp.setValue(new SignupOtpData(mailOrPhone, (countryCode == null ? "91" : countryCode.substring(1)), 1));
                    }
                }else{
                    CommonUtility.showErrorToast(response.errorMessage);
                }
            }
        }
    };

    /**
     * Validates in order: name, then email (phone mode only), then terms consent. It stops at the
     * first failure and focuses the field at fault, and only then stores the details and starts
     * the request.
     */
    @OnClick(R.id.sign_up_button)
    public void onSignUpButtonClicked() {
        saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "registration submit"));
        Editable name = nameView.getText();
        if (null != name && name.toString().trim().length() != 0) {
            // The untrimmed name must consist only of ASCII letters and spaces, so "Ann Lee"
            // passes while "Ann-Lee" or "Zoë" fails; a blank name is caught earlier by the
            // trimmed-length check.
            if (Pattern.compile("^[ A-Za-z]+$").matcher(name.toString()).matches()) {
                // Replaces any earlier error message on the layout with empty text.
                nameViewLayout.setError("");
            } else {
                nameViewLayout.setError(getString(R.string.error_invalid_name));
                nameView.requestFocus();
                return;
            }
        } else {
            nameViewLayout.setError(getString(R.string.error_empty_field));
            nameView.requestFocus();
            return;
        }
        // The email field is checked only in phone mode, since in email mode it is hidden and
        // mailOrPhone is the email.
        if (!mailOrPhone.contains("@")) {
            Editable email = emailView.getText();
            if (null != email && email.toString().trim().length() != 0) {
                if (CommonUtility.isValidEmail(email.toString())) {
                    emailViewLayout.setError("");
                } else {
                    emailViewLayout.setError(getString(R.string.error_invalid_email));
                    emailView.requestFocus();
                    return;
                }
            } else {
                emailViewLayout.setError(getString(R.string.error_empty_field));
                emailView.requestFocus();
                return;
            }
        }

        // The keyboard is hidden once the fields pass, even when the terms check below then stops
        // the submission.
        if (null != activity) {
            CommonUtility.hideKeyboard(activity);
        }
        if (!agreeTermsView.isChecked()) {
            Toast.makeText(AppController.getAppContext(), R.string.accept_terms_to_continue, Toast.LENGTH_LONG).show();
            return;
        }

        // In both branches the details are stored in viewModel.userSignUpData first; then the
        // progress overlay is shown and signUpWithDetails is called.
        if (!mailOrPhone.contains("@")) {
            viewModel.userSignUpData.setValue(new UserSignUpData(nameView.getText().toString().trim(), mailOrPhone,
                    emailView.getText().toString().trim(), countryCode, true));
            progressBarLayout.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
            // Uses the same country-code fallback as requestOtpObserver when countryCode is null.
            viewModel.signUpWithDetails(mailOrPhone, (countryCode == null ? "91" : countryCode.substring(1)), emailView.getText().toString().trim());
        }else{
            viewModel.userSignUpData.setValue(new UserSignUpData(nameView.getText().toString().trim(), numberInput.getText().toString(), mailOrPhone,
                    countryCodeButton.getText().toString(), false));
            progressBarLayout.setVisibility(View.VISIBLE);
            // In email mode the phone comes from the trimmed input and the code from the picker
            // button without its first character.
            viewModel.signUpWithDetails(CommonUtility.getTrimmedText(numberInput), countryCodeButton.getText().toString().substring(1), mailOrPhone);
        }
    }

    @OnClick({R.id.terms_link, R.id.terms})
    public void onTermsClicked() {
        if (null != activity) {
            CustomTabHelper.openUrl(activity, "https://signup.example/terms-and-conditions/");
        }
    }

    @OnClick(R.id.agree_terms_checkbox)
    public void onAgreeTermsViewClicked() {
        updateSignUpButtonState();
        // Once the name and email both hold text, ticking the box also dismisses the keyboard.
        if (!TextUtils.isEmpty(nameView.getText()) && !TextUtils.isEmpty(emailView.getText())) {
            if (null != activity) {
                CommonUtility.hideKeyboard(activity);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.debug(TAG, "onViewCreated");
        updateSignUpButtonState();
        if (mailOrPhone.contains("@")) {
            // Only email mode shows the picker button, so only there is it seeded with a non-empty
            // countryCode from arguments or saved state.
            if (!TextUtils.isEmpty(countryCode)) {
                countryCodeButton.setText(countryCode);
            }
            // Puts the keyboard on the first field still to fill: the number if the name already
            // has text, otherwise the name.
            if (!TextUtils.isEmpty(nameView.getText())) {
                CommonUtility.showSoftKeyboard(getActivity(), numberInput);
            } else {
                CommonUtility.showSoftKeyboard(getActivity(), nameView);
            }
        } else {
            CommonUtility.showSoftKeyboard(getActivity(), nameView);
        }

        numberInput.setOnFocusChangeListener(new SimpleSignUpFocusListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug(TAG, "Activity result " + requestCode + " +" + resultCode + " " + data);
        // A cancelled picker leaves both countryCode and the button text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == COUNTRY_PICKER_REQUEST_CODE) {
                countryCode = data.getStringExtra("COUNTRY_CODE");
                countryCodeButton.setText(countryCode);
            }
        }
    }

    /**
     * Enables the button when the name has text, the email has text or the number is valid for the
     * picker's country code, and the terms box is ticked. For example, name "Ann", empty email, a
     * valid number and a ticked box enables it. The country-code text must have at least one
     * character for substring(1).
     */
    public void updateSignUpButtonState() {
        boolean shouldBeEnabled = !(TextUtils.isEmpty(nameView.getText()) || (TextUtils.isEmpty(emailView.getText()) &&
                !(null != numberInput.getText() &&
                        CommonUtility.isValidPhoneForCountry(numberInput.getText().toString(),
                                countryCodeButton.getText().toString().substring(1)))) || !agreeTermsView.isChecked());
        if (shouldBeEnabled) {
            signUpButton.setBackgroundResource(R.drawable.bg_button_disabled);
            signUpButton.setEnabled(true);
            signUpButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(),
                    R.color.mid_black));
        } else {
            signUpButton.setBackgroundResource(R.drawable.bg_button_enabled);
            signUpButton.setEnabled(false);
            signUpButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(),
                    R.color.white));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Recomputes on every return to the foreground; a country picker result has already been
        // applied by then, since onActivityResult runs before onResume.
        updateSignUpButtonState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug(TAG, "onSaveInstanceState");
        // The country code is saved in both modes. Saved state is read back ahead of any
        // arguments.
        if (mailOrPhone.contains("@")) {
            outState.putString(COUNTRY_CODE, countryCode);
            outState.putString(CHECK_MAIL_OR_PHONE_DATA, mailOrPhone);
        } else {
            outState.putString(COUNTRY_CODE, countryCode);
            outState.putString(CHECK_MAIL_OR_PHONE_DATA, mailOrPhone);
        }
    }
}
