/*
 * Handles clicks for several controls on the first intercom setup screen, with the behaviour
 * picked by the action code given at construction. Action 1 shows progress and reloads the
 * notification settings through the fragment's view model. Action 0 stops any playing test sound
 * and resets five check rings and their icons. It then logs events, disables the test button and
 * sets up five pulse animator sets with listeners. Any other code stops the test sound and, on API
 * 26 and up, opens the system ringtone picker. The handler reads and writes the fragment's fields
 * directly, so those views, helpers and launchers must exist before a click.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.NotificationHelper;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.MediaPlayerHelper;

public final class IntercomStep1ClickListener implements View.OnClickListener {
  /**
   * Branch selector: 0 runs the test notification sequence, 1 retries loading settings, and every
   * other value opens the ringtone picker.
   */
  public final int action;

  public final IntercomStep1Fragment fragment;

  public IntercomStep1ClickListener(IntercomStep1Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    IntercomStep1Fragment fragment = this.fragment;
    switch (this.action) {
      default: {
        // Opens the system ringtone picker with the current notification tone preselected
        if (fragment.testCallPlaying) {
          // The flag is cleared before the player is released, so a later click does not try to
          // release it again; a null helper is simply skipped.
          fragment.testCallPlaying = false;
          MediaPlayerHelper helper = fragment.mediaPlayerHelper;
          if (helper != null) {
            helper.releasePlayer();
          }
        }
        // Below API 26 this branch only stops the test sound, because the sound comes from a
        // notification channel and channels exist only from that level.
        if (Build.VERSION.SDK_INT >= 26) {
          Uri uri = new NotificationHelper(AppController.getInstance()).getApprovalChannelSound();
          Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
          intent.putExtra("android.intent.extra.ringtone.TITLE", "Select Notification Tone");
          intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
          // 2 is the notification tone type in RingtoneManager, so the picker lists notification
          // sounds rather than ringtones or alarms.
          intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
          // Preselects the sound currently set on the approval channel, so the user sees their
          // existing choice.
          intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
          // The picked tone comes back through the callback registered for the fragment's
          // settingsLauncher, not through this method.
          fragment.settingsLauncher.launch(intent);
        }
        break;
      }
      case 1: {
        // The retry of the error layout loads the settings again.
        fragment.showProgress(null, true);
        fragment.viewModel.loadNotificationSettings();
        break;
      }
      case 0: {
        // Resets the check indicators and starts the chained test notification animations
        if (fragment.testCallPlaying) {
          fragment.testCallPlaying = false;
          MediaPlayerHelper helper = fragment.mediaPlayerHelper;
          if (helper != null) {
            helper.releasePlayer();
          }
        }
        // Status text and colour are set first so the label changes as soon as the run starts.
        fragment.statusText.setText("Sending Notification");
        fragment.statusText.setTextColor(AppController.getInstance().getResources().getColor(R.color.blue_status));
        // Each ring gets the green finished-stroke colour, and the next lines give it a white
        // centre and zero progress, so a repeated run starts from empty rings.
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.green_progress, fragment.prog_internet);
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.green_progress, fragment.prog_settings);
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.green_progress, fragment.prog_notif);
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.green_progress, fragment.prog_call);
        com.lyokone.location.SharedHelpers.setFinishedStrokeColor(R.color.green_progress, fragment.prog_sound);
        fragment.prog_internet.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.white));
        fragment.prog_settings.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.white));
        fragment.prog_notif.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.white));
        fragment.prog_call.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.white));
        fragment.prog_sound.setInnerBackgroundColor(AppController.getInstance().getResources().getColor(R.color.white));
        fragment.prog_internet.setProgress(0.0F);
        fragment.prog_settings.setProgress(0.0F);
        fragment.prog_notif.setProgress(0.0F);
        fragment.prog_call.setProgress(0.0F);
        fragment.prog_sound.setProgress(0.0F);
        fragment.img_internet.setImageResource(R.drawable.ic_internet_checking);
        fragment.img_call.setImageResource(R.drawable.ic_call_checking);
        fragment.img_notif.setImageResource(R.drawable.ic_notification_on);
        fragment.img_sound.setImageResource(R.drawable.ic_sound_checking);
        fragment.img_settings.setImageResource(R.drawable.ic_phone_settings_checking);
        fragment.logEvent("e-intercom", CommonUtility.buildEventAttributes("test notification", null, null));
        CommonUtility.logClickEvent("mg_selected_send_test_notification", "eintercom", "mg_eintercompage");
        // Disabling the button stops a second click from starting another run that would overwrite
        // the animator fields while this one is still running.
        fragment.testNotifClick.setEnabled(false);
        fragment.testNotifCL.setVisibility(View.VISIBLE);
        // Each AnimatorSet is inflated on its own because one animator instance can only drive one
        // running animation; this one pulses the internet ring.
        fragment.callAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getInstance(), R.animator.pulse_scale);
        fragment.callAnimator.setInterpolator(new DecelerateInterpolator());
        fragment.callAnimator.setTarget(fragment.prog_internet);
        // Only this first set is started here; the other four are created and given listeners but
        // not started in this method.
        fragment.callAnimator.start();
        fragment.internetAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getInstance(), R.animator.pulse_scale);
        fragment.settingsAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getInstance(), R.animator.pulse_scale);
        fragment.soundAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getInstance(), R.animator.pulse_scale);
        fragment.notifAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(AppController.getInstance(), R.animator.pulse_scale);
        // Each listener receives the fragment, so callAnimator carries
        // InternetCheckAnimatorListener and notifAnimator carries
        // SendTestNotificationAnimatorListener.
        fragment.callAnimator.addListener(new InternetCheckAnimatorListener(fragment));
        fragment.internetAnimator.addListener(new SettingsCheckAnimatorListener(fragment));
        fragment.settingsAnimator.addListener(new SoundCheckAnimatorListener(fragment));
        fragment.soundAnimator.addListener(new InAppNotificationCheckAnimatorListener(fragment));
        fragment.notifAnimator.addListener(new SendTestNotificationAnimatorListener(fragment));
        AppController.getEventTracker().logEvent("mg_selected_test_call", "intercom", "mg_eIntercomPage");
        break;
      }
    }
  }
}
