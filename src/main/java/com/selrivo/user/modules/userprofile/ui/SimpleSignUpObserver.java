/*
 * Drives the sign-up activity from four LiveData streams through one observer class, with
 * caseIndex choosing the branch. Index 0 keeps the latest sign-up data, index 1 switches to the
 * fragment named by the OTP data, index 2 closes the activity on a profile view effect, and any
 * other index restarts the app at the splash screen once sign-up info arrives. Each branch casts
 * the value to the type its stream carries, so the index and the observed LiveData must match.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selrivo.user.common.entity.ContentWrapper;
import com.selrivo.user.common.extensions.ViewEffect;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.entity.UserProfileViewEffect;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignUpInfoData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignupOtpData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserSignUpData;
import com.selrivo.user.utilities.logging.Log;

/**
 * Observes for various data changes and updates the UI/loads new fragments/activities accordingly
 */
public final class SimpleSignUpObserver implements Observer {

    public final int caseIndex;
    public final SimpleSignUpActivity activity;

    public SimpleSignUpObserver(SimpleSignUpActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                UserSignUpData userSignUpData = (UserSignUpData) o;
                Log.debug("SimpleSignUpActivity", "usersignupDataObservable");
                // A null value keeps the earlier signUpData instead of clearing it.
                if (userSignUpData != null) {
                    activity.signUpData = userSignUpData;
                }
                break;
            case 1:
                SignupOtpData fragmentTransitionData = (SignupOtpData) o;
                Log.debug("SimpleSignUpActivity", "fragmentTransitionObservable: " + fragmentTransitionData);
                if(fragmentTransitionData != null) {
                    // Both fields are set before showCurrentFragment runs, so they are in place when
                    // it is called.
                    activity.otpData = fragmentTransitionData;
                    activity.currentFragment = fragmentTransitionData.fragmentNum;
                    activity.showCurrentFragment();
                }
                break;
            case 2:
                ContentWrapper<ViewEffect> wrapper = (ContentWrapper<ViewEffect>) o;
                ViewEffect viewEffect = wrapper.getValue();
                // A null view effect fails this instanceof test, as does any other ViewEffect
                // type, so only a UserProfileViewEffect finishes the activity.
                if(viewEffect instanceof UserProfileViewEffect) {
                    activity.finish();
                }
                break;
            default:
                SignUpInfoData signUpInfoData = (SignUpInfoData) o;
                Log.debug("SimpleSignUpActivity", "onChanged: " + signUpInfoData);
                if(signUpInfoData != null) {
                    Intent intent = new Intent(activity, SplashActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash
                    // screen starts as its root with no earlier screens behind it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    // This activity is also finished explicitly after the launch.
                    activity.finish();
                }
                break;
        }
    }
}
