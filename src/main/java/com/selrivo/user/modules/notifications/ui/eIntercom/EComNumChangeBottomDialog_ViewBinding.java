package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

/**
 * Binds the dialog's annotated fields to views in the inflated layout and routes taps on four
 * views to onClickVolume. The constructor looks up each required view, writes it into the dialog's
 * package-visible fields and attaches a debouncing listener. References to the clicked views are
 * kept so that unbind() can detach the listeners. A binder can be unbound only once.
 */
public class EComNumChangeBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binder as spent.
   */
  private EComNumChangeBottomDialog target;

  /**
   * Kept only so unbind() can remove the listener from this view.
   */
  private View viewSwap;

  private View viewCross;

  private View viewEdit;

  private View viewDelete;

  @UiThread
  public EComNumChangeBottomDialog_ViewBinding(final EComNumChangeBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.ringtoneSheet = Utils.findRequiredViewAsType(source, R.id.clNumOptions, "field 'ringtoneSheet'", ConstraintLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.swapText = Utils.findRequiredViewAsType(source, R.id.swapText, "field 'swapText'", TextView.class);
    // clSwap is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.clSwap, "field 'swapCL' and method 'onClickVolume'");
    target.swapCL = Utils.castView(view, R.id.clSwap, "field 'swapCL'", ConstraintLayout.class);
    viewSwap = view;
    // DebouncingOnClickListener ignores a quick repeat tap, so one tap yields one post and one
    // dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolume(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clEdit, "method 'onClickVolume'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolume(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clDelete, "method 'onClickVolume'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolume(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crossBut, "method 'onClickVolume'");
    viewCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVolume(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EComNumChangeBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.ringtoneSheet = null;
    target.headerText = null;
    target.swapText = null;
    target.swapCL = null;

    // Removing each listener drops the anonymous class that holds the dialog.
    viewSwap.setOnClickListener(null);
    viewSwap = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCross.setOnClickListener(null);
    viewCross = null;
  }
}
