package com.selrivo.user.modules.dashboard.ui.fragments;

/**
 * The card callback of ActivityFeedFragment. Its dialog listeners reach the fragment through its field.
 */
class ActivityFeedFragmentCallback extends FeedCallback {
    public final ActivityFeedFragment fragment;

    public ActivityFeedFragmentCallback(ActivityFeedFragment activityFeedFragment) {
        super(activityFeedFragment);
        this.fragment = activityFeedFragment;
    }
}
