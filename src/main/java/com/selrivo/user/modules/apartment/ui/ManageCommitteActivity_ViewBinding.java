/*
 * Binds the four empty-state views of ManageCommitteActivity by id from a source view and clears
 * them on unbind. The RecyclerView is not part of it, since the activity finds that view itself.
 * The constructor must run after the activity's content view is set, or the required lookups fail.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class ManageCommitteActivity_ViewBinding implements Unbinder {
  public ManageCommitteActivity target;

  @UiThread
  public ManageCommitteActivity_ViewBinding(ManageCommitteActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // field's type.
    target.zeroImageView = Utils.findRequiredViewAsType(source, R.id.committee_zero_data_img, "field 'zeroImageView'", ImageView.class);
    target.zeroDataTitle = Utils.findRequiredViewAsType(source, R.id.committee_zero_data_title, "field 'zeroDataTitle'", TextView.class);
    target.zeroDataDesc = Utils.findRequiredViewAsType(source, R.id.committee_zero_data_desc, "field 'zeroDataDesc'", TextView.class);
    target.zeroDataView = Utils.findRequiredViewAsType(source, R.id.committee_zero_data_lay, "field 'zeroDataView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCommitteActivity target = this.target;
    // The target is cleared first, so any later call to unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zeroImageView = null;
    target.zeroDataTitle = null;
    target.zeroDataDesc = null;
    target.zeroDataView = null;
  }
}
