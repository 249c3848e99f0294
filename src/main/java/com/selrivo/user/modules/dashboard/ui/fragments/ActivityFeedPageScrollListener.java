/*
 * Pages an activity feed as its list scrolls: each scroll reads the list's child count and the
 * layout manager's item count and first visible position from the fragment, then asks the
 * fragment's view model for the feed at its page cursor when the end is near. The loading flag and
 * previousTotal allow one request per page, because the next request waits until the item count
 * grows past the last recorded count.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.utilities.logging.Log;

class ActivityFeedPageScrollListener extends RecyclerView.OnScrollListener {
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    public final ActivityFeedFragment fragment;
    public int scrollDirection = 0;
    public int previousTotal = 0;
    /**
     * Starts true, so no request is sent until items first appear.
     */
    public boolean loading = true;

    public ActivityFeedPageScrollListener(ActivityFeedFragment activityFeedFragment) {
        this.fragment = activityFeedFragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.debug("ActivityFeedFragment", "fetching more elements 0");
        Log.debug("ActivityFeedFragment", "fetching more elements loading 0=" + this.loading);
        // Stores dy only when no direction is stored yet or the sign flips, so the field holds the
        // latest change of direction.
        int lastDirection = this.scrollDirection;
        if (lastDirection >= 0 || dy <= 0) {
            int direction = this.scrollDirection;
            if (direction > 0 && dy < 0) {
                this.scrollDirection = dy;
            } else if (direction == 0) {
                this.scrollDirection = dy;
            }
        } else {
            this.scrollDirection = dy;
        }
        ActivityFeedFragment activityFeedFragment = this.fragment;
        this.visibleItemCount = activityFeedFragment.binding.feedList.getChildCount();
        this.totalItemCount = activityFeedFragment.layoutManager.getItemCount();
        this.firstVisibleItem = activityFeedFragment.layoutManager.findFirstVisibleItemPosition();
        Log.debug("ActivityFeedFragment", "inside onscroll,totalItemCount=" + this.totalItemCount);
        Log.debug("ActivityFeedFragment", "inside onscroll,previousTotal=" + this.previousTotal);
        // A count above previousTotal means the requested page arrived; it becomes the new
        // baseline.
        if (this.loading) {
            int total = this.totalItemCount;
            if (total > this.previousTotal) {
                this.loading = false;
                this.previousTotal = total;
            }
        }
        Log.debug("ActivityFeedFragment", "fetching more elements loading 1=" + this.loading);
        // request the next page once the list is within 8 items of its end
        if (!this.loading && this.totalItemCount - this.visibleItemCount <= this.firstVisibleItem + 8) {
            Log.debug("ActivityFeedFragment", "fetching more elements");
            activityFeedFragment.viewModel.getActivityFeed(activityFeedFragment.pageCursor);
            this.loading = true;
        }
    }
}
