/*
 * Connects each row holder of the frequent-entry log list to the views of its inflated row layout,
 * and detaches them later. The constructor stores the holder as target and fills its eight view
 * fields by id, which bindItemHolder relies on. unbind nulls those fields and may run only once
 * per binding. ButterKnife.bind in ItemViewHolder's constructor finds this class by adding
 * _ViewBinding to the holder's binary name.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public class FrequentEntryLogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. A null value marks the binding as
     * already cleared.
     */
    public FrequentEntryLogAdapter.ItemViewHolder target;

    /**
     * UI thread only. A missing id, or a view of a different class, makes construction throw with
     * the field name in the message.
     */
    @UiThread
    public FrequentEntryLogAdapter$ItemViewHolder_ViewBinding(FrequentEntryLogAdapter.ItemViewHolder itemViewHolder, View view) {
        this.target = itemViewHolder;
        itemViewHolder.transactionDate = (TextView) Utils.findRequiredViewAsType(view, R.id.transaction_date, "field 'transactionDate'", TextView.class);
        itemViewHolder.entryLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.entry_label, "field 'entryLabel'", TextView.class);
        itemViewHolder.entryLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.entry_layout, "field 'entryLayout'", ConstraintLayout.class);
        itemViewHolder.exitLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.exit_label, "field 'exitLabel'", TextView.class);
        itemViewHolder.exitLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.exit_layout, "field 'exitLayout'", ConstraintLayout.class);
        itemViewHolder.recyclerGatepass = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_gatepass, "field 'recyclerGatepass'", RecyclerView.class);
        itemViewHolder.editLabel = (TextView) Utils.findRequiredViewAsType(view, R.id.edit_label, "field 'editLabel'", TextView.class);
        itemViewHolder.editedLayout = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.edited_layout, "field 'editedLayout'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        FrequentEntryLogAdapter.ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            // Clearing target first means a repeated call finds null and throws below.
            this.target = null;
            // Each view field is nulled so the row holder stops referencing its views.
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
        // Hit only on a second unbind of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
