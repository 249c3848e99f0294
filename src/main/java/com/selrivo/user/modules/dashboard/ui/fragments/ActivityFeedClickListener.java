/*
 * Routes clicks from the activity feed screen to one of four behaviours, picked by the action code
 * given at construction. The behaviours are resetting the feed filter and reloading, selecting
 * filter type "T" or "D", or leaving for the add-home flow. All state it touches lives on the
 * ActivityFeedFragment it holds, so one instance is created per clickable view.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.modules.flats.ui.AddYourHomeActivity;
import com.selrivo.user.modules.flats.ui.fragments.FragmentType;
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType;

import java.util.HashMap;

public final class ActivityFeedClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityFeedFragment fragment;

    public ActivityFeedClickListener(ActivityFeedFragment activityFeedFragment, int action) {
        this.action = action;
        this.fragment = activityFeedFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickedAction = this.action;
        ActivityFeedFragment activityFeedFragment = this.fragment;
        switch (clickedAction) {
            case 0: {
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                // Clears the filter flag and shows progress before requesting the feed with the
                // fragment's current feedFilter, so the spinner covers the reload; the "filter
                // feed" metric records type "reset".
                activityFeedFragment.setFilterApplied(false);
                activityFeedFragment.setProgressState(null, true);
                activityFeedFragment.feedViewModel.getActivityFeed(activityFeedFragment.feedFilter);
                HashMap hashMap = new HashMap();
                hashMap.put("type", "reset");
                activityFeedFragment.saveMetricsProperty("filter feed", hashMap);
                return;
            }
            case 1: {
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                activityFeedFragment.selectFilterType("T");
                return;
            }
            case 2: {
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                activityFeedFragment.selectFilterType("D");
                return;
            }
            // Any code other than 0, 1 or 2 lands here, so an unexpected action code also opens
            // the add-home flow.
            default: {
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                FragmentActivity requireActivity = activityFeedFragment.requireActivity();
                FragmentType fragmentType = FragmentType.COUNTRY;
                SocietyType societyType = SocietyType.RESIDENT;
                // Starts the add-home flow at the country step for a resident, then finishes the
                // host activity so it is removed from the back stack.
                activityFeedFragment.startActivity(AddYourHomeActivity.Companion.createIntent(requireActivity, true, fragmentType, societyType));
                activityFeedFragment.requireActivity().finish();
                return;
            }
        }
    }
}
