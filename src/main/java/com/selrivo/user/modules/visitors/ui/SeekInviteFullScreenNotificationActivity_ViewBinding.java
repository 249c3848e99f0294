/*
 * Binds the cross icon of the full-screen notification activity. Clicking it reaches
 * `onCrossClick` through a debounced listener, and `unbind` detaches that listener.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public final class SeekInviteFullScreenNotificationActivity_ViewBinding implements Unbinder {
  public SeekInviteFullScreenNotificationActivity target;

  public View crossIconView;

  @UiThread
  public SeekInviteFullScreenNotificationActivity_ViewBinding(final SeekInviteFullScreenNotificationActivity target, View source) {
    this.target = target;

    View view;
    // The "method 'onCrossClick'" text names the handler in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.cross_icon, "method 'onCrossClick'");
    // Kept so that `unbind` can remove the click listener from this view.
    crossIconView = view;
    view.setOnClickListener(new SeekInviteCrossClickListener(target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // handler.
    crossIconView.setOnClickListener(null);
    crossIconView = null;
  }
}
