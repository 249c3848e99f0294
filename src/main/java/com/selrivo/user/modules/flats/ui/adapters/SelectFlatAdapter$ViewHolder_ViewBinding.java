/*
 * Binds each child view of a flat list row to the matching field of SelectFlatAdapter.ViewHolder
 * by resource id when it is constructed, and clears those fields again in unbind. Each lookup
 * fails at once if the id is missing or the view has another type, and unbind may run only once
 * per binding.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class SelectFlatAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectFlatAdapter.ViewHolder holder;

  @UiThread
  public SelectFlatAdapter$ViewHolder_ViewBinding(SelectFlatAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the layout lacks
    // this id or the view is not a TextView, so a layout change shows up here rather than as a
    // later null field.
    holder.flatNameView = Utils.findRequiredViewAsType(view, R.id.flat_name, "field 'flatNameView'", TextView.class);
    holder.noticeCountView = Utils.findRequiredViewAsType(view, R.id.notice_count, "field 'noticeCountView'", TextView.class);
    holder.flatLayout = Utils.findRequiredViewAsType(view, R.id.flat_layout, "field 'flatLayout'", ConstraintLayout.class);
    holder.addFlatText = Utils.findRequiredViewAsType(view, R.id.add_flat_text, "field 'addFlatText'", TextView.class);
    holder.textViewStatus = Utils.findRequiredViewAsType(view, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    holder.textViewMoveStatus = Utils.findRequiredViewAsType(view, R.id.text_view_moveStatus, "field 'textViewMoveStatus'", TextView.class);
    holder.plusView = Utils.findRequiredViewAsType(view, R.id.plusIcon, "field 'plusView'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    SelectFlatAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before the fields, which is what makes a second unbind call hit
    // the exception above.
    this.holder = null;

    holder.flatNameView = null;
    holder.noticeCountView = null;
    holder.flatLayout = null;
    holder.addFlatText = null;
    holder.textViewStatus = null;
    holder.textViewMoveStatus = null;
    holder.plusView = null;
  }
}
