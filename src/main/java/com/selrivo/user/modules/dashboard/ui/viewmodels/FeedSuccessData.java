/*
 * Pairs activity feed cards with a message. items holds the very ArrayList passed in, so later
 * changes to that list show here.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;

import java.util.ArrayList;
import java.util.List;

public class FeedSuccessData {
    public final List<ActivityFeedUI> items;
    public final String message;

    public FeedSuccessData(ArrayList<ActivityFeedUI> arrayList, String str) {
        this.items = arrayList;
        this.message = str;
    }
}
