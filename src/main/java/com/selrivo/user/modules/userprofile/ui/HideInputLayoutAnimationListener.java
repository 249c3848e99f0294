/*
 * Hides the fragment's OTP input layout once the animation it is attached to finishes, using the
 * fragment reference passed to the constructor to reach that view.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.view.animation.Animation;

class HideInputLayoutAnimationListener implements Animation.AnimationListener {
    public final MyProfileEditFragment fragment;

    public HideInputLayoutAnimationListener(MyProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Skips the hiding when the view has already been unbound, so a late animation end does
        // nothing.
        if (this.fragment.inputLayout != null) {
            this.fragment.inputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
