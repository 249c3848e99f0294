/*
 * Wires the fragment's views from an inflated layout. It looks up five required views by id,
 * stores two of them as typed ConstraintLayout fields on the target, and gives each of the five a
 * click listener that forwards the tap to a matching handler on the target. The binding keeps its
 * own reference to every view that got a listener, so unbind() can detach those listeners after
 * the target is released. Build it on the UI thread once the layout exists, and call unbind() once
 * only: a second call finds target null and throws.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class FrequentCategorySelectionFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null in unbind(), and unbind() checks that null to detect a
     * repeated call.
     */
    public FrequentCategorySelectionFragment target;
    public View viewVisitingHelpLayout;
    public View viewCabLayout;
    public View viewDeliveryLayout;
    public View viewCloseImage;
    public View viewBaseLayout;

    @UiThread
    public FrequentCategorySelectionFragment_ViewBinding(final FrequentCategorySelectionFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the layout has no view with this id. The description string
        // names the field and handler so the error message points at them.
        View view = Utils.findRequiredView(source, R.id.cl_visiting_help_layout, "field 'visitingHelpLayout' and method 'onVisitingHelpLayoutClicked'");
        // castView throws if the found view is not a ConstraintLayout, so a layout change to
        // another view type fails here rather than later in the fragment.
        target.visitingHelpLayout = (ConstraintLayout) Utils.castView(view, R.id.cl_visiting_help_layout, "field 'visitingHelpLayout'", ConstraintLayout.class);
        this.viewVisitingHelpLayout = view;
        // ButterKnife's debouncing listener turns rapid repeated taps into a single handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onVisitingHelpLayoutClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.cl_cab_layout, "field 'cabLayout' and method 'onCabLayoutClicked'");
        target.cabLayout = (ConstraintLayout) Utils.castView(view2, R.id.cl_cab_layout, "field 'cabLayout'", ConstraintLayout.class);
        this.viewCabLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onCabLayoutClicked();
            }
        });
        // This view has a handler but no field on the target, so only the binding keeps a
        // reference to it, for detaching its listener.
        View view3 = Utils.findRequiredView(source, R.id.cl_delivery_layout, "method 'onDeliveryLayoutClicked'");
        this.viewDeliveryLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onDeliveryLayoutClicked();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseImageViewClicked'");
        this.viewCloseImage = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onCloseImageViewClicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.base_layout, "method 'onBaseLayoutClicked'");
        this.viewBaseLayout = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBaseLayoutClicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // Copied to a local so the target's fields can still be cleared after the field itself is
        // set to null.
        FrequentCategorySelectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first means any later unbind() call throws instead of touching
        // released views.
        this.target = null;
        target.visitingHelpLayout = null;
        target.cabLayout = null;
        // Detaching each listener drops the anonymous classes that capture the target, so the
        // views no longer keep the fragment reachable.
        this.viewVisitingHelpLayout.setOnClickListener(null);
        this.viewVisitingHelpLayout = null;
        this.viewCabLayout.setOnClickListener(null);
        this.viewCabLayout = null;
        this.viewDeliveryLayout.setOnClickListener(null);
        this.viewDeliveryLayout = null;
        this.viewCloseImage.setOnClickListener(null);
        this.viewCloseImage = null;
        this.viewBaseLayout.setOnClickListener(null);
        this.viewBaseLayout = null;
    }
}
