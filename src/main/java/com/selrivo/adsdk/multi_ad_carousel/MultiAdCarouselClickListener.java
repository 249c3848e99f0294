/*
 * Routes each click to one of five static handlers on the carousel fragment, passing the fragment
 * and the clicked view. The action index fixed at construction picks the handler, so one listener
 * class can serve several buttons.
 */
package com.selrivo.adsdk.multi_ad_carousel;

import android.view.View;

public final class MultiAdCarouselClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final MultiAdCarouselFragment fragment;

    public MultiAdCarouselClickListener(MultiAdCarouselFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionIndex = this.actionIndex;
        MultiAdCarouselFragment fragment = this.fragment;
        // Indexes 0 to 3 each pick a specific handler. Any other value, including negatives, falls
        // through to the default handler.
        switch (actionIndex) {
            case 0:
                MultiAdCarouselFragment.lambdafragmentHeatmap$5(fragment, view);
                return;
            case 1:
                MultiAdCarouselFragment.lambdafragmentHeatmap$3(fragment, view);
                return;
            case 2:
                MultiAdCarouselFragment.lambdafragmentHeatmap$4(fragment, view);
                return;
            case 3:
                MultiAdCarouselFragment.lambdafragmentHeatmap$2(fragment, view);
                return;
            default:
                MultiAdCarouselFragment.lambdafragmentHeatmap$0(fragment, view);
        }
    }
}
