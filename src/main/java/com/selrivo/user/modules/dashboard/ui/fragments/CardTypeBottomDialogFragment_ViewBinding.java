/*
 * Binds CardTypeBottomDialogFragment's views by looking up the grid RecyclerView and the close
 * button in the inflated layout and routing close clicks to onViewClicked. Unbind reverses all of
 * this.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class CardTypeBottomDialogFragment_ViewBinding implements Unbinder {
    public CardTypeBottomDialogFragment target;

    public View crossButton;

    @UiThread
    public CardTypeBottomDialogFragment_ViewBinding(final CardTypeBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing or wrongly typed view throws, with the quoted field name in
        // the message.
        target.filterTypeRV = Utils.findRequiredViewAsType(source, R.id.filter_type_rv, "field 'filterTypeRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cross_btn, "method 'onViewClicked'");
        crossButton = view;
        // The debouncing listener filters rapid repeat clicks, so one press leads to a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        CardTypeBottomDialogFragment target = this.target;
        // Clearing target first makes a second unbind fail fast instead of running again on
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterTypeRV = null;

        crossButton.setOnClickListener(null);
        crossButton = null;
    }
}
