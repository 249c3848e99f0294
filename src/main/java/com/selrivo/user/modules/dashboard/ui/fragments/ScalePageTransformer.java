/*
 * Shrinks ViewPager2 pages slightly in height as they move away from the centred position.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        // Height scale is 0.95 + 0.05 × (1 − |f|): f = 0 gives 1.0, f = ±0.5 gives 0.975, and f =
        // ±1 gives 0.95.
        view.setScaleY((1 - Math.abs(f)) * 0.05f + 0.95f);
    }
}
