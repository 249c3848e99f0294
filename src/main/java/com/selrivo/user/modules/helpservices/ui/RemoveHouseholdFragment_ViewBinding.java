/*
 * Binds the views of a RemoveHouseholdFragment layout to the fragment's fields and routes taps on
 * fourteen of them back to the fragment. The constructor looks up each view by id in the given
 * source view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference, so the listener can be removed later. Thirteen listeners
 * forward the tapped view to onViewClicked(View), while the remove layout calls the no-argument
 * onViewClicked(). unbind is meant to run once after construction: it nulls the target's fields,
 * detaches every listener and drops its own references.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * Holds the fragment and its clickable views between construction and unbind; one instance serves
 * one binding of one view hierarchy.
 */
public class RemoveHouseholdFragment_ViewBinding implements Unbinder {
    /**
     * The constructor always sets this, and a null call on target.close would throw there first,
     * so it is non-null until unbind clears it; unbind uses a null value to detect a repeat call.
     */
    public RemoveHouseholdFragment target;
    /**
     * Each of these holds the same view object that the matching target field received, so unbind
     * can still reach the view to remove its listener after it has nulled the target's fields.
     */
    public View viewClose;
    public View viewWorkQualityButton;
    public View viewBadBehaviourButton;
    public View viewServiceNotRequiredButton;
    public View viewOthersButton;
    public View viewSelectedReasonLayoutStep2;
    public View viewSelectedReasonLayoutStep3;
    public View viewSelectedReasonLayoutStep4;
    public View viewSelectedReasonLayoutStep5;
    public View viewParent;
    public View viewRemoveLayout;
    public View viewLoader;
    /**
     * Views looked up only to receive clicks; the target has no field for them, so these
     * references are the only way unbind can detach their listeners.
     */
    public View clickView1;
    public View clickView2;

