/*
 * Binds AppRatingFragment's views from its layout root. imageView and closeImageView become
 * fragment fields. The close view, the view with id view and parent_2 get click listeners routed
 * to one onViewClicked handler. The listener-bearing views are retained so unbind can clear them,
 * and unbind also nulls the fragment fields and drops the fragment reference.
 */
package com.selrivo.user.modules.userprofile.ui.rating;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public final class AppRatingFragment_ViewBinding implements Unbinder {
  public AppRatingFragment target;

  public View view2131362416;

  public View view2131364143;

  public View view2131363883;

  @UiThread
  public AppRatingFragment_ViewBinding(final AppRatingFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // One lookup serves both the field and the click binding, so the same view is cast and stored
    // below.
    view = Utils.findRequiredView(source, R.id.close_image_view, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local is reused, and each earlier view is already held in its own field.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    view2131364143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_2, "method 'onViewClicked'");
    view2131363883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AppRatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.closeImageView = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding;
    // imageView has no listener, so it has no field here.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131364143.setOnClickListener(null);
    view2131364143 = null;
    view2131363883.setOnClickListener(null);
    view2131363883 = null;
  }
}
