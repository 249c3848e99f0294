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

/**
 * Binds IntercomStep1Fragment's fields to views inside source and wires three of them to
 * onViewClicked; unbind undoes both. Every lookup is required and typed, so a layout lacking one
 * of these ids, or holding a view of another class, fails here instead of leaving a null field.
 */
public class IntercomStep1Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Once it is null, the binding is spent.
     */
    public IntercomStep1Fragment target;

    /**
     * The three clickable views are kept here, apart from the fragment's own fields, so unbind can
     * still detach their listeners after those fields are nulled.
     */
    public View statusTextView;

    public View ringtoneTextView;

    public View playRingtoneView;

    @UiThread
    public IntercomStep1Fragment_ViewBinding(final IntercomStep1Fragment target, View source) {
        this.target = target;

        target.testNotifCL = Utils.findRequiredViewAsType(source, 2131365061, "field 'testNotifCL'", ConstraintLayout.class);
        target.testNotifClick = Utils.findRequiredViewAsType(source, 2131365062, "field 'testNotifClick'", ConstraintLayout.class);
        target.eText = Utils.findRequiredViewAsType(source, 2131362883, "field 'eText'", ConstraintLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, 2131363883, "field 'parent'", CoordinatorLayout.class);
        View view;
        // One lookup serves both the field and the click handler. The description names both, so a
        // failure message says which binding needed the view.
        view = Utils.findRequiredView(source, 2131364975, "field 'statusText' and method 'onViewClicked'");
        target.statusText = Utils.castView(view, 2131364975, "field 'statusText'", TextView.class);
        statusTextView = view;
        // Debounced so a quick double tap does not run onViewClicked twice. The listener captures
        // the target parameter rather than this.target, so it keeps the fragment reachable until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // statusText, ringtoneText and playRingtone all share this handler, so
                // onViewClicked has to tell them apart by the clicked view.
                target.onViewClicked(clickedView);
            }
        });
        target.prog_internet = Utils.findRequiredViewAsType(source, 2131364371, "field 'prog_internet'", DonutProgress.class);
        target.prog_settings = Utils.findRequiredViewAsType(source, 2131364373, "field 'prog_settings'", DonutProgress.class);
        target.prog_sound = Utils.findRequiredViewAsType(source, 2131364374, "field 'prog_sound'", DonutProgress.class);
        target.prog_notif = Utils.findRequiredViewAsType(source, 2131364372, "field 'prog_notif'", DonutProgress.class);
        target.prog_call = Utils.findRequiredViewAsType(source, 2131364369, "field 'prog_call'", DonutProgress.class);
        target.img_internet = Utils.findRequiredViewAsType(source, 2131363539, "field 'img_internet'", ImageView.class);
        target.img_settings = Utils.findRequiredViewAsType(source, 2131363544, "field 'img_settings'", ImageView.class);
        target.img_sound = Utils.findRequiredViewAsType(source, 2131363545, "field 'img_sound'", ImageView.class);
        target.img_notif = Utils.findRequiredViewAsType(source, 2131363541, "field 'img_notif'", ImageView.class);
        target.img_call = Utils.findRequiredViewAsType(source, 2131363536, "field 'img_call'", ImageView.class);
        target.editRingtone = Utils.findRequiredViewAsType(source, 2131362907, "field 'editRingtone'", AppCompatTextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, 2131364610, "field 'ringtoneText' and method 'onViewClicked'");
        target.ringtoneText = Utils.castView(view2, 2131364610, "field 'ringtoneText'", TextView.class);
        ringtoneTextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, 2131364320, "field 'playRingtone' and method 'onViewClicked'");
        target.playRingtone = Utils.castView(view3, 2131364320, "field 'playRingtone'", ImageView.class);
        playRingtoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ringtoneVolumeIcon = Utils.findRequiredViewAsType(source, 2131364611, "field 'ringtoneVolumeIcon'", ImageView.class);
        target.eIntercomOffCL = Utils.findRequiredViewAsType(source, 2131362879, "field 'eIntercomOffCL'", ConstraintLayout.class);
        // Kept as a plain View, so no class check is made on it.
        target.view9 = Utils.findRequiredView(source, 2131365684, "field 'view9'");
        target.textView35 = Utils.findRequiredViewAsType(source, 2131365106, "field 'textView35'", TextView.class);
        target.notifyIntercomeSwitch = Utils.findRequiredViewAsType(source, 2131365027, "field 'notifyIntercomeSwitch'", SwitchCompat.class);
        target.errorMessageLayout = Utils.findRequiredViewAsType(source, 2131363939, "field 'errorMessageLayout'", LinearLayout.class);
        target.errorMessageView = Utils.findRequiredViewAsType(source, 2131363017, "field 'errorMessageView'", AppCompatTextView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, 2131364582, "field 'retryButton'", Button.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, 2131364385, "field 'progressBarRL'", RelativeLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, 2131364389, "field 'progressbar'", ProgressBar.class);
    }

    /**
     * Overrides must call this. A second call throws, because target is cleared before anything
     * else is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntercomStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are removed last. This relies on the three view fields still being set, which
        // holds only on the first call.
        statusTextView.setOnClickListener(null);
        statusTextView = null;
        ringtoneTextView.setOnClickListener(null);
        ringtoneTextView = null;
        playRingtoneView.setOnClickListener(null);
        playRingtoneView = null;
    }
}
