/*
 * Connects HowItWorksActivity's list and loaderLayout fields to views found under the given root,
 * and clears them again on unbind. A missing or wrongly typed view fails at bind time through
 * ButterKnife's required lookup, with the quoted field name in the message.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class HowItWorksActivity_ViewBinding implements Unbinder {
    public HowItWorksActivity activity;

    @UiThread
    public HowItWorksActivity_ViewBinding(HowItWorksActivity activity, View source) {
        this.activity = activity;
        activity.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        activity.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        HowItWorksActivity target = this.activity;
        // A second unbind throws rather than passing silently, because the activity reference was
        // already dropped.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before the fields are cleared, so any later unbind call fails the check above.
        this.activity = null;

        target.list = null;
        target.loaderLayout = null;
    }
}
