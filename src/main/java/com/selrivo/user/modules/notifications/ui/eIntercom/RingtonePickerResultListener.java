/*
 * Receives two callbacks for the first intercom screen. When the player finishes, it clears the
 * fragment's test-sound flag. When the ringtone picker returns, it rebuilds the approval
 * notification channel with the chosen tone and refreshes the fragment's ringtone display.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.NotificationHelper;
import com.selrivo.user.utilities.MediaPlayerHelper;

/**
 * Call back for opening ringtone picker activity result
 */
public final class RingtonePickerResultListener implements MediaPlayerHelper.MyOnCompletionListener, ActivityResultCallback<ActivityResult> {
  /**
   * The fragment whose flag and ringtone setup are updated.
   */
  public final IntercomStep1Fragment fragment;

  public RingtonePickerResultListener(IntercomStep1Fragment fragment) {
    this.fragment = fragment;
  }

  // MyOnCompletionListener
  @Override
  public final void onPlaybackCompleted() {
    // Clearing the flag when playback ends makes later clicks in IntercomStep1ClickListener skip
    // releasing a player that has already finished.
    this.fragment.testCallPlaying = false;
  }

  // ActivityResultCallback
  @Override
  public final void onActivityResult(ActivityResult result) {
    IntercomStep1Fragment fragment = this.fragment;
    // A cancelled picker, missing data or a null picked URI leaves the
    // channel unchanged.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      if (data != null) {
        Uri pickedUri = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
        if (pickedUri != null) {
          // The channel is reset before it is created again with the picked URI, because a
          // notification channel's sound is fixed once the channel exists.
          new NotificationHelper(AppController.getInstance()).resetNotificationChannel();
          new NotificationHelper(AppController.getInstance()).createApprovalChannel(pickedUri);
          // Called only after the new channel exists, so the fragment reads the newly chosen
          // sound.
          fragment.setupRingtone();
        }
      }
    }
  }
}
