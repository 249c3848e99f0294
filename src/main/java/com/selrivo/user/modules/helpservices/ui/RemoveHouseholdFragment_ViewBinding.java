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
 * Binds the views of RemoveHouseholdFragment's layout to its fields and routes their clicks to
 * onViewClicked. The constructor fills the fragment's fields and unbind reverses this. A second
 * unbind throws rather than doing nothing.
 */
public class RemoveHouseholdFragment_ViewBinding implements Unbinder {
    public RemoveHouseholdFragment target;
    /**
     * The view* and clickView* fields keep each clicked view so unbind can still detach its
     * listener after the fragment's own fields are nulled. clickView1 and clickView2 exist only
     * for that, since no fragment field holds them.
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
    public View clickView1;
    public View clickView2;

    /**
     * Must run on the UI thread because it sets listeners on live views. Every lookup is required:
     * if an id is absent from source, or its view is not of the requested class, the lookup throws
     * and binding stops partway. The description string names the field or method in that error
     * message.
     */
    @UiThread
    public RemoveHouseholdFragment_ViewBinding(RemoveHouseholdFragment target, View source) {
        this.target = target;
        // A view that is both a field and a click target is looked up once, cast, stored here, and
        // then given a listener, so the field and the listener always refer to the same view.
        View view = Utils.findRequiredView(source, 2131362461, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, 2131362461, "field 'close'", ImageView.class);
        this.viewClose = view;
        // The debouncing listener drops a click that arrives right after an earlier one, so a
        // double tap does not call onViewClicked twice. Each anonymous listener holds target,
        // which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textRemoveUser = Utils.findRequiredViewAsType(source, 2131365256, "field 'textRemoveUser'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, 2131364368, "field 'profileImage'", CircularImageView.class);
        View view2 = Utils.findRequiredView(source, 2131365773, "field 'workQualityButton' and method 'onViewClicked'");
        target.workQualityButton = Utils.castView(view2, 2131365773, "field 'workQualityButton'", AppCompatTextView.class);
        this.viewWorkQualityButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, 2131362123, "field 'badBehaviourButton' and method 'onViewClicked'");
        target.badBehaviourButton = Utils.castView(view3, 2131362123, "field 'badBehaviourButton'", AppCompatTextView.class);
        this.viewBadBehaviourButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, 2131364791, "field 'serviceNotRequiredButton' and method 'onViewClicked'");
        target.serviceNotRequiredButton = Utils.castView(view4, 2131364791, "field 'serviceNotRequiredButton'", AppCompatTextView.class);
        this.viewServiceNotRequiredButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, 2131364219, "field 'othersButton' and method 'onViewClicked'");
        target.othersButton = Utils.castView(view5, 2131364219, "field 'othersButton'", AppCompatTextView.class);
        this.viewOthersButton = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkBoxReason1 = Utils.findRequiredViewAsType(source, 2131364484, "field 'checkBoxReason1'", CheckBox.class);
        target.checkBoxReason2 = Utils.findRequiredViewAsType(source, 2131364485, "field 'checkBoxReason2'", CheckBox.class);
        target.checkBoxReason3 = Utils.findRequiredViewAsType(source, 2131364486, "field 'checkBoxReason3'", CheckBox.class);
        target.checkBoxReason4 = Utils.findRequiredViewAsType(source, 2131364487, "field 'checkBoxReason4'", CheckBox.class);
        target.layoutStep1 = Utils.findRequiredViewAsType(source, 2131363768, "field 'layoutStep1'", ConstraintLayout.class);
        target.layoutStep2 = Utils.findRequiredViewAsType(source, 2131363769, "field 'layoutStep2'", ConstraintLayout.class);
        target.layoutStep3 = Utils.findRequiredViewAsType(source, 2131363770, "field 'layoutStep3'", ConstraintLayout.class);
        target.layoutStep4 = Utils.findRequiredViewAsType(source, 2131363771, "field 'layoutStep4'", ConstraintLayout.class);
        target.layoutStep5 = Utils.findRequiredViewAsType(source, 2131363772, "field 'layoutStep5'", ConstraintLayout.class);
        View view6 = Utils.findRequiredView(source, 2131364747, "field 'selectedReasonLayoutStep2' and method 'onViewClicked'");
        target.selectedReasonLayoutStep2 = Utils.castView(view6, 2131364747, "field 'selectedReasonLayoutStep2'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep2 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, 2131364748, "field 'selectedReasonLayoutStep3' and method 'onViewClicked'");
        target.selectedReasonLayoutStep3 = Utils.castView(view7, 2131364748, "field 'selectedReasonLayoutStep3'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep3 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, 2131364749, "field 'selectedReasonLayoutStep4' and method 'onViewClicked'");
        target.selectedReasonLayoutStep4 = Utils.castView(view8, 2131364749, "field 'selectedReasonLayoutStep4'", ConstraintLayout.class);
        this.viewSelectedReasonLayoutStep4 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, 2131364750, "field 'selectedReasonLayoutStep5' and method 'onViewClicked'");
        target.selectedReasonLayoutStep5 = Utils.castView(view9, 2131364750, "field 'selectedReasonLayoutStep5'", ConstraintLayout.class);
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
        target.parent = Utils.castView(view10, R.id.parent, "field 'parent'", ConstraintLayout.class);
        this.viewParent = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, 2131364557, "field 'removeLayout' and method 'onViewClicked'");
        target.removeLayout = Utils.castView(view11, 2131364557, "field 'removeLayout'", ConstraintLayout.class);
        this.viewRemoveLayout = view11;
        // Unlike every other listener here, this one calls the no-argument onViewClicked overload,
        // so the handler is not told which view was clicked. Changing or removing that overload
        // affects only this binding.
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.commentBadBehaviour = Utils.findRequiredViewAsType(source, 2131362487, "field 'commentBadBehaviour'", AppCompatEditText.class);
        target.commentOthers = Utils.findRequiredViewAsType(source, 2131362488, "field 'commentOthers'", AppCompatEditText.class);
        target.checkBoxReasonService1 = Utils.findRequiredViewAsType(source, 2131364489, "field 'checkBoxReasonService1'", CheckBox.class);
        target.checkBoxReasonService2 = Utils.findRequiredViewAsType(source, 2131364490, "field 'checkBoxReasonService2'", CheckBox.class);
        target.checkBoxReasonService3 = Utils.findRequiredViewAsType(source, 2131364491, "field 'checkBoxReasonService3'", CheckBox.class);
        target.errorMessageStep2 = Utils.findRequiredViewAsType(source, 2131363024, "field 'errorMessageStep2'", AppCompatTextView.class);
        target.errorMessageStep3 = Utils.findRequiredViewAsType(source, 2131363025, "field 'errorMessageStep3'", AppCompatTextView.class);
        target.errorMessageStep4 = Utils.findRequiredViewAsType(source, 2131363026, "field 'errorMessageStep4'", AppCompatTextView.class);
        target.errorMessageStep5 = Utils.findRequiredViewAsType(source, 2131363027, "field 'errorMessageStep5'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131364389, "field 'progressBar'", ProgressBar.class);
        View view12 = Utils.findRequiredView(source, 2131363831, "field 'loader' and method 'onViewClicked'");
        target.loader = Utils.castView(view12, 2131363831, "field 'loader'", ConstraintLayout.class);
        this.viewLoader = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commentWorkQuality = Utils.findRequiredViewAsType(source, 2131362490, "field 'commentWorkQuality'", AppCompatEditText.class);
        target.commentService = Utils.findRequiredViewAsType(source, 2131362489, "field 'commentService'", AppCompatEditText.class);
        // Bound only for its click handler. No fragment field receives this view.
        View view13 = Utils.findRequiredView(source, 2131362605, "method 'onViewClicked'");
        this.clickView1 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view14 = Utils.findRequiredView(source, 2131362606, "method 'onViewClicked'");
        this.clickView2 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public final void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Call once, when the fragment's views are going away. Nulling this.target first marks the
     * bindings as cleared, so a second call reaches the IllegalStateException below instead of
     * touching the already nulled view fields.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        RemoveHouseholdFragment target = this.target;
        if (target != null) {
            // The fragment's view fields are nulled so it holds no views after its layout is
            // destroyed. Fragment code that reads them after unbind will get null.
            this.target = null;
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
            // Removing each listener breaks the reference from the view back to the fragment that
            // the listener captured. Only then is the stored view dropped.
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
            this.clickView1.setOnClickListener(null);
            this.clickView1 = null;
            this.clickView2.setOnClickListener(null);
            this.clickView2 = null;
            return;
        }
        // Reached only when unbind runs again after an earlier call has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
