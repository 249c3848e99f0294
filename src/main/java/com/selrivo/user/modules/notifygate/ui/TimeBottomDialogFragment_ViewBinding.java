/*
 * Wires TimeBottomDialogFragment's three bound views and routes taps on the confirm button to
 * onViewClicked, and unbind clears all of it again.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrivo.user.R;

/**
 * Looks up each view by id and fails if a required view is missing or has the wrong type.
 */
public class TimeBottomDialogFragment_ViewBinding implements Unbinder {
    public TimeBottomDialogFragment target;

    public View fabView;

    @UiThread
    public TimeBottomDialogFragment_ViewBinding(final TimeBottomDialogFragment target, View source) {
        this.target = target;

        target.timePickerLabel = Utils.findRequiredViewAsType(source, R.id.time_picker_label, "field 'timePickerLabel'", TextView.class);
        target.timeRV = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'timeRV'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.time_fab_button, "field 'timeFabButton' and method 'onViewClicked'");
        target.timeFabButton = Utils.castView(view, R.id.time_fab_button, "field 'timeFabButton'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops a repeat click that arrives close behind the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeBottomDialogFragment target = this.target;
        // A second unbind call throws, because the target is cleared on the first one.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.timePickerLabel = null;
        target.timeRV = null;
        target.timeFabButton = null;
        // Removes the click listener so the button no longer calls into the fragment after
        // unbinding.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
