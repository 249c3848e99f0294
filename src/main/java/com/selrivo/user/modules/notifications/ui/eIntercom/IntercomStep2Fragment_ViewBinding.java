package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Binds IntercomStep2Fragment's fields to views in source and routes clicks on seven views to
 * onViewClicked; unbind reverses both. Each lookup is required and typed, so a missing id or a
 * view of another class fails during binding.
 */
public class IntercomStep2Fragment_ViewBinding implements Unbinder {
    public IntercomStep2Fragment target;

    /**
     * Holds the seven click targets apart from the fragment's fields, so unbind can detach their
     * listeners after those fields are cleared.
     */
    public View statusTextView;

    public View removePrimView;

    public View removeSecView;

    public View editPrimView;

    public View editSecView;

    public View donePrimNumView;

    public View doneSecNumView;

    @UiThread
    public IntercomStep2Fragment_ViewBinding(final IntercomStep2Fragment target, View source) {
        this.target = target;

        target.primaryText = Utils.findRequiredViewAsType(source, 2131364344, "field 'primaryText'", EditText.class);
        target.secondaryText = Utils.findRequiredViewAsType(source, 2131364719, "field 'secondaryText'", EditText.class);
        target.testCallCL = Utils.findRequiredViewAsType(source, 2131365058, "field 'testCallCL'", ConstraintLayout.class);
        target.testCallClick = Utils.findRequiredViewAsType(source, 2131365059, "field 'testCallClick'", ConstraintLayout.class);
        target.img_internet = Utils.findRequiredViewAsType(source, 2131363539, "field 'img_internet'", ImageView.class);
        target.img_calling = Utils.findRequiredViewAsType(source, 2131363537, "field 'img_calling'", ImageView.class);
        target.img_call = Utils.findRequiredViewAsType(source, 2131363536, "field 'img_call'", ImageView.class);
        target.prog_internet = Utils.findRequiredViewAsType(source, 2131364371, "field 'prog_internet'", DonutProgress.class);
        target.prog_calling = Utils.findRequiredViewAsType(source, 2131364370, "field 'prog_calling'", DonutProgress.class);
        target.prog_call = Utils.findRequiredViewAsType(source, 2131364369, "field 'prog_call'", DonutProgress.class);
        View view;
        // The description names both field and method, so a failure message identifies this
        // binding.
        view = Utils.findRequiredView(source, 2131364975, "field 'statusText' and method 'onViewClicked'");
        target.statusText = Utils.castView(view, 2131364975, "field 'statusText'", TextView.class);
        statusTextView = view;
        // The debounce state is shared by all DebouncingOnClickListener instances, so a tap on one
        // of these views briefly blocks taps on the others. Each listener captures the target
        // parameter, which keeps the fragment reachable until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners call the same onViewClicked. It must tell statusText,
                // removePrim, removeSec, editPrim, editSec, donePrimNum and doneSecNum apart by
                // the clicked view.
                target.onViewClicked(clickedView);
            }
        });
        target.primTextError = Utils.findRequiredViewAsType(source, 2131364343, "field 'primTextError'", TextView.class);
        target.secTextError = Utils.findRequiredViewAsType(source, 2131364715, "field 'secTextError'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, 2131364554, "field 'removePrim' and method 'onViewClicked'");
        target.removePrim = Utils.castView(view2, 2131364554, "field 'removePrim'", ImageView.class);
        removePrimView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, 2131364555, "field 'removeSec' and method 'onViewClicked'");
        target.removeSec = Utils.castView(view3, 2131364555, "field 'removeSec'", ImageView.class);
        removeSecView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, 2131362905, "field 'editPrim' and method 'onViewClicked'");
        target.editPrim = Utils.castView(view4, 2131362905, "field 'editPrim'", ImageView.class);
        editPrimView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, 2131362908, "field 'editSec' and method 'onViewClicked'");
        target.editSec = Utils.castView(view5, 2131362908, "field 'editSec'", ImageView.class);
        editSecView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view1 and view2 stay untyped Views, so no class check is made on them.
        target.view1 = Utils.findRequiredView(source, 2131365676, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, 2131365679, "field 'view2'");
        View view6;
        view6 = Utils.findRequiredView(source, 2131362847, "field 'donePrimNum' and method 'onViewClicked'");
        target.donePrimNum = Utils.castView(view6, 2131362847, "field 'donePrimNum'", TextView.class);
        donePrimNumView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, 2131362848, "field 'doneSecNum' and method 'onViewClicked'");
        target.doneSecNum = Utils.castView(view7, 2131362848, "field 'doneSecNum'", TextView.class);
        doneSecNumView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.primContIcon = Utils.findRequiredViewAsType(source, 2131364342, "field 'primContIcon'", TextView.class);
        target.secContIcon = Utils.findRequiredViewAsType(source, 2131364714, "field 'secContIcon'", TextView.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, 2131364385, "field 'progressBarRL'", RelativeLayout.class);
    }

    /**
     * Overrides must call this. A second call throws, because target is nulled first, before any
     * field or listener is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntercomStep2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryText = null;
        target.secondaryText = null;
        target.testCallCL = null;
        target.testCallClick = null;
        target.img_internet = null;
        target.img_calling = null;
        target.img_call = null;
        target.prog_internet = null;
        target.prog_calling = null;
        target.prog_call = null;
        target.statusText = null;
        target.primTextError = null;
        target.secTextError = null;
        target.removePrim = null;
        target.removeSec = null;
        target.editPrim = null;
        target.editSec = null;
        target.view1 = null;
        target.view2 = null;
        target.donePrimNum = null;
        target.doneSecNum = null;
        target.primContIcon = null;
        target.secContIcon = null;
        target.progressBarRL = null;

        // Listener removal comes last and relies on these fields still being set, which holds only
        // on the first call.
        statusTextView.setOnClickListener(null);
        statusTextView = null;
        removePrimView.setOnClickListener(null);
        removePrimView = null;
        removeSecView.setOnClickListener(null);
        removeSecView = null;
        editPrimView.setOnClickListener(null);
        editPrimView = null;
        editSecView.setOnClickListener(null);
        editSecView = null;
        donePrimNumView.setOnClickListener(null);
        donePrimNumView = null;
        doneSecNumView.setOnClickListener(null);
        doneSecNumView = null;
    }
}
