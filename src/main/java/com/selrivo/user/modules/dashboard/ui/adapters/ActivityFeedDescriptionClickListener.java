/*
 * Handles clicks on an activity-feed row's body or on one of its description entries, reading the
 * ActivityFeedUI from the clicked view's tag. Code 0 hands the item and row position to the
 * callback; codes 1 to 3 pass description entry 0 to 2 to handleDescriptionClick, and any other
 * code also uses entry 2.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.view.View;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.utilities.logging.Log;

public final class ActivityFeedDescriptionClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityFeedAdapter adapter;
    /**
     * Captured when the listener is built, so this is the row index at that time, not one read
     * again on click.
     */
    public final int position;

    public ActivityFeedDescriptionClickListener(ActivityFeedAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ActivityFeedUI feedItem;
        switch (action){
            case 0:
                Log.debug("ActivityFeedAdapter","onClick");
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.callback.onItemClickAtPosition(feedItem, position);
                break;

            case 1:
                feedItem = (ActivityFeedUI)v.getTag();
                // Cases 1 to 3 and the default need the description list to be long enough for
                // their index; otherwise get throws IndexOutOfBoundsException.
                adapter.handleDescriptionClick(feedItem, feedItem.getDescriptionPojos().get(0), position);
                break;

            case 2:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleDescriptionClick(feedItem, feedItem.getDescriptionPojos().get(1), position);
                break;

            case 3:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleDescriptionClick(feedItem, feedItem.getDescriptionPojos().get(2), position);
                break;

            default:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleDescriptionClick(feedItem, feedItem.getDescriptionPojos().get(2), position);
                break;

        }
    }
}
