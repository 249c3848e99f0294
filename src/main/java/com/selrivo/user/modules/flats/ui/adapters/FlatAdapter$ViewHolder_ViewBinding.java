/*
 * Wires a FlatAdapter.ViewHolder to its row views by looking each one up by id and writing it into
 * the holder's fields, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class, so the fields are filled before that constructor returns.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class FlatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FlatAdapter.ViewHolder holder;

    @UiThread
    public FlatAdapter$ViewHolder_ViewBinding(FlatAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type; the quoted field name is used in that error message.
        holder.textViewName = (TextView) Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textViewName'", TextView.class);
        holder.nextImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
        holder.selectBox = (AppCompatCheckBox) Utils.findRequiredViewAsType(source, R.id.select_box, "field 'selectBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlatAdapter.ViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a second call fails loudly instead of passing
        // silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.textViewName = null;
        holder.nextImage = null;
        holder.selectBox = null;
    }
}
