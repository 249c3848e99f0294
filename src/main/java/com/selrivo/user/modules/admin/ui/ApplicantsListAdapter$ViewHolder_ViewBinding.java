/*
 * Binds the views of one `ApplicantsListAdapter.ViewHolder` for ButterKnife, and clears them again
 * on `unbind`. The constructor looks up each required view by id in the row view, casts it to its
 * declared type and assigns it to the matching holder field. The quoted field name is used in the
 * error ButterKnife raises when a view is missing. `unbind` nulls all eight fields and the target,
 * and a second call throws `IllegalStateException`.
 */
package com.selrivo.user.modules.admin.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class ApplicantsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first `unbind`; `unbind` uses this field to detect a
     * repeated call.
     */
    public ApplicantsListAdapter.ViewHolder target;

    @UiThread
    public ApplicantsListAdapter$ViewHolder_ViewBinding(ApplicantsListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.typeName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_type_name, "field 'typeName'", TextView.class);
        viewHolder.nameView = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'nameView'", TextView.class);
        viewHolder.buildingName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_building_name, "field 'buildingName'", TextView.class);
        viewHolder.applyTime = (TextView) Utils.findRequiredViewAsType(view, R.id.TV_apply_visitor_time, "field 'applyTime'", TextView.class);
        viewHolder.callUser = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.fl_call_user, "field 'callUser'", FrameLayout.class);
        viewHolder.approveLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_approve_layout, "field 'approveLayout'", ConstraintLayout.class);
        viewHolder.userRequestItemLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_user_reques_item_layout, "field 'userRequestItemLayout'", ConstraintLayout.class);
        viewHolder.rejectLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_rejected_layout, "field 'rejectLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        // The target is cleared before the fields so a later `unbind` call reaches the throw
        // below.
        ApplicantsListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.typeName = null;
            viewHolder.nameView = null;
            viewHolder.buildingName = null;
            viewHolder.applyTime = null;
            viewHolder.callUser = null;
            viewHolder.approveLayout = null;
            viewHolder.userRequestItemLayout = null;
            viewHolder.rejectLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
