/*
 * Gives an animator PathPoint values between two points by casting both values to PathPoint and
 * choosing the method from the end point's kind. Kind 2 follows a cubic curve, kind 1 hands each
 * axis to UrlBuilder.interpolate, and any other kind returns the end coordinates unchanged.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.animation.TypeEvaluator;

import unnamed.UrlBuilder;

public class PathEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        PathPoint start = (PathPoint) startValue;
        PathPoint end = (PathPoint) endValue;
        int kind = end.kind;
        float y = end.y;
        float x = end.x;
        if (kind == 2) {
            // cubic Bezier; both control-point terms are zero
            float oneMinus = 1.0F - fraction;
            float oneMinusCubed = oneMinus * oneMinus * oneMinus;
            float startTermX = start.x * oneMinusCubed;
            float threeOneMinus = 3.0F * oneMinus;
            float control0Term = oneMinus * threeOneMinus * fraction * 0.0F;
            float control1Term = threeOneMinus * fraction * fraction * 0.0F;
            float fractionCubed = fraction * fraction * fraction;
            // Example: at fraction 0.5, both the start weight and the end weight are 0.125, so a
            // start x of 0 and an end x of 80 give 10.
            x = x * fractionCubed + (startTermX + control0Term + control1Term);
            y = fractionCubed * y + (oneMinusCubed * start.y + control0Term + control1Term);
        } else if (kind == 1) {
            float startX = start.x;
            x = UrlBuilder.interpolate(x, startX, fraction, startX);
            float startY = start.y;
            y = UrlBuilder.interpolate(y, startY, fraction, startY);
        }

        // A new point is built on every call, and its kind is 0.
        return new PathPoint(x, y);
    }
}
