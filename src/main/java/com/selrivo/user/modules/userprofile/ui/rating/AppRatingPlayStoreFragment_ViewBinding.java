/*
 * Attaches AppRatingPlayStoreFragment to its view hierarchy. Required lookups fill the fragment's
 * imageView and closeImageView. Three views get debounced click listeners that call the fragment's
 * onViewClicked with the clicked view. Each listener-bearing view is cached in a field so unbind
 * can detach it, and a second unbind throws IllegalStateException.
 */
package com.selrivo.user.modules.userprofile.ui.rating;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public final class AppRatingPlayStoreFragment_ViewBinding implements Unbinder {
  public AppRatingPlayStoreFragment target;

  public View view2131362416;

  public View view2131364143;

  public View view2131363883;

  /**
   * Must run on the main thread because it touches views and sets listeners; source is the root
   * that contains all four looked-up ids.
   */
  @UiThread
  public AppRatingPlayStoreFragment_ViewBinding(final AppRatingPlayStoreFragment target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_image_view, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A missing id throws here, so the layout must contain view and parent_2 even though no
    // fragment field receives them.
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
    AppRatingPlayStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.imageView = null;
    target.closeImageView = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131364143.setOnClickListener(null);
    view2131364143 = null;
    view2131363883.setOnClickListener(null);
    view2131363883 = null;
  }
}
