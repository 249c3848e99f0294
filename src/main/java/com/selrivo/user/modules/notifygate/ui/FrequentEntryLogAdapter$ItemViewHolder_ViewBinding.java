package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row holder's fields to views in its item layout, and clears them on unbind.
 */
public class FrequentEntryLogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public FrequentEntryLogAdapter.ItemViewHolder target;

    @UiThread
    public FrequentEntryLogAdapter$ItemViewHolder_ViewBinding(FrequentEntryLogAdapter.ItemViewHolder itemViewHolder, View view) {
        this.target = itemViewHolder;
        // Each id must be present with this type, or findRequiredViewAsType throws. Keep the ids
        // in sync with the @BindView annotations.
        itemViewHolder.transactionDate = (TextView) Utils.findRequiredViewAsType(view, 2131365339, "field 'transactionDate'", TextView.class);
        itemViewHolder.entryLabel = (TextView) Utils.findRequiredViewAsType(view, 2131363002, "field 'entryLabel'", TextView.class);
        itemViewHolder.entryLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131363003, "field 'entryLayout'", ConstraintLayout.class);
        itemViewHolder.exitLabel = (TextView) Utils.findRequiredViewAsType(view, 2131363044, "field 'exitLabel'", TextView.class);
        itemViewHolder.exitLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131363045, "field 'exitLayout'", ConstraintLayout.class);
        itemViewHolder.recyclerGatepass = (RecyclerView) Utils.findRequiredViewAsType(view, 2131364532, "field 'recyclerGatepass'", RecyclerView.class);
        itemViewHolder.editLabel = (TextView) Utils.findRequiredViewAsType(view, 2131362902, "field 'editLabel'", TextView.class);
        itemViewHolder.editedLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, 2131362929, "field 'editedLayout'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Clearing target makes any later unbind throw rather than repeat.
        FrequentEntryLogAdapter.ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            this.target = null;
            itemViewHolder.transactionDate = null;
            itemViewHolder.entryLabel = null;
            itemViewHolder.entryLayout = null;
            itemViewHolder.exitLabel = null;
            itemViewHolder.exitLayout = null;
            itemViewHolder.recyclerGatepass = null;
            itemViewHolder.editLabel = null;
            itemViewHolder.editedLayout = null;
            return;
        }
        // unbind is allowed only once per binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
