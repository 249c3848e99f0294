/*
 * Looks up each view a LocalServicesActivity needs from a layout and stores it in the activity's
 * fields, then clears those fields again on request. The constructor resolves every id through
 * Butterknife's Utils helpers, which throw if a view is missing or has the wrong type, so a layout
 * mismatch shows up at bind time rather than later as a null field. The only state is the activity
 * reference kept here. unbind uses it once to null all twenty-one fields and then drops it, so a
 * second unbind call throws.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.utilities.ExpandableHeightGridView;

/**
 * Implementing Unbinder lets the activity keep this object and release all bound views with one
 * call.
 */
public class LocalServicesActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind, and unbind treats null here as the
     * sign that bindings were already cleared.
     */
    public LocalServicesActivity activity;

    /**
     * Must run on the UI thread after the view holding these ids exists. The quoted strings name
     * the target field, so a failed lookup reports which field could not be bound.
     */
    @UiThread
    public LocalServicesActivity_ViewBinding(LocalServicesActivity localServicesActivity, View view) {
        this.activity = localServicesActivity;
        localServicesActivity.llBottomSheet = Utils.findRequiredViewAsType(view, R.id.ll_bottom_sheet, "field 'llBottomSheet'", ConstraintLayout.class);
        localServicesActivity.expandableList = Utils.findRequiredViewAsType(view, R.id.expandable_list, "field 'expandableList'", ExpandableHeightGridView.class);
        localServicesActivity.showSelectedB = Utils.findRequiredViewAsType(view, R.id.show_selected_b, "field 'showSelectedB'", AppCompatButton.class);
        localServicesActivity.showAllB = Utils.findRequiredViewAsType(view, R.id.show_all_b, "field 'showAllB'", ConstraintLayout.class);
        // Bound as a plain View with no type to check, so this lookup fails only when the id is
        // absent.
        localServicesActivity.background = Utils.findRequiredView(view, R.id.background, "field 'background'");
        localServicesActivity.closetimeCL = Utils.findRequiredViewAsType(view, R.id.closetime_cl, "field 'closetimeCL'", ConstraintLayout.class);
        localServicesActivity.timeSelected = Utils.findRequiredViewAsType(view, R.id.time_selected, "field 'timeSelected'", TextView.class);
        localServicesActivity.timeSlotSelected = Utils.findRequiredViewAsType(view, R.id.time_slot_selected, "field 'timeSlotSelected'", TextView.class);
        localServicesActivity.freeTimeRL = Utils.findRequiredViewAsType(view, R.id.free_time_rl, "field 'freeTimeRL'", RelativeLayout.class);
        localServicesActivity.noResultLayout = Utils.findRequiredViewAsType(view, R.id.no_result_layout, "field 'noResultLayout'", RelativeLayout.class);
        // noResultText takes the subtitle id and emptyStateMessage on the next line takes the
        // title id. Keep that pairing when editing the layout.
        localServicesActivity.noResultText = Utils.findRequiredViewAsType(view, R.id.empty_state_subtitle, "field 'noResultText'", TextView.class);
        localServicesActivity.emptyStateMessage = Utils.findRequiredViewAsType(view, R.id.empty_state_title, "field 'emptyStateMessage'", TextView.class);
        localServicesActivity.timeSelectedLayout = Utils.findRequiredViewAsType(view, R.id.time_selected_layout, "field 'timeSelectedLayout'", ConstraintLayout.class);
        localServicesActivity.cleatTimeSlot = Utils.findRequiredViewAsType(view, R.id.cleat_time_slot, "field 'cleatTimeSlot'", ImageView.class);
        localServicesActivity.insideBox = Utils.findRequiredViewAsType(view, R.id.inside_box, "field 'insideBox'", AppCompatCheckBox.class);
        localServicesActivity.zeroImageView = Utils.findRequiredViewAsType(view, R.id.zero_image_view, "field 'zeroImageView'", ImageView.class);
        localServicesActivity.zeroDataTitle = Utils.findRequiredViewAsType(view, R.id.zero_data_title, "field 'zeroDataTitle'", TextView.class);
        localServicesActivity.zeroDataDesc = Utils.findRequiredViewAsType(view, R.id.zero_data_desc, "field 'zeroDataDesc'", TextView.class);
        localServicesActivity.zeroDataView = Utils.findRequiredViewAsType(view, R.id.zero_data_view, "field 'zeroDataView'", ConstraintLayout.class);
        localServicesActivity.rlList = Utils.findRequiredViewAsType(view, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
        localServicesActivity.dailyHelpJobPost = Utils.findRequiredViewAsType(view, R.id.daily_help_job_post, "field 'dailyHelpJobPost'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Reads the reference into a local so the field can be nulled before the views are
        // cleared. A repeat call then finds null and goes to the exception below.
        LocalServicesActivity localServicesActivity = this.activity;
        if (localServicesActivity != null) {
            this.activity = null;
            // Every field set in the constructor is cleared here. A field added to one list needs
            // adding to the other, or it keeps its view after unbind.
            localServicesActivity.llBottomSheet = null;
            localServicesActivity.expandableList = null;
            localServicesActivity.showSelectedB = null;
            localServicesActivity.showAllB = null;
            localServicesActivity.background = null;
            localServicesActivity.closetimeCL = null;
            localServicesActivity.timeSelected = null;
            localServicesActivity.timeSlotSelected = null;
            localServicesActivity.freeTimeRL = null;
            localServicesActivity.noResultLayout = null;
            localServicesActivity.noResultText = null;
            localServicesActivity.emptyStateMessage = null;
            localServicesActivity.timeSelectedLayout = null;
            localServicesActivity.cleatTimeSlot = null;
            localServicesActivity.insideBox = null;
            localServicesActivity.zeroImageView = null;
            localServicesActivity.zeroDataTitle = null;
            localServicesActivity.zeroDataDesc = null;
            localServicesActivity.zeroDataView = null;
            localServicesActivity.rlList = null;
            localServicesActivity.dailyHelpJobPost = null;
            return;
        }
        // For example, the first unbind clears everything and sets activity to null, and a second
        // call lands here instead of silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