    /**
     * Must run on the UI thread. Each required lookup throws if the id is absent from source or
     * the view is not of the requested class, and the quoted description names the field or method
     * in that error, so a layout mismatch fails here at binding time rather than at first use.
     */
    @UiThread
    public RemoveHouseholdFragment_ViewBinding(RemoveHouseholdFragment target, View source) {
        this.target = target;
        // Uses findRequiredView and castView as two steps instead of findRequiredViewAsType,
        // because the untyped View is also needed for the listener and for viewClose.
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        this.viewClose = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's re-enable has run, across all such listeners, so a fast double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                // The tapped view is passed on because one handler serves all these views and has
                // to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // The field textRemoveUser is filled from the view with id text_title; field and id names
        // differ, so renaming either needs care.
        target.textRemoveUser = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textRemoveUser'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircularImageView.class);
        // The four reason buttons repeat the close pattern: typed field on the target, untyped
        // reference kept here, and a listener forwarding to onViewClicked(View).
        View view2 = Utils.findRequiredView(source, R.id.work_quality_button, "field 'workQualityButton' and method 'onViewClicked'");
        target.workQualityButton = Utils.castView(view2, R.id.work_quality_button, "field 'workQualityButton'", AppCompatTextView.class);
        this.viewWorkQualityButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bad_behaviour_button, "field 'badBehaviourButton' and method 'onViewClicked'");
        target.badBehaviourButton = Utils.castView(view3, R.id.bad_behaviour_button, "field 'badBehaviourButton'", AppCompatTextView.class);
        this.viewBadBehaviourButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.service_not_required_button, "field 'serviceNotRequiredButton' and method 'onViewClicked'");
        target.serviceNotRequiredButton = Utils.castView(view4, R.id.service_not_required_button, "field 'serviceNotRequiredButton'", AppCompatTextView.class);
        this.viewServiceNotRequiredButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.others_button, "field 'othersButton' and method 'onViewClicked'");
        target.othersButton = Utils.castView(view5, R.id.others_button, "field 'othersButton'", AppCompatTextView.class);
        this.viewOthersButton = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listeners are attached to the check boxes or step layouts, so taps on them never
        // reach onViewClicked; only their references are handed to the fragment.
        target.checkBoxReason1 = Utils.findRequiredViewAsType(source, R.id.check_box_reason1, "field 'checkBoxReason1'", CheckBox.class);
        target.checkBoxReason2 = Utils.findRequiredViewAsType(source, R.id.check_box_reason2, "field 'checkBoxReason2'", CheckBox.class);
        target.checkBoxReason3 = Utils.findRequiredViewAsType(source, R.id.check_box_reason3, "field 'checkBoxReason3'", CheckBox.class);
        target.checkBoxReason4 = Utils.findRequiredViewAsType(source, R.id.check_box_reason4, "field 'checkBoxReason4'", CheckBox.class);
        target.layoutStep1 = Utils.findRequiredViewAsType(source, R.id.layout_step1, "field 'layoutStep1'", ConstraintLayout.class);
        target.layoutStep2 = Utils.findRequiredViewAsType(source, R.id.layout_step2, "field 'layoutStep2'", ConstraintLayout.class);
        target.layoutStep3 = Utils.findRequiredViewAsType(source, R.id.layout_step3, "field 'layoutStep3'", ConstraintLayout.class);
        target.layoutStep4 = Utils.findRequiredViewAsType(source, R.id.layout_step4, "field 'layoutStep4'", ConstraintLayout.class);
        target.layoutStep5 = Utils.findRequiredViewAsType(source, R.id.layout_step5, "field 'layoutStep5'", ConstraintLayout.class);
        // Only steps 2 to 5 have a clickable selected-reason layout; layoutStep1 is bound above
        // with no counterpart here.
        View view6 = Utils.findRequiredView(source, R.id.selected_reason_layout_step2, "field 'selectedReasonLayoutStep2' and method 'onViewClicked'");
        target.selectedReasonLayoutStep2 = Utils.castView(view6, R.id.selected_reason_layout_step2, "field 'selectedReasonLayoutStep2'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep2 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.selected_reason_layout_step3, "field 'selectedReasonLayoutStep3' and method 'onViewClicked'");
        target.selectedReasonLayoutStep3 = Utils.castView(view7, R.id.selected_reason_layout_step3, "field 'selectedReasonLayoutStep3'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep3 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.selected_reason_layout_step4, "field 'selectedReasonLayoutStep4' and method 'onViewClicked'");
        target.selectedReasonLayoutStep4 = Utils.castView(view8, R.id.selected_reason_layout_step4, "field 'selectedReasonLayoutStep4'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep4 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.selected_reason_layout_step5, "field 'selectedReasonLayoutStep5' and method 'onViewClicked'");
        target.selectedReasonLayoutStep5 = Utils.castView(view9, R.id.selected_reason_layout_step5, "field 'selectedReasonLayoutStep5'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep5 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from the imported com.selrivo.adsdk.R rather than a numeric literal like
        // the others, so changing that import changes which view is looked up.
        View view10 = Utils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onViewClicked'");
        // Same two-step lookup as the buttons; the id is resolved through the imported
        // com.selrivo.user.R like every other id in this binding.
        target.parent = Utils.castView(view10, R.id.parent, "field 'parent'", ConstraintLayout.class);
        this.viewParent = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remove layout is bound like the other clickable layouts, but its listener below
        // differs.
        View view11 = Utils.findRequiredView(source, R.id.remove_layout, "field 'removeLayout' and method 'onViewClicked'");
        target.removeLayout = Utils.castView(view11, R.id.remove_layout, "field 'removeLayout'", ConstraintLayout.class);
        this.viewRemoveLayout = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                // Calls the no-argument overload, so this handler receives no view, and changes to
                // onViewClicked(View) do not affect taps on the remove layout.
                target.onViewClicked();
            }
        });
        // Comment fields, service check boxes, error labels and the progress bar are plain
        // lookups; each lookup reads from source independently, so their order relative to the
        // clickable views does not matter.
        target.commentBadBehaviour = Utils.findRequiredViewAsType(source, R.id.comment_bad_behaviour, "field 'commentBadBehaviour'", AppCompatEditText.class);
        target.commentOthers = Utils.findRequiredViewAsType(source, R.id.comment_others, "field 'commentOthers'", AppCompatEditText.class);
        target.checkBoxReasonService1 = Utils.findRequiredViewAsType(source, R.id.check_box_reason_service1, "field 'checkBoxReasonService1'", CheckBox.class);
        target.checkBoxReasonService2 = Utils.findRequiredViewAsType(source, R.id.check_box_reason_service2, "field 'checkBoxReasonService2'", CheckBox.class);
        target.checkBoxReasonService3 = Utils.findRequiredViewAsType(source, R.id.check_box_reason_service3, "field 'checkBoxReasonService3'", CheckBox.class);
        target.errorMessageStep2 = Utils.findRequiredViewAsType(source, R.id.error_message_step2, "field 'errorMessageStep2'", AppCompatTextView.class);
        target.errorMessageStep3 = Utils.findRequiredViewAsType(source, R.id.error_message_step3, "field 'errorMessageStep3'", AppCompatTextView.class);
        target.errorMessageStep4 = Utils.findRequiredViewAsType(source, R.id.error_message_step4, "field 'errorMessageStep4'", AppCompatTextView.class);
        target.errorMessageStep5 = Utils.findRequiredViewAsType(source, R.id.error_message_step5, "field 'errorMessageStep5'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // Setting a click listener makes the loader clickable, so taps on it are consumed here and
        // forwarded to onViewClicked(View) rather than handled by views beneath it.
        View view12 = Utils.findRequiredView(source, R.id.loader, "field 'loader' and method 'onViewClicked'");
        target.loader = Utils.castView(view12, R.id.loader, "field 'loader'", ConstraintLayout.class);
        this.viewLoader = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound after the loader, though they belong with the other comment fields; only the id
        // and field pairing matters.
        target.commentWorkQuality = Utils.findRequiredViewAsType(source, R.id.comment_work_quality, "field 'commentWorkQuality'", AppCompatEditText.class);
        target.commentService = Utils.findRequiredViewAsType(source, R.id.comment_service, "field 'commentService'", AppCompatEditText.class);
        // The description names only the method because no field on the target receives this view;
        // the listener is the sole reason for the lookup.
        View view13 = Utils.findRequiredView(source, R.id.view13, "method 'onViewClicked'");
        this.clickView1 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as view13: a click-only lookup, kept in clickView2 so unbind can detach it.
        View view14 = Utils.findRequiredView(source, R.id.content_dailog_scrollbar, "method 'onViewClicked'");
        this.clickView2 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        RemoveHouseholdFragment target = this.target;
        // A null target means unbind has already run, since construction always leaves it set.
        if (target != null) {
            // Cleared before anything else so that any later call takes the throwing branch, even
            // if a step below throws partway through.
            this.target = null;
            // Dropping the fragment's view references lets the view hierarchy be garbage-collected
            // while the fragment instance itself stays alive.
            target.close = null;
            target.textRemoveUser = null;
            target.profileImage = null;
            target.workQualityButton = null;
            target.badBehaviourButton = null;
            target.serviceNotRequiredButton = null;
            target.othersButton = null;
            target.checkBoxReason1 = null;
            target.checkBoxReason2 = null;
            target.checkBoxReason3 = null;
            target.checkBoxReason4 = null;
            target.layoutStep1 = null;
            target.layoutStep2 = null;
            target.layoutStep3 = null;
            target.layoutStep4 = null;
            target.layoutStep5 = null;
            target.selectedReasonLayoutStep2 = null;
            target.selectedReasonLayoutStep3 = null;
            target.selectedReasonLayoutStep4 = null;
            target.selectedReasonLayoutStep5 = null;
            target.parent = null;
            target.removeLayout = null;
            target.commentBadBehaviour = null;
            target.commentOthers = null;
            target.checkBoxReasonService1 = null;
            target.checkBoxReasonService2 = null;
            target.checkBoxReasonService3 = null;
            target.errorMessageStep2 = null;
            target.errorMessageStep3 = null;
            target.errorMessageStep4 = null;
            target.errorMessageStep5 = null;
            target.progressBar = null;
            target.loader = null;
            target.commentWorkQuality = null;
            target.commentService = null;
            // Each anonymous listener captured the constructor's target, so removing listeners
            // breaks the link from the views back to the fragment; the fields nulled above alone
            // would leave it.
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewWorkQualityButton.setOnClickListener(null);
            this.viewWorkQualityButton = null;
            this.viewBadBehaviourButton.setOnClickListener(null);
            this.viewBadBehaviourButton = null;
            this.viewServiceNotRequiredButton.setOnClickListener(null);
            this.viewServiceNotRequiredButton = null;
            this.viewOthersButton.setOnClickListener(null);
            this.viewOthersButton = null;
            this.viewSelectedReasonLayoutStep2.setOnClickListener(null);
            this.viewSelectedReasonLayoutStep2 = null;
            this.viewSelectedReasonLayoutStep3.setOnClickListener(null);
            this.viewSelectedReasonLayoutStep3 = null;
            this.viewSelectedReasonLayoutStep4.setOnClickListener(null);
            this.viewSelectedReasonLayoutStep4 = null;
            this.viewSelectedReasonLayoutStep5.setOnClickListener(null);
            this.viewSelectedReasonLayoutStep5 = null;
            this.viewParent.setOnClickListener(null);
            this.viewParent = null;
            this.viewRemoveLayout.setOnClickListener(null);
            this.viewRemoveLayout = null;
            this.viewLoader.setOnClickListener(null);
            this.viewLoader = null;
            // clickView1 and clickView2 are cleared only here, since the target never received
            // them.
            this.clickView1.setOnClickListener(null);
            this.clickView1 = null;
            this.clickView2.setOnClickListener(null);
            this.clickView2 = null;
            // Returns early so a successful unbind never reaches the throw below.
            return;
        }
        // Reached only on a repeat call, when target was already null; the caller gets an
        // IllegalStateException instead of a silent no-op.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
