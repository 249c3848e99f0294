/*
 * Assigns a RecyclerView, an empty-state ConstraintLayout and an ImageView, found by id in the
 * given view, to the activity's fields. unbind sets them back to null. No listeners are attached,
 * so unbinding only clears references.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FrequentEntryLogActivity_ViewBinding implements Unbinder {
  public FrequentEntryLogActivity target;

  @UiThread
  public FrequentEntryLogActivity_ViewBinding(FrequentEntryLogActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.notifiableGuestList, "field 'listView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.frequentGuestEmMsg, "field 'emptyView'", ConstraintLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    FrequentEntryLogActivity target = this.target;
    // A second call throws and leaves the activity's fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyView = null;
    target.imageView1 = null;
  }
}
