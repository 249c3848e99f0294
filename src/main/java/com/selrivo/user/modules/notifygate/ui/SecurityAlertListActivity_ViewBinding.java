/*
 * Binds the activity's add-contact text, limit text and list from the inflated layout, and routes
 * clicks on the add-contact view through the debouncing AddContactClickListener to onViewClicked.
 * unbind reverses all of this on the activity.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class SecurityAlertListActivity_ViewBinding implements Unbinder {
    public SecurityAlertListActivity activity;
    public View clickListener;

    @UiThread
    public SecurityAlertListActivity_ViewBinding(SecurityAlertListActivity securityAlertListActivity, View view) {
        this.activity = securityAlertListActivity;
        // findRequiredView throws if the layout lacks the view; the view is kept in clickListener
        // so that unbind can detach its listener.
        View requiredView = Utils.findRequiredView(view, R.id.tv_add_new_contact, "field 'tvAddNewContact' and method 'onViewClicked'");
        securityAlertListActivity.tvAddNewContact = Utils.castView(requiredView, R.id.tv_add_new_contact, "field 'tvAddNewContact'", TextView.class);
        clickListener = requiredView;
        requiredView.setOnClickListener(new AddContactClickListener(securityAlertListActivity));
        securityAlertListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        securityAlertListActivity.tvLimitReached = Utils.findRequiredViewAsType(view, R.id.tv_limit_reached, "field 'tvLimitReached'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        SecurityAlertListActivity securityAlertListActivity = activity;
        // activity is nulled on the first call, so a second unbind throws.
        if (securityAlertListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        securityAlertListActivity.tvAddNewContact = null;
        securityAlertListActivity.recyclerView = null;
        securityAlertListActivity.tvLimitReached = null;
        clickListener.setOnClickListener(null);
        clickListener = null;
    }
}
