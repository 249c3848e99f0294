/*
 * Connects each view field of VisitorDescriptionAdapter.ViewHolder to its view in the row layout,
 * and clears those fields again on unbind. The constructor looks every view up by id in the given
 * source view and assigns it to the holder. unbind nulls the same fields and drops the holder
 * reference, so it can succeed only once.
 */
package com.selrivo.user.modules.visitors.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class VisitorDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VisitorDescriptionAdapter.ViewHolder target;

  @UiThread
  public VisitorDescriptionAdapter$ViewHolder_ViewBinding(VisitorDescriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the quoted field name in
    // its message, so all seven ids must exist in the inflated layout.
    target.desc1Img = Utils.findRequiredViewAsType(source, R.id.desc_1_img, "field 'desc1Img'", ImageView.class);
    target.desc1Text = Utils.findRequiredViewAsType(source, R.id.desc_1_text, "field 'desc1Text'", TextView.class);
    target.desc1ExtraImg = Utils.findRequiredViewAsType(source, R.id.desc_1_extra_img, "field 'desc1ExtraImg'", CircularImageView.class);
    target.desc1ExtraText = Utils.findRequiredViewAsType(source, R.id.desc_1_extra_text, "field 'desc1ExtraText'", TextView.class);
    target.desc1Extra = Utils.findRequiredViewAsType(source, R.id.desc_1_extra, "field 'desc1Extra'", ConstraintLayout.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc_1, "field 'desc1'", ConstraintLayout.class);
    target.descArrow1 = Utils.findRequiredViewAsType(source, R.id.desc_arrow_1, "field 'descArrow1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorDescriptionAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc1Img = null;
    target.desc1Text = null;
    target.desc1ExtraImg = null;
    target.desc1ExtraText = null;
    target.desc1Extra = null;
    target.desc1 = null;
    target.descArrow1 = null;
  }
}
