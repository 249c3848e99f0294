/*
 * An Animation subclass whose final applyTransformation does nothing, so running it changes no
 * transformation.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class HelperAnimation extends Animation {

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
    }
}
