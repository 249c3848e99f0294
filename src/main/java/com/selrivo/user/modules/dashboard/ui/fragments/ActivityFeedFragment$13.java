package com.selrivo.user.modules.dashboard.ui.fragments;

/**
 * The card callback of ActivityFeedFragment. Its dialog pieces reach the fragment through this$0.
 */
class ActivityFeedFragment$13 extends FeedCallback {
    public final ActivityFeedFragment this$0;

    public ActivityFeedFragment$13(ActivityFeedFragment activityFeedFragment) {
        super(activityFeedFragment);
        this.this$0 = activityFeedFragment;
    }
}
