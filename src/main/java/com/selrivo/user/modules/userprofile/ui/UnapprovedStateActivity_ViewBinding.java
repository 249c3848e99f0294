/*
 * Binds the activity's send-reminder button. The constructor finds the view, stores it in the
 * activity's field and attaches a debounced click handler that calls onViewClicked. unbind clears
 * those references and the listener, and may run only once.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnapprovedStateActivity_ViewBinding implements Unbinder {
  public UnapprovedStateActivity target;

  public View sendReminderView;

  @UiThread
  public UnapprovedStateActivity_ViewBinding(final UnapprovedStateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_send_reminder, "field 'sendReminderButton' and method 'onViewClicked'");
    target.sendReminderButton = Utils.castView(view, R.id.btn_send_reminder, "field 'sendReminderButton'", Button.class);
    // Kept here so unbind can remove the listener after the activity's field is cleared.
    sendReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnapprovedStateActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendReminderButton = null;

    sendReminderView.setOnClickListener(null);
    sendReminderView = null;
  }
}
