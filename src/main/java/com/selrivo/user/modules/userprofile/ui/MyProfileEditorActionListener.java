/*
 * Runs the profile update when the keyboard's Next action fires, but only if the mobile number in
 * the app-wide profile differs from the fragment's savedMobile.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selrivo.user.app.AppController;

/**
 * Handles editor action listener for phone edittext.
 */
public final class MyProfileEditorActionListener implements TextView.OnEditorActionListener {

    public final MyProfileEditFragment fragment;

    public MyProfileEditorActionListener(MyProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        if (EditorInfo.IME_ACTION_NEXT == actionId) {

            // getuMobile() has to be non-null here, because equals is called on its result.
            if (AppController.getInstance().userProfile.getuMobile()
                    .equals(fragment.savedMobile)) {
                // no change in mobile number.
            } else {
                fragment.onUpdateButtonClicked();
            }
        }
        // Returning false leaves the action unconsumed, so the default Next handling still runs.
        return false;
    }
}
