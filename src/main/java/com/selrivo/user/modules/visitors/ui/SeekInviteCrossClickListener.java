/*
 * Debounced click listener that forwards a click to the activity's `onCrossClick`.
 * `DebouncingOnClickListener` decides which clicks reach `doClick`.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeekInviteCrossClickListener extends DebouncingOnClickListener {
  public final SeekInviteFullScreenNotificationActivity target;

  public SeekInviteCrossClickListener(SeekInviteFullScreenNotificationActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCrossClick();
  }

}
