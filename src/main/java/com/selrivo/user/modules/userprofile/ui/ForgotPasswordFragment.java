/*
 * Lets the user enter a phone number or an e-mail address to recover a password, switching between
 * the two inputs and enabling the recover button only while the entry passes validation. Tapping
 * the button records metrics, shows the progress layout and hands the entry to a task on the view
 * model's executor, along with the dialing code for phone numbers. Results come back through the
 * view model's userExistResponse and signUpMessage via two observers. These hide the progress
 * layout and then publish forgot-password data for an existing user, start the sign-up screen for
 * an unknown one, or show an error toast. The entered number survives recreation through the
 * "mobile" key in saved state or arguments.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.adsdk.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask;
import com.selrivo.user.modules.userprofile.entity.UserExistResponse;
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPasswordViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPwdData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.TestEnvironmentSelectionActivity;
import com.selrivo.user.utilities.logging.Log;

public class ForgotPasswordFragment extends CommonBaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Last submitted or restored entry; it holds the e-mail address when the e-mail field was
     * used, and onCreateView writes it back into the number field.
     */
    public String mobile;
    /**
     * Dialing code without its first character for phone submissions, null for e-mail submissions.
     */
    public String dialingCode;
    @BindView(R.id.emailInput)
    AppCompatEditText emailInput;
    @BindView(R.id.numberInput)
    AppCompatEditText numberInput;
    @BindView(R.id.recoverPwdButton)
    Button recoverPwdButton;
    @BindView(R.id.countryCode)
    TextView countryCode;
    public ForgotPasswordViewModel viewModel;
    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.emailLayout)
    LinearLayout emailLayout;
    @BindView(R.id.numberLayout)
    LinearLayout numberLayout;
    @BindView(R.id.changeEmailPhone)
    TextView changeEmailPhone;
    @BindView(R.id.dataLinkview)
    TextView dataLinkView;
    @BindView(R.id.termview_fp)
    TextView termViewfp;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.v_divider)
    View dividerPhone;

    /**
     * True while the e-mail field is shown; because it starts true, the first onCreateView
     * switches to the phone input.
     */
    public boolean emailMode = true;
    /**
     * Set in both onAttach and onActivityCreated, and used as the context for the sign-up intent
     * in userExistObserver.
     */
    public Activity hostActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        UserProfileViewModelFactory userProfileViewModelFactory = UserProfileViewModelFactory.instance;
        // Scoped to the host activity, so fragments of the same activity that ask with this
        // factory get this same instance and its LiveData.
        viewModel = new ViewModelProvider(getActivity(), userProfileViewModelFactory).get(ForgotPasswordViewModel.class);
        // Observing with the view lifecycle owner ties both observers to the current view, so they
        // stop when it is destroyed; this runs after onCreateView, so the bound views they touch
        // already exist.
        viewModel.userExistResponse.observe(getViewLifecycleOwner(), userExistObserver);
        viewModel.signUpMessage.observe(getViewLifecycleOwner(), messageObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("ForgotPasswordFragment", "Activity result " + requestCode + " +" + resultCode + " " + data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 101 matches the one used to launch the country picker in onCreateView; any
        // other code is ignored.
        switch (requestCode) {
            case 101:
                if (data != null) {
                    String code = data.getStringExtra("COUNTRY_CODE");
                    countryCode.setText(code);
                    numberInput.requestFocus();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so a number kept before recreation wins over
        // the one first passed in; mobile stays null if neither source exists.
        if (savedInstanceState != null) {
            mobile = savedInstanceState.getString("mobile", "");
        } else {
            if (getArguments() != null) {
                mobile = getArguments().getString("mobile", "");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ButterKnife.bind(this, view);
        // Each new view starts in phone mode, because e-mail mode is swapped for the phone input
        // here.
        if (emailMode) showPhoneInput();

        changeEmailPhone.setOnClickListener(v -> {
            // Each switch clears the field being hidden, and onRecoverPwdButtonClicked relies on
            // that to tell which entry to send.
            if (emailMode) {
                showPhoneInput();
                saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "use mobile"));
            } else {
                numberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                numberLayout.setVisibility(View.GONE);
                numberInput.getText().clear();
                emailLayout.setVisibility(View.VISIBLE);
                changeEmailPhone.setText(getString(R.string.continue_with_phone));
                emailMode = true;
                String email = getString(R.string.email);
                title.setText(AppController.getAppContext().getString(R.string.enter_your_copy, email));
                emailInput.requestFocus();
                saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "use email"));
            }
        });

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String mobile = editable.toString().trim();
                // The check receives the displayed dialing code without its first character, so
                // "+44" is passed as "44".
                if (CommonUtility.isValidPhoneForCountry(mobile, countryCode.getText().toString().substring(1))) {
                    recoverPwdButton.setBackgroundResource(R.drawable.background_corner_radius_dark_blue);
                    recoverPwdButton.setEnabled(true);
                    recoverPwdButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.white_color));
                } else {
                    recoverPwdButton.setBackgroundResource(R.drawable.background_alpha_corner_radius_dark_blue);
                    recoverPwdButton.setEnabled(false);
                    recoverPwdButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.adsdk.R.color.white));
                }
            }
        });

        dataLinkView.setText(Html.fromHtml(getString(R.string.dataCollected)));
        // Both links share one listener class, and the second argument tells it which link was
        // tapped.
        dataLinkView.setOnClickListener(new ForgotPasswordLinkClickListener(this, 0));

        termViewfp.setText(Html.fromHtml(getString(R.string.termsoflink)));
        termViewfp.setOnClickListener(new ForgotPasswordLinkClickListener(this, 1));

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when the text contains "@" and also passes
                // isValidEmail.
                if (editable.toString().contains("@") && CommonUtility.isValidEmail(editable.toString())) {
                    recoverPwdButton.setBackgroundResource(R.drawable.background_corner_radius_dark_blue);
                    recoverPwdButton.setEnabled(true);
                    recoverPwdButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(), R.color.white_color));
                } else {
                    recoverPwdButton.setBackgroundResource(R.drawable.background_alpha_corner_radius_dark_blue);
                    recoverPwdButton.setEnabled(false);
                    recoverPwdButton.setTextColor(ContextCompat.getColor(AppController.getAppContext(), com.selrivo.adsdk.R.color.white));
                }
            }
        });

        countryCode.setOnClickListener(v -> {
            hideKeyboard();
            // Launched for a result so onActivityResult can fill countryCode; the keyboard is
            // hidden first so it does not stay over the picker.
            startActivityForResult(CountryPickerActivity.Companion.createIntent(getContext()), 101);
        });
        // Setting the restored text fires the number watcher added above, so the button's enabled
        // state matches the restored number immediately.
        numberInput.setText(mobile);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.debug("ForgotPasswordFragment", "onViewCreated");
        numberInput.requestFocus();
    }

    @OnClick(R.id.recoverPwdButton)
    public void onRecoverPwdButtonClicked() {
        saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("request otp to log in", null, null, "log in", null));
        // A blank e-mail field means phone mode, since switching clears the hidden field. In that
        // case the number and the trimmed dialing code are sent; otherwise the e-mail is sent with
        // a null dialing code.
        if (TextUtils.isEmpty(emailInput.getText())) {
            mobile = numberInput.getText().toString();
            dialingCode = countryCode.getText().toString().substring(1);
            saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap("mobile", null));
        } else {
            mobile = emailInput.getText().toString();
            dialingCode = null;
            saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap("email", null));
        }
        // Stays visible until one of the two observers receives a non-null value.
        progressBarLayout.setVisibility(View.VISIBLE);
        // hand the entered mobile number or e-mail to the view model's task executor
        BaseViewModel baseViewModel = viewModel;
        ManagerDispatchTask task = new ManagerDispatchTask(mobile, dialingCode, 15);
        baseViewModel.executor.execute(task);
    }

    /**
     * Shared by onCreateView and the mode toggle. It clears the e-mail text, sets emailMode false
     * and builds the title from the lowercased mobile label.
     */
    public void showPhoneInput() {
        numberLayout.setVisibility(View.VISIBLE);
        emailInput.getText().clear();
        emailLayout.setVisibility(View.GONE);
        changeEmailPhone.setText(getString(R.string.continue_with_email));
        emailMode = false;
        // The divider color lookup needs an activity context, so it is skipped while the fragment
        // is detached.
        if (getActivity() != null)
            dividerPhone.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_color));
        numberLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.forgot_password_background, null));
        numberInput.requestFocus();
        String mobile = getString(R.string.mobile).toLowerCase();
        title.setText(AppController.getAppContext().getString(R.string.enter_your_copy, mobile));
    }

    @OnClick(R.id.testEnvSelection)
    public void onTestEnvSelection() {
        startActivity(new Intent(AppController.getAppContext(), TestEnvironmentSelectionActivity.class));
    }


    /**
     * Any non-null message ends the pending request: the progress layout hides and the text shows
     * as an error toast. Null values are ignored.
     */
    public final Observer<String> messageObserver = (message) -> {
        if (message != null) {
            progressBarLayout.setVisibility(View.GONE);
            CommonUtility.showErrorToast(message);
        }
    };


    /**
     * Null responses are ignored and leave the progress layout as it is.
     */
    public final Observer<UserExistResponse> userExistObserver = userExistResponse -> {
        Log.debug("ForgotPasswordFragment", "userExistResponse: onChanged: ");
        if (userExistResponse != null) {
            progressBarLayout.setVisibility(View.GONE);
            // Boolean.TRUE.equals treats a null isUserExist as false, so that case goes to
            // sign-up.
            if (Boolean.TRUE.equals(userExistResponse.isUserExist())) {
                Log.debug("ForgotPasswordFragment", "User Response  " + userExistResponse.getMessage() + " Exist " + userExistResponse.isUserExist());
                // Publishes the found user's contact data; the last argument is true when the
                // phone layout is visible.
                viewModel.forgotPwdData.setValue(new ForgotPwdData(1, userExistResponse.getMobile(), userExistResponse.getEmail(), null, userExistResponse.getCountryCode(), numberLayout.getVisibility() == View.VISIBLE));
            } else {
                Intent intent = new Intent(hostActivity, SimpleSignUpActivity.class);
                // The sign-up screen always receives the trimmed entry under "data", and receives
                // the displayed country code only in phone mode.
                if (numberLayout.getVisibility() == View.VISIBLE) {
                    intent.putExtra("countryCode", countryCode.getText());
                    intent.putExtra("data", CommonUtility.getTrimmedText(numberInput));
                } else {
                    intent.putExtra("data", CommonUtility.getTrimmedText(emailInput));
                }
                startActivity(intent);
            }
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        String savedMobile = mobile;
        // In e-mail mode, a mobile equal to the current e-mail text is saved as empty, so
        // onCreateView does not put an address into the number field.
        if (emailMode && emailInput != null && TextUtils.equals(mobile, emailInput.getText())) {
            savedMobile = "";
        }
        outState.putString("mobile", savedMobile);
    }

}
