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

import com.selrivo.user.utilities.ExpandableHeightGridView;

/**
 * Binds views from LocalServicesActivity's layout into its fields; unbind() undoes this and can
 * succeed only once.
 */
public class LocalServicesActivity_ViewBinding implements Unbinder {
    public LocalServicesActivity activity;

    @UiThread
    public LocalServicesActivity_ViewBinding(LocalServicesActivity localServicesActivity, View view) {
        this.activity = localServicesActivity;
        // Every lookup is required. If a view is missing from the tree or has a different type,
        // ButterKnife throws and names the quoted field. The layout and these field types must
        // stay in step.
        localServicesActivity.llBottomSheet = Utils.findRequiredViewAsType(view, 2131362176, "field 'llBottomSheet'", ConstraintLayout.class);
        localServicesActivity.expandableList = Utils.findRequiredViewAsType(view, 2131363289, "field 'expandableList'", ExpandableHeightGridView.class);
        localServicesActivity.showSelectedB = Utils.findRequiredViewAsType(view, 2131364828, "field 'showSelectedB'", AppCompatButton.class);
        localServicesActivity.showAllB = Utils.findRequiredViewAsType(view, 2131364825, "field 'showAllB'", ConstraintLayout.class);
        // background is bound as a plain View with no type check, so any view type under that id
        // is accepted.
        localServicesActivity.background = Utils.findRequiredView(view, 2131362122, "field 'background'");
        localServicesActivity.closetimeCL = Utils.findRequiredViewAsType(view, 2131362474, "field 'closetimeCL'", ConstraintLayout.class);
        localServicesActivity.timeSelected = Utils.findRequiredViewAsType(view, 2131365280, "field 'timeSelected'", TextView.class);
        localServicesActivity.timeSlotSelected = Utils.findRequiredViewAsType(view, 2131365282, "field 'timeSlotSelected'", TextView.class);
        localServicesActivity.freeTimeRL = Utils.findRequiredViewAsType(view, 2131363209, "field 'freeTimeRL'", RelativeLayout.class);
        localServicesActivity.noResultLayout = Utils.findRequiredViewAsType(view, 2131363758, "field 'noResultLayout'", RelativeLayout.class);
        localServicesActivity.noResultText = Utils.findRequiredViewAsType(view, 2131365250, "field 'noResultText'", TextView.class);
        localServicesActivity.emptyStateMessage = Utils.findRequiredViewAsType(view, 2131362973, "field 'emptyStateMessage'", TextView.class);
        localServicesActivity.timeSelectedLayout = Utils.findRequiredViewAsType(view, 2131365281, "field 'timeSelectedLayout'", ConstraintLayout.class);
        localServicesActivity.cleatTimeSlot = Utils.findRequiredViewAsType(view, 2131362456, "field 'cleatTimeSlot'", ImageView.class);
        localServicesActivity.insideBox = Utils.findRequiredViewAsType(view, 2131363592, "field 'insideBox'", AppCompatCheckBox.class);
        localServicesActivity.zeroImageView = Utils.findRequiredViewAsType(view, 2131365800, "field 'zeroImageView'", ImageView.class);
        localServicesActivity.zeroDataTitle = Utils.findRequiredViewAsType(view, 2131365797, "field 'zeroDataTitle'", TextView.class);
        localServicesActivity.zeroDataDesc = Utils.findRequiredViewAsType(view, 2131365796, "field 'zeroDataDesc'", TextView.class);
        localServicesActivity.zeroDataView = Utils.findRequiredViewAsType(view, 2131365798, "field 'zeroDataView'", ConstraintLayout.class);
        localServicesActivity.rlList = Utils.findRequiredViewAsType(view, 2131364615, "field 'rlList'", RelativeLayout.class);
        localServicesActivity.dailyHelpJobPost = Utils.findRequiredViewAsType(view, 2131362665, "field 'dailyHelpJobPost'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        LocalServicesActivity localServicesActivity = this.activity;
        // A null activity marks the binding as already cleared, so a second unbind() throws
        // instead of passing silently.
        if (localServicesActivity != null) {
            // Drops the binding's reference to the activity before clearing the fields.
            this.activity = null;
            // Clears every field set in the constructor so the activity no longer holds these
            // views. A field added to the constructor must also be cleared here.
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
        throw new IllegalStateException("Bindings already cleared.");
    }
}
