/*
 * Connects an AppFeedbackFragment to its inflated layout. The constructor finds the image and
 * close views and assigns them into the fragment's fields. It also attaches click listeners to
 * three views, and all of them forward to the fragment's single onViewClicked. The three clicked
 * views are kept in fields so that unbind can later detach their listeners. Unbind must be called
 * at most once, after construction.
 */
package com.selrivo.user.modules.userprofile.ui.rating;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public final class AppFeedbackFragment_ViewBinding implements Unbinder {
  public AppFeedbackFragment target;

  public View view2131362416;

  public View view2131364143;

  public View view2131363883;

  @UiThread
  public AppFeedbackFragment_ViewBinding(final AppFeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not an ImageView; the quoted text only names the field in
    // that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_image_view, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
    view2131362416 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view, so
    // onViewClicked can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    AppFeedbackFragment target = this.target;
    // A second unbind fails here with a clear message instead of dereferencing the listener fields
    // that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
