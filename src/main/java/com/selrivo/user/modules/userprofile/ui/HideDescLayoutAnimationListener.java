/*
 * Hides the fragment's description layout and update button when the animation it is attached to
 * finishes, reaching those views through the fragment reference it is given.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.view.animation.Animation;

class HideDescLayoutAnimationListener implements Animation.AnimationListener {
    public final MyProfileEditFragment fragment;

    public HideDescLayoutAnimationListener(MyProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The check skips the hiding when the view has been unbound; the button is only hidden
        // together with the layout.
        if (this.fragment.descLayout != null) {
            this.fragment.descLayout.setVisibility(View.GONE);
            this.fragment.updateButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
