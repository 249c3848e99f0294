/*
 * Connects an IntercomStep2Fragment to its inflated layout, which has a primary and a secondary
 * entry field with their error labels, icons, and progress indicators. The constructor looks up
 * each required view by id and assigns it to the fragment. Seven views get click listeners, and
 * all of them forward to the fragment's one onViewClicked. unbind clears the fragment's fields
 * first, then uses the seven saved views to detach their listeners and drop them. unbind may run
 * only once per instance; a second call throws IllegalStateException.
 */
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
import com.selrivo.user.R;

public class IntercomStep2Fragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is set to null on unbind and serves as the "already cleared" marker.
     */
    public IntercomStep2Fragment target;

    /**
     * Each of these seven View fields holds a clickable view, so unbind can remove its listener
     * after the fragment's own field has been nulled.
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

        // primaryText and secondaryText are EditTexts. Their paired error labels, remove, edit and
        // done controls are bound further down.
        target.primaryText = Utils.findRequiredViewAsType(source, R.id.primary_text, "field 'primaryText'", EditText.class);
        target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondaryText'", EditText.class);
        target.testCallCL = Utils.findRequiredViewAsType(source, R.id.test_call_cl, "field 'testCallCL'", ConstraintLayout.class);
        target.testCallClick = Utils.findRequiredViewAsType(source, R.id.test_call_click, "field 'testCallClick'", ConstraintLayout.class);
        target.img_internet = Utils.findRequiredViewAsType(source, R.id.img_internet, "field 'img_internet'", ImageView.class);
        target.img_calling = Utils.findRequiredViewAsType(source, R.id.img_calling, "field 'img_calling'", ImageView.class);
        target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
        // Three DonutProgress fields, matched by name to the three ImageViews just above
        // (internet, calling, call).
        target.prog_internet = Utils.findRequiredViewAsType(source, R.id.prog_internet, "field 'prog_internet'", DonutProgress.class);
        target.prog_calling = Utils.findRequiredViewAsType(source, R.id.prog_calling, "field 'prog_calling'", DonutProgress.class);
        target.prog_call = Utils.findRequiredViewAsType(source, R.id.prog_call, "field 'prog_call'", DonutProgress.class);
        View view;
        // The untyped lookup comes before the cast so the same view can be both cast into the
        // field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.status_text, "field 'statusText' and method 'onViewClicked'");
        target.statusText = Utils.castView(view, R.id.status_text, "field 'statusText'", TextView.class);
        statusTextView = view;
        // The debounced listener filters repeated fast clicks. Because every clickable view here
        // forwards to onViewClicked, the fragment must branch on the clicked view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.primTextError = Utils.findRequiredViewAsType(source, R.id.prim_text_error, "field 'primTextError'", TextView.class);
        target.secTextError = Utils.findRequiredViewAsType(source, R.id.sec_text_error, "field 'secTextError'", TextView.class);
        View view2;
        // Remove controls for the primary and secondary entries. Both use the shared click
        // handler.
        view2 = Utils.findRequiredView(source, R.id.remove_prim, "field 'removePrim' and method 'onViewClicked'");
        target.removePrim = Utils.castView(view2, R.id.remove_prim, "field 'removePrim'", ImageView.class);
        removePrimView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.remove_sec, "field 'removeSec' and method 'onViewClicked'");
        target.removeSec = Utils.castView(view3, R.id.remove_sec, "field 'removeSec'", ImageView.class);
        removeSecView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4;
        // Edit controls for the primary and secondary entries. The same find, cast, save and
        // listen pattern applies.
        view4 = Utils.findRequiredView(source, R.id.edit_prim, "field 'editPrim' and method 'onViewClicked'");
        target.editPrim = Utils.castView(view4, R.id.edit_prim, "field 'editPrim'", ImageView.class);
        editPrimView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.edit_sec, "field 'editSec' and method 'onViewClicked'");
        target.editSec = Utils.castView(view5, R.id.edit_sec, "field 'editSec'", ImageView.class);
        editSecView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view1 and view2 are bound as plain Views with no cast, so any view class is accepted
        // under those ids.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        View view6;
        // Done controls for the two entries are TextViews, unlike the ImageView remove and edit
        // controls. They also go to onViewClicked.
        view6 = Utils.findRequiredView(source, R.id.done_prim_num, "field 'donePrimNum' and method 'onViewClicked'");
        target.donePrimNum = Utils.castView(view6, R.id.done_prim_num, "field 'donePrimNum'", TextView.class);
        donePrimNumView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.done_sec_num, "field 'doneSecNum' and method 'onViewClicked'");
        target.doneSecNum = Utils.castView(view7, R.id.done_sec_num, "field 'doneSecNum'", TextView.class);
        doneSecNumView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // primContIcon and secContIcon are bound as TextViews, not ImageViews.
        target.primContIcon = Utils.findRequiredViewAsType(source, R.id.prim_cont_icon, "field 'primContIcon'", TextView.class);
        target.secContIcon = Utils.findRequiredViewAsType(source, R.id.sec_cont_icon, "field 'secContIcon'", TextView.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progress_bar_rl, "field 'progressBarRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntercomStep2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the fragment from retaining views of a layout that is
        // going away.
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

        // The seven saved references are still set even though the fragment fields are gone. Each
        // one has its listener removed before it is dropped.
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
