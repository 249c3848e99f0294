/*
 * Finds the seven views named by the activity's @BindView fields in the source view and assigns
 * them, then nulls them again on unbind. Each lookup throws when its id is missing or the view has
 * another type, so the layout must hold all seven ids with the declared types.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class GatepassHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private GatepassHistoryActivity target;

  @UiThread
  public GatepassHistoryActivity_ViewBinding(GatepassHistoryActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the error message when the view is missing.
    target.gatepassHistoryList = Utils.findRequiredViewAsType(source, R.id.gatepassHistoryList, "field 'gatepassHistoryList'", RecyclerView.class);
    target.zeroImageView = Utils.findRequiredViewAsType(source, R.id.zeroImageView, "field 'zeroImageView'", ImageView.class);
    target.zeroDataTitle = Utils.findRequiredViewAsType(source, R.id.zeroDataTitle, "field 'zeroDataTitle'", TextView.class);
    target.zeroDataDesc = Utils.findRequiredViewAsType(source, R.id.zeroDataDesc, "field 'zeroDataDesc'", TextView.class);
    target.zeroDataLayout = Utils.findRequiredViewAsType(source, R.id.zeroDataLayout, "field 'zeroDataLayout'", ConstraintLayout.class);
    target.containerZeroLayout = Utils.findRequiredViewAsType(source, R.id.containerZeroLayout, "field 'containerZeroLayout'", ConstraintLayout.class);
    target.givelayout = Utils.findRequiredViewAsType(source, R.id.givelayout, "field 'givelayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatepassHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder keeps no reference to the activity afterwards.
    this.target = null;

    // After this the activity's view fields are null, and any later use of them, such as by a late
    // observer, fails with NullPointerException.
    target.gatepassHistoryList = null;
    target.zeroImageView = null;
    target.zeroDataTitle = null;
    target.zeroDataDesc = null;
    target.zeroDataLayout = null;
    target.containerZeroLayout = null;
    target.givelayout = null;
  }
}
