/*
 * Handles clicks for MultipleVisitorFragment, with one listener class serving several buttons
 * through an int mode fixed at construction. Mode 0 pops the fragment's back stack. Mode 1 sends
 * the fragment's visitors and flat id to its view model with status "A", and any other mode sends
 * them with "D".
 */
package com.selrivo.user.modules.dashboard.ui;

import android.view.View;

public final class MultipleVisitorClickListener implements View.OnClickListener {

    public final int mode;
    public final MultipleVisitorFragment fragment;



    public MultipleVisitorClickListener(MultipleVisitorFragment multipleVisitorFragment, int i) {
        this.mode = i;
        this.fragment = multipleVisitorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MultipleVisitorFragment visitorFragment = fragment;
        switch (i){
            case 0:
                int i2 = MultipleVisitorFragment.companion;
                visitorFragment.popBackStack();
                break;
            case 1:
                // The last argument is the same literal that MultipleVisitorObserver compares
                // against before it shows an error toast.
                visitorFragment.viewModel.updateVisitorsStatus(visitorFragment.visitors, visitorFragment.flatId, "A", "MultipleVisitorFragment");
                break;
            default:
                visitorFragment.viewModel.updateVisitorsStatus(visitorFragment.visitors, visitorFragment.flatId, "D", "MultipleVisitorFragment");
        }


    }

}
