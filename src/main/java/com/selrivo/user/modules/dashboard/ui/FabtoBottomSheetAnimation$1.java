/*
 * Animator listener that supplies its own onAnimationEnd, leaving every other callback as the
 * adapter's empty default.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FabtoBottomSheetAnimation$1 extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }
}
