/*
 * Requests the next page of the visitor feed as the user scrolls near the end of the list. On each
 * scroll event it reads the fragment's binding, layout manager, feed view model and feed request,
 * so all of these must be set before scrolling starts. The loading flag and the recorded item
 * total make sure only one request is in flight until the list grows.
 */
package com.selrivo.user.modules.dashboard.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.utilities.logging.Log;

class MultipleVisitorPageScrollListener extends RecyclerView.OnScrollListener {
    public int lastDy = 0;
    public final MultipleVisitorFragment fragment;
    public int totalItemCount;
    public int visibleItemCount;
    /**
     * True while a page request is outstanding; it starts true so that no request fires before the
     * first items arrive.
     */
    public boolean loading;
    public int previousTotalItemCount;

    public MultipleVisitorPageScrollListener(MultipleVisitorFragment fragment) {
        this.fragment = fragment;
        this.previousTotalItemCount = this.lastDy;
        this.loading = true;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int previousDy = this.lastDy;
        // remember the latest scroll direction
        if (previousDy < 0 && dy > 0) {
            this.lastDy = dy;
        } else if (previousDy > 0 && dy < 0) {
            this.lastDy = dy;
        } else if (previousDy == 0) {
            this.lastDy = dy;
        }

        this.visibleItemCount = this.fragment.binding.visitorList.getChildCount();
        this.totalItemCount = this.fragment.layoutManager.getItemCount();
        int visiblePosition = this.fragment.layoutManager.findFirstVisibleItemPosition();
        // A total above the recorded one means the requested page has landed, so fetching is
        // allowed again and the new total becomes the baseline.
        if (this.loading && this.totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = this.totalItemCount;
        }

        // load the next page when within 8 items of the end
        if (!this.loading && this.totalItemCount - this.visibleItemCount <= visiblePosition + 8) {
            // Example: with 30 items, 10 visible and the first visible at position 12, 30 - 10 =
            // 20 <= 12 + 8, so a fetch starts.
            Log.debug("MultipleVisitorFragment", "fetching more elements");
            this.fragment.feedViewModel.getMeFeed(this.fragment.feedRequest);
            // Set straight after the call so later scroll events don't repeat the request before
            // the item count grows.
            this.loading = true;
        }

    }
}
