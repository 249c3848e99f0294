/*
 * Connects an IntercomStep1Fragment to its inflated layout. The constructor looks up each required
 * view by id in the source view and stores it in a field of the fragment. It also attaches click
 * listeners to three views, and all three route to the fragment's single onViewClicked. unbind
 * reverses this: it clears the fragment fields, then detaches the listeners through views this
 * object kept itself. Create the object once per inflated layout and call unbind at most once,
 * because a second call throws.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.selrivo.user.R;

public class IntercomStep1Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public IntercomStep1Fragment target;

    /**
     * Kept here so unbind can still reach this view to remove its listener after it has cleared
     * target.statusText.
     */
    public View statusTextView;

    public View ringtoneTextView;

    public View playRingtoneView;

    @UiThread
    public IntercomStep1Fragment_ViewBinding(final IntercomStep1Fragment target, View source) {
        this.target = target;

        // The description string is only used in the error message when the id is absent or the
        // view has a different class.
        target.testNotifCL = Utils.findRequiredViewAsType(source, R.id.test_notif_cl, "field 'testNotifCL'", ConstraintLayout.class);
        target.testNotifClick = Utils.findRequiredViewAsType(source, R.id.test_notif_click, "field 'testNotifClick'", ConstraintLayout.class);
        target.eText = Utils.findRequiredViewAsType(source, R.id.e_text, "field 'eText'", ConstraintLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent_2, "field 'parent'", CoordinatorLayout.class);
        View view;
        // The view is first fetched untyped and then cast, because the same object is also given a
        // listener and saved for unbind. That is why its description names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.status_text, "field 'statusText' and method 'onViewClicked'");
        target.statusText = Utils.castView(view, R.id.status_text, "field 'statusText'", TextView.class);
        statusTextView = view;
        // The debouncing listener drops rapid repeat clicks. All three clickable views share
        // onViewClicked, so the fragment has to tell them apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The five DonutProgress fields pair by name with the five ImageView fields that follow
        // (internet, settings, sound, notif, call).
        target.prog_internet = Utils.findRequiredViewAsType(source, R.id.prog_internet, "field 'prog_internet'", DonutProgress.class);
        target.prog_settings = Utils.findRequiredViewAsType(source, R.id.prog_settings, "field 'prog_settings'", DonutProgress.class);
        target.prog_sound = Utils.findRequiredViewAsType(source, R.id.prog_sound, "field 'prog_sound'", DonutProgress.class);
        target.prog_notif = Utils.findRequiredViewAsType(source, R.id.prog_notif, "field 'prog_notif'", DonutProgress.class);
        target.prog_call = Utils.findRequiredViewAsType(source, R.id.prog_call, "field 'prog_call'", DonutProgress.class);
        target.img_internet = Utils.findRequiredViewAsType(source, R.id.img_internet, "field 'img_internet'", ImageView.class);
        target.img_settings = Utils.findRequiredViewAsType(source, R.id.img_settings, "field 'img_settings'", ImageView.class);
        target.img_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'img_sound'", ImageView.class);
        target.img_notif = Utils.findRequiredViewAsType(source, R.id.img_notif, "field 'img_notif'", ImageView.class);
        target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
        target.editRingtone = Utils.findRequiredViewAsType(source, R.id.edit_ringtone, "field 'editRingtone'", AppCompatTextView.class);
        View view2;
        // The second clickable view follows the same find, cast, save and listen sequence as
        // status_text.
        view2 = Utils.findRequiredView(source, R.id.ringtone_text, "field 'ringtoneText' and method 'onViewClicked'");
        target.ringtoneText = Utils.castView(view2, R.id.ringtone_text, "field 'ringtoneText'", TextView.class);
        ringtoneTextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        // The third and last clickable view. Its saved reference is released in unbind along with
        // the other two.
        view3 = Utils.findRequiredView(source, R.id.play_ringtone, "field 'playRingtone' and method 'onViewClicked'");
        target.playRingtone = Utils.castView(view3, R.id.play_ringtone, "field 'playRingtone'", ImageView.class);
        playRingtoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ringtoneVolumeIcon = Utils.findRequiredViewAsType(source, R.id.ringtone_volume_icon, "field 'ringtoneVolumeIcon'", ImageView.class);
        target.eIntercomOffCL = Utils.findRequiredViewAsType(source, R.id.e_intercom_off_cl, "field 'eIntercomOffCL'", ConstraintLayout.class);
        // view9 is stored as a plain View with no cast, so any view class under that id is
        // accepted.
        target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
        target.textView35 = Utils.findRequiredViewAsType(source, R.id.text_view35, "field 'textView35'", TextView.class);
        target.notifyIntercomeSwitch = Utils.findRequiredViewAsType(source, R.id.notify_intercome_switch, "field 'notifyIntercomeSwitch'", SwitchCompat.class);
        target.errorMessageLayout = Utils.findRequiredViewAsType(source, R.id.error_message_layout, "field 'errorMessageLayout'", LinearLayout.class);
        target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message_view, "field 'errorMessageView'", AppCompatTextView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progress_bar_rl, "field 'progressBarRL'", RelativeLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntercomStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a layout that is
        // being discarded.
        target.testNotifCL = null;
        target.testNotifClick = null;
        target.eText = null;
        target.parent = null;
        target.statusText = null;
        target.prog_internet = null;
        target.prog_settings = null;
        target.prog_sound = null;
        target.prog_notif = null;
        target.prog_call = null;
        target.img_internet = null;
        target.img_settings = null;
        target.img_sound = null;
        target.img_notif = null;
        target.img_call = null;
        target.editRingtone = null;
        target.ringtoneText = null;
        target.playRingtone = null;
        target.ringtoneVolumeIcon = null;
        target.eIntercomOffCL = null;
        target.view9 = null;
        target.textView35 = null;
        target.notifyIntercomeSwitch = null;
        target.errorMessageLayout = null;
        target.errorMessageView = null;
        target.retryButton = null;
        target.progressBarRL = null;
        target.progressbar = null;

        // Listeners are removed through the saved View fields, because the matching target fields
        // were nulled above. Each reference is then dropped.
        statusTextView.setOnClickListener(null);
        statusTextView = null;
        ringtoneTextView.setOnClickListener(null);
        ringtoneTextView = null;
        playRingtoneView.setOnClickListener(null);
        playRingtoneView = null;
    }
}
