/*
 * Pages the daily help list as the user scrolls. Once the rows left below the first visible row
 * fall to eight or fewer, it asks the activity for the next page. It then waits until the
 * adapter's item count grows past the count it last recorded before it fetches again.
 */
package com.selrivo.user.modules.helpservices.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.utilities.logging.Log;

class DailyHelpScrollListener extends RecyclerView.OnScrollListener {
    private final LocalServicesCategoryListActivity activity;
    private int previousLastItem = 0;
    private boolean awaitingGrowth = true;
    private final int visibleThreshold;

    DailyHelpScrollListener(LocalServicesCategoryListActivity activity) {
        this.activity = activity;
        visibleThreshold = 8;
    }

    private int lastVisibleItem , visibleItemCount;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = activity.mDailyHelpListView.getChildCount();
        lastVisibleItem = activity.layoutManager.getItemCount();
        int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
        // The field lastVisibleItem holds the total item count. A fetch is allowed only once that
        // count has grown, so a slow page cannot trigger duplicate requests.
        if (awaitingGrowth && lastVisibleItem > previousLastItem) {
            awaitingGrowth = false;
            previousLastItem = lastVisibleItem;
        }
        // With 20 items, 6 children on screen and the first visible row at 6, 20-6=14 is not more
        // than 6+8=14, so the next page is fetched.
        if (!awaitingGrowth && (lastVisibleItem - visibleItemCount) <= (firstVisibleItemPosition + visibleThreshold)) {
            Log.debug("LocalServicesCategoryListActivity","fetching more elements");
            activity.fetchDailyHelps();
            awaitingGrowth = true;
        }
    }


}
