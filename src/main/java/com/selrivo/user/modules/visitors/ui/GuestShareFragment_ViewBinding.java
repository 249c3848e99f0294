/*
 * View binding for the guest share fragment. The constructor finds each required view in `source`
 * by id and assigns it to the matching fragment field. `unbind` clears the stored target and then
 * nulls the same fields, so the views are no longer referenced.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class GuestShareFragment_ViewBinding implements Unbinder {
  public GuestShareFragment target;

  @UiThread
  public GuestShareFragment_ViewBinding(GuestShareFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_container, "field 'progressBarLayout'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ConstraintLayout.class);
    target.viewToBitmapLayout = Utils.findRequiredViewAsType(source, R.id.view_to_bitmap_layout, "field 'viewToBitmapLayout'", RelativeLayout.class);
    target.passcodeText = Utils.findRequiredViewAsType(source, R.id.passcode_text, "field 'passcodeText'", TextView.class);
    target.closeCL = Utils.findRequiredViewAsType(source, R.id.closeCL, "field 'closeCL'", ImageView.class);
    target.shareBitmapDisplay = Utils.findRequiredViewAsType(source, R.id.share_bitmap_display, "field 'shareBitmapDisplay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestShareFragment target = this.target;
    // A second `unbind` call throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.parent = null;
    target.progressBarLayout = null;
    target.share = null;
    target.viewToBitmapLayout = null;
    target.passcodeText = null;
    target.closeCL = null;
    target.shareBitmapDisplay = null;
  }
}
