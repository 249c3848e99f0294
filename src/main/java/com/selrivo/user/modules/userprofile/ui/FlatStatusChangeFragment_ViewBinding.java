/*
 * Connects a FlatStatusChangeFragment to its inflated layout. The constructor looks up each
 * required view, stores it in the fragment's fields and attaches debounced click listeners that
 * call onUpdateButtonClicked or onclick. Views that carry listeners are also kept here so unbind
 * can detach them. unbind then clears every reference, and the binding cannot be used again
 * afterward.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class FlatStatusChangeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public FlatStatusChangeFragment target;

  public View updateButtonView;

  public View crossIconView;

  public View residingOptionView;

  public View letoutOptionView;

  public View emptyOptionView;

  @UiThread
  public FlatStatusChangeFragment_ViewBinding(final FlatStatusChangeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field or
    // method in that error.
    target.residing = Utils.findRequiredViewAsType(source, R.id.residing, "field 'residing'", ImageView.class);
    target.letout = Utils.findRequiredViewAsType(source, R.id.letout, "field 'letout'", ImageView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    // The update button needs both a field and a listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.update_details_btn, "field 'updateButton' and method 'onUpdateButtonClicked'");
    target.updateButton = Utils.castView(view, R.id.update_details_btn, "field 'updateButton'", Button.class);
    updateButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateButtonClicked();
      }
    });
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", ConstraintLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.linearprogress, "field 'progressBarLayout'", RelativeLayout.class);
    // The four option views share one handler, and onclick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.crossicon, "method 'onclick'");
    crossIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.residing_option, "method 'onclick'");
    residingOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.let_out_option, "method 'onclick'");
    letoutOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_option, "method 'onclick'");
    emptyOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlatStatusChangeFragment target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.residing = null;
    target.letout = null;
    target.empty = null;
    target.updateButton = null;
    target.baseLayout = null;
    target.progressBarLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    crossIconView.setOnClickListener(null);
    crossIconView = null;
    residingOptionView.setOnClickListener(null);
    residingOptionView = null;
    letoutOptionView.setOnClickListener(null);
    letoutOptionView = null;
    emptyOptionView.setOnClickListener(null);
    emptyOptionView = null;
  }
}
