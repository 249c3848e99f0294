package com.selrivo.user.modules.dashboard.ui;

import com.selrivo.user.modules.dashboard.ui.fragments.FeedCallback;

/**
 * The card callback of MultipleVisitorFragment. Its dialog listeners reach the fragment through
 * its fragment field.
 */
class MultipleVisitorFragmentCallback extends FeedCallback {
    public final MultipleVisitorFragment fragment;

    public MultipleVisitorFragmentCallback(MultipleVisitorFragment multipleVisitorFragment) {
        super(multipleVisitorFragment);
        this.fragment = multipleVisitorFragment;
    }
}
