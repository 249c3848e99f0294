/*
 * Forwards debounced clicks on the popup's close image to WelcomePopupFragment.onViewClicked,
 * which pops the back stack; ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    private final WelcomePopupFragment fragment;

    public CloseClickListener(WelcomePopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked();
    }
}
