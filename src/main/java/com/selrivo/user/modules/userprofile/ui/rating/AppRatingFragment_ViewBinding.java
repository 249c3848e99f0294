package com.selrivo.user.modules.userprofile.ui.rating;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AppRatingFragment_ViewBinding implements Unbinder {
  public AppRatingFragment target;

  public View view2131362416;

  public View view2131364143;

  public View view2131363883;

  @UiThread
  public AppRatingFragment_ViewBinding(final AppRatingFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, with this description in the message, if the view is absent.
    target.imageView = Utils.findRequiredViewAsType(source, 2131363408, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, 2131362416, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, 2131362416, "field 'closeImageView'", ImageView.class);
    // Kept so unbind can detach this listener later.
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Binds only a click handler; no fragment field holds this view.
    view = Utils.findRequiredView(source, 2131364143, "method 'onViewClicked'");
    view2131364143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131363883, "method 'onViewClicked'");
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
    // Clearing target first makes any later unbind throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.closeImageView = null;

    // Every listener holds target, so they are removed before the view references are dropped.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131364143.setOnClickListener(null);
    view2131364143 = null;
    view2131363883.setOnClickListener(null);
    view2131363883 = null;
  }
}
