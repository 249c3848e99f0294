/*
 * Turns a click on an activity-feed row, or on one of its action buttons, into an adapter call,
 * using an action code fixed at construction. The clicked view must carry its ActivityFeedUI as
 * the tag; the item then goes either to the adapter's callback or, with one of its buttons, to
 * handleButtonClick.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.view.View;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;

public final class ActivityFeedButtonClickListener implements View.OnClickListener {
    /**
     * Code 0 opens the item; 1 and 4 pick button 0, 2 and 5 pick button 1, and 3 or any other
     * value picks button 2.
     */
    public final int action;
    public final ActivityFeedAdapter adapter;

    public ActivityFeedButtonClickListener(ActivityFeedAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ActivityFeedUI feedItem;
        switch (action){
            case 0:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.callback.onItemClick(feedItem);
                break;

            case 1:
                feedItem = (ActivityFeedUI)v.getTag();
                // The item's button list must have more entries than the chosen index, or get
                // throws IndexOutOfBoundsException.
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(0));
                break;

            case 2:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(1));
                break;

            case 3:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(2));
                break;

            case 4:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(0));
                break;

            case 5:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(1));
                break;

            default:
                feedItem = (ActivityFeedUI)v.getTag();
                adapter.handleButtonClick(feedItem, feedItem.getButtons().get(2));
                break;
        }
    }
}
