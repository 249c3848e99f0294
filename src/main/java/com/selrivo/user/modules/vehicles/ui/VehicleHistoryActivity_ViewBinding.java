/*
 * Binds six view fields of VehicleHistoryActivity from a root view and later clears them. The
 * constructor looks up each id with findRequiredViewAsType, which fails when a view is absent or
 * of another type, so every listed field is set once construction succeeds. unbind sets them all
 * back to null and works once for each binding, because it drops its target reference and a second
 * call throws IllegalStateException.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class VehicleHistoryActivity_ViewBinding implements Unbinder {
  public VehicleHistoryActivity target;

  @UiThread
  public VehicleHistoryActivity_ViewBinding(VehicleHistoryActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.vehicles_history_list, "field 'mListView'", RecyclerView.class);
    target.zeroImageView = Utils.findRequiredViewAsType(source, R.id.zeroImageView, "field 'zeroImageView'", ImageView.class);
    target.zeroDataTitle = Utils.findRequiredViewAsType(source, R.id.zeroDataTitle, "field 'zeroDataTitle'", TextView.class);
    target.zeroDataDesc = Utils.findRequiredViewAsType(source, R.id.zeroDataDesc, "field 'zeroDataDesc'", TextView.class);
    target.zeroDataLayout = Utils.findRequiredViewAsType(source, R.id.zeroDataLayout, "field 'zeroDataLayout'", ConstraintLayout.class);
    target.containerZeroLayout = Utils.findRequiredViewAsType(source, R.id.containerZeroLayout, "field 'containerZeroLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    VehicleHistoryActivity target = this.target;
    // The null target marks a binding that was already cleared, which makes a repeated unbind an
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.zeroImageView = null;
    target.zeroDataTitle = null;
    target.zeroDataDesc = null;
    target.zeroDataLayout = null;
    target.containerZeroLayout = null;
  }
}
