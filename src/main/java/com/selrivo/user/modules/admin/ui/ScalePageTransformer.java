/*
 * `ViewPager2` page transformer that scales a page's height by how far it is from the centre
 * position. Every mode applies the same formula: position 0 gives a scale of 1.0, position ±0.5
 * gives 0.975, position ±1 gives 0.95, and position ±2 gives 0.90.
 */
package com.selrivo.user.modules.admin.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final int mode;
    public ScalePageTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
        switch (this.mode) {
                case 0:
                    // `v` is 1 at the centre and falls by one for each page of offset, which
                    // lowers the scale by 0.05 per page.
                    float v = 1 - Math.abs(position);
                    float scaleFactor = 0.95F + v * 0.05F;
                    page.setScaleY(scaleFactor);
                break;

            case 1:
                page.setScaleY(0.95f + (1.0f - Math.abs(position)) * 0.05f);
                break;

            default:
                page.setScaleY(0.95f + (1.0f - Math.abs(position)) * 0.05f);
                break;

        }
    }

}
