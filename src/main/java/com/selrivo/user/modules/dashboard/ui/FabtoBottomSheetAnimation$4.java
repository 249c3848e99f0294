/*
 * Animator listener that supplies its own onAnimationStart, leaving every other callback as the
 * adapter's empty default.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FabtoBottomSheetAnimation$4 extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        throw null;
    }
}
