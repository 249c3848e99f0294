/*
 * Forwards debounced clicks on the add-contact view to the activity's onViewClicked, so quick
 * repeated taps reach the activity as a single call.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// A DebouncingOnClickListener subclass to prevent rapid multiple clicks (debouncing)
class AddContactClickListener extends DebouncingOnClickListener {
    public final SecurityAlertListActivity activity;

    public AddContactClickListener(SecurityAlertListActivity securityAlertListActivity) {
        activity = securityAlertListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
