/*
 * Runs sign-up as a sequence of steps tracked in currentFragment: 0 shows the sign-up form, 1
 * shows OTP verification, 2 leaves for SplashActivity. onCreate restores the step and otpData from
 * saved state and reads the entered value and country code from the intent. It then wires the view
 * model's LiveData streams to SimpleSignUpObserver instances told apart by an integer, and shows
 * the current step. showCurrentFragment forces step 0 while otpData is null, so a restored step
 * without OTP data restarts at the form.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.selrivo.user.lib.BasicActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignupOtpData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SimpleSignUpViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserSignUpData;

public class SimpleSignUpActivity extends BasicActivity {

    public SimpleSignUpViewModel viewModel;
    public String data;
    public String countryCode;
    /**
     * Kept as a field with code 3 and observes signUpInfo; codes 0 to 2 are created inline for the
     * other streams.
     */
    public final SimpleSignUpObserver observer = new SimpleSignUpObserver(this, 3);
    public UserSignUpData signUpData;
    public SignupOtpData otpData;

    public static final int INITIAL_FRAGMENT = 0;
    /**
     * Step index: 0 form, 1 OTP, 2 exit to splash; any other value makes showCurrentFragment do
     * nothing.
     */
    public int currentFragment = INITIAL_FRAGMENT;

    static {
        // Runs once when the class loads and switches on AppCompat's vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // savedInstanceState is non-null only on recreation; the keys match those written in
        // onSaveInstanceState.
        if(savedInstanceState != null){
            currentFragment = savedInstanceState.getInt("currFrag");
            otpData = savedInstanceState.getParcelable("mData");
        }
        Intent i = getIntent();
        data = i.getStringExtra("data");
        // A value with "@" counts as an email and needs no country code; for email or null data
        // countryCode stays null.
        if(data != null && !data.contains("@"))
            countryCode =i.getStringExtra("countryCode");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // ViewModelProvider returns the same SimpleSignUpViewModel for this activity across
        // configuration changes, so state survives rotation.
        viewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(SimpleSignUpViewModel.class);
        // Registers the view model for this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
        // With the activity as owner, LiveData delivers only while it is started and drops these
        // observers on destroy.
        viewModel.userSignUpData.observe(this, new SimpleSignUpObserver(this, 0));
        viewModel.signupOtp.observe(this, new SimpleSignUpObserver(this, 1));
        viewModel.viewEffect.observe(this, new SimpleSignUpObserver(this,2));
        viewModel.signUpInfo.observe(this, observer);

        // Called after the observers are registered, so results from the first step reach them.
        showCurrentFragment();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currFrag", currentFragment);
        // Written with currFrag so a recreated activity resumes its step only if the OTP data
        // comes back too.
        outState.putParcelable("mData", otpData);
    }

    public final void showCurrentFragment(){
        // Example: restored currFrag 1 with a null mData becomes 0, so the sign-up form is shown
        // again.
        if(otpData == null)
            currentFragment = 0;
       switch (currentFragment){
            // The email branch passes only the value; otherwise the country code is added, and
            // null data also takes this branch with null arguments.
            case 0: if(data != null && data.contains("@")){
                        SimpleSignUpFragment fragment = new SimpleSignUpFragment();
                        Bundle args = new Bundle();
                        args.putString("CHECK_MAIL_OR_PHONE_DATA", data);
                        fragment.setArguments(args);
                        replaceFragment(fragment, "SimpleSignUpFragment", false);
                    }
                    else {
                        SimpleSignUpFragment fragment = new SimpleSignUpFragment();
                        Bundle args = new Bundle();
                        args.putString("CHECK_MAIL_OR_PHONE_DATA", data);
                        args.putString("COUNTRY_CODE", countryCode);
                        fragment.setArguments(args);
                        replaceFragment(fragment, "SimpleSignUpFragment", false);
                    }
                    break;
            // Clears any earlier SMS code before the verification screen is shown.
            case 1: viewModel.smsOtp.setValue("");
                    // With signUpData null nothing is replaced and step 1 shows no fragment.
                    if(signUpData!=null) {
                        VerifySignUpOtpFragment fragment = new VerifySignUpOtpFragment();
                        Bundle args = new Bundle();
                        args.putString("number", signUpData.getMobileNumber());
                        args.putString("countryCode", signUpData.getCountryCode());
                        args.putString("name", signUpData.getName());
                        args.putString("email", signUpData.getEmail());
                        args.putString("parent", "SimpleSignUpActivity");
                        args.putBoolean("isMobileFirst", signUpData.isMobileFirst());
                        fragment.setArguments(args);
                        replaceFragment(fragment, "VerifyOtpFragment", true);
                    }
                    break;

            case 2: Intent signIn1= new Intent(getApplicationContext(), SplashActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP and finish() together leave SplashActivity without
                    // this activity below it.
                    signIn1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(signIn1);
                    finish();
                    break;

            default:
                    break;
        }
    }
}
