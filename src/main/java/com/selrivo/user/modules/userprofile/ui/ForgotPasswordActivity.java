/*
 * Runs the forgot-password flow as a single activity that shows one step at a time, chosen by
 * currentFragment. The step index and the ForgotPwdData it needs survive recreation through the
 * saved state. An observer on the view model's forgotPwdData replaces both and redraws whenever
 * the flow advances. Step 0 asks for the mobile number, step 1 shows OTP verification with the
 * current data, and steps 3 and 4 return to the splash screen and close this activity.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.lib.BasicActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPasswordViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPwdData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

public class  ForgotPasswordActivity extends BasicActivity {

    public static final int initialIndex = 0;

    /**
     * Index of the step to show; any value other than 0, 1, 3 or 4 matches no case in
     * showCurrentFragment, so nothing is shown.
     */
    public int currentFragment = initialIndex;
    public ForgotPwdData forgotData;
    public ForgotPasswordViewModel viewModel;

    static {
        // Runs once when the class loads, letting AppCompat inflate vector drawables referenced
        // from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is restored before showCurrentFragment runs, so a recreated activity resumes at
        // its saved step.
        if (savedInstanceState != null) {
            currentFragment = savedInstanceState.getInt("currFrag");
            forgotData = savedInstanceState.getParcelable("mData");
        }
        UserProfileViewModelFactory factory = UserProfileViewModelFactory.instance;
        viewModel = new ViewModelProvider(this, factory).get(ForgotPasswordViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewModel.forgotPwdData.observe(this, forgotPwdDataObserver);
        viewModel.passwordMessage.observe(this, passwordMsgObserver);
        showCurrentFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currFrag", currentFragment);
        outState.putParcelable("mData", forgotData);
    }

    public final void showCurrentFragment() {
        // Without data or a mobile number, the flow restarts at step 0 with fresh data even when a
        // later step was saved; for example, restoring at step 1 with an empty number shows the
        // number screen again.
        if (forgotData == null || TextUtils.isEmpty(forgotData.number)) {
            forgotData = new ForgotPwdData(initialIndex, null, null, null, null, true);
            currentFragment = initialIndex;
        }
        Log.debug("ForgotPasswordActivity", "setFrag: " + forgotData + " " + currentFragment);
        switch (currentFragment) {
            case 0:
                String mobile = forgotData.number;
                ForgotPasswordFragment frag = new ForgotPasswordFragment();
                Bundle args = new Bundle();
                args.putString("mobile", mobile);
                frag.setArguments(args);
                addFragment(frag,
                        "ForgotPasswordFragment", true, false);
                break;
            case 1:
                // Clears the received SMS value before the OTP screen is added, so no earlier
                // value is present when it opens.
                viewModel.receivedSms.setValue("");
                ForgotPwdData data = forgotData;
                VerifySignInOtpFragment otpFragment = new VerifySignInOtpFragment();
                Bundle otpArgs = new Bundle();
                otpArgs.putParcelable("data", data);
                otpFragment.setArguments(otpArgs);
                addFragment(otpFragment, "VerifySignUpOtpFragment", true, true);
                break;
            case 3:
            case 4:
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing SplashActivity in
                // the task, and finish closes this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    private final Observer<ForgotPwdData> forgotPwdDataObserver = new Observer<ForgotPwdData>() {
        @Override
        public void onChanged(@Nullable ForgotPwdData data) {
            Log.debug("ForgotPasswordActivity", "forgotPwdDataObserver: onChanged: " + data);
            if (data != null) {
                forgotData = data;
                // A failed result switches to the FRAG_WRONG step instead of the step the data
                // names.
                currentFragment = forgotData.failed ? ForgotPwdData.FRAG_WRONG
                        : data.getFragmentNum();
                showCurrentFragment();
            }
        }
    };

    private final Observer<String> passwordMsgObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String confirmPwdMsg) {
            // Only logs the message; nothing else in this class reacts to it.
            Log.debug("ForgotPasswordActivity", "passwordMsgObserver: onChanged: " + confirmPwdMsg);
        }
    };

}
