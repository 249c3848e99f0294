package com.selrivo.user.modules.dashboard.ui;

import com.selrivo.user.modules.dashboard.ui.fragments.FeedCallback;

/**
 * The card callback of MultipleVisitorFragment. Its dialog pieces reach the fragment through
 * this$0.
 */
class MultipleVisitorFragment$15 extends FeedCallback {
    public final MultipleVisitorFragment this$0;

    public MultipleVisitorFragment$15(MultipleVisitorFragment multipleVisitorFragment) {
        super(multipleVisitorFragment);
        this.this$0 = multipleVisitorFragment;
    }
}
