/*
 * Fills the textViewRule field of RulesAdapter.ViewHolder with the row's TextView, found by id,
 * when ButterKnife.bind runs in the holder's constructor, and nulls it again on unbind.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class RulesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RulesAdapter.ViewHolder holder;

    @UiThread
    public RulesAdapter$ViewHolder_ViewBinding(RulesAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Throws if the row has no view with this id or that view is not a TextView.
        holder.textViewRule = (TextView) Utils.findRequiredViewAsType(source, R.id.textViewRule, "field 'textViewRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RulesAdapter.ViewHolder holder = this.holder;
        // A second unbind call fails here, because the holder reference was already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.textViewRule = null;
    }
}
