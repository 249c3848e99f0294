/*
 * Binds fragment_intercom_step1, whose root is a LinearLayout. inflate builds the tree, and bind
 * finds twenty-eight child views by ID, in the same order the constructor takes them, then builds
 * the binding around the cast root. The views include five DonutProgress views paired by name with
 * five ImageView fields, a SwitchCompat, a retry Button, and error and status text views. A null
 * lookup breaks out of the labeled block and the method throws a NullPointerException naming that
 * ID, so bind never returns a partly filled binding. Each field is final and set once by the
 * constructor.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentIntercomStep1Binding implements ViewBinding {
  /**
   * Private; the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from testNotifCl: both are ConstraintLayout fields, found under the different IDs
   * test_notif_click and test_notif_cl.
   */
  @NonNull
  public final ConstraintLayout testNotifClick;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final SwitchCompat notifyIntercomeSwitch;

  @NonNull
  public final ConstraintLayout eIntercomOffCl;

  /**
   * A ProgressBar here. The same ID name progress_bar is a TextView in fragment_move_out_popup,
   * because each layout declares its own view type.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A CoordinatorLayout nested inside the LinearLayout root. It is found by ID like any other
   * child and is not the binding's root.
   */
  @NonNull
  public final CoordinatorLayout parent2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout eText;

  @NonNull
  public final LinearLayout errorMessageLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ConstraintLayout testNotifCl;

  @NonNull
  public final AppCompatTextView errorMessageView;

  @NonNull
  public final DonutProgress progInternet;

  @NonNull
  public final DonutProgress progSettings;

  @NonNull
  public final DonutProgress progNotif;

  @NonNull
  public final DonutProgress progSound;

  @NonNull
  public final DonutProgress progCall;

  @NonNull
  public final ImageView imgInternet;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RelativeLayout progressBarRl;

  /**
   * Typed as plain View, so any view with this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View view9;

  @NonNull
  public final ImageView playRingtone;

  @NonNull
  public final ImageView ringtoneVolumeIcon;

  @NonNull
  public final TextView ringtoneText;

  @NonNull
  public final AppCompatTextView editRingtone;

  /**
   * The parameters are positional. With five DonutProgress, seven ImageView and four
   * ConstraintLayout parameters, swapping two of the same type compiles but points a field at the
   * wrong view.
   */
  public FragmentIntercomStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout testNotifClick,
      @NonNull TextView textView35,
      @NonNull SwitchCompat notifyIntercomeSwitch,
      @NonNull ConstraintLayout eIntercomOffCl,
      @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout parent2,
      @NonNull TextView statusText,
      @NonNull ConstraintLayout eText,
      @NonNull LinearLayout errorMessageLayout,
      @NonNull Button retryButton,
      @NonNull ConstraintLayout testNotifCl,
      @NonNull AppCompatTextView errorMessageView,
      @NonNull DonutProgress progInternet,
      @NonNull DonutProgress progSettings,
      @NonNull DonutProgress progNotif,
      @NonNull DonutProgress progSound,
      @NonNull DonutProgress progCall,
      @NonNull ImageView imgInternet,
      @NonNull ImageView imgSettings,
      @NonNull ImageView imgNotif,
      @NonNull ImageView imgSound,
      @NonNull ImageView imgCall,
      @NonNull RelativeLayout progressBarRl,
      @NonNull View view9,
      @NonNull ImageView playRingtone,
      @NonNull ImageView ringtoneVolumeIcon,
      @NonNull TextView ringtoneText,
      @NonNull AppCompatTextView editRingtone) {
    // Each assignment stores a reference only; no view is copied.
    this.rootView = rootView;
    this.testNotifClick = testNotifClick;
    this.textView35 = textView35;
    this.notifyIntercomeSwitch = notifyIntercomeSwitch;
    this.eIntercomOffCl = eIntercomOffCl;
    this.progressBar = progressBar;
    this.parent2 = parent2;
    this.statusText = statusText;
    this.eText = eText;
    this.errorMessageLayout = errorMessageLayout;
    this.retryButton = retryButton;
    this.testNotifCl = testNotifCl;
    this.errorMessageView = errorMessageView;
    this.progInternet = progInternet;
    this.progSettings = progSettings;
    this.progNotif = progNotif;
    this.progSound = progSound;
    this.progCall = progCall;
    this.imgInternet = imgInternet;
    this.imgSettings = imgSettings;
    this.imgNotif = imgNotif;
    this.imgSound = imgSound;
    this.imgCall = imgCall;
    this.progressBarRl = progressBarRl;
    this.view9 = view9;
    this.playRingtone = playRingtone;
    this.ringtoneVolumeIcon = ringtoneVolumeIcon;
    this.ringtoneText = ringtoneText;
    this.editRingtone = editRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentIntercomStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching, so the root keeps none of its layout_
    // attributes until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater takes only layout params from parent; the addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.fragment_intercom_step1, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and parent must then be non-null. Attaching happens
      // before bind, so the view is already in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomStep1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was absent.
    int id;
    missingId: {
      // Lookups run in constructor order. If both test_notif_click and retry_button are absent,
      // the error names test_notif_click, because the first null ends the block.
      id = R.id.test_notif_click;
      ConstraintLayout testNotifClick = ViewBindings.findChildViewById(rootView, id);
      if (testNotifClick == null) {
        break missingId;
      }

      id = R.id.text_view35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.notify_intercome_switch;
      // The assignment casts to SwitchCompat. A platform Switch or other view under this ID throws
      // ClassCastException rather than the missing-ID error.
      SwitchCompat notifyIntercomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyIntercomeSwitch == null) {
        break missingId;
      }

      id = R.id.e_intercom_off_cl;
      ConstraintLayout eIntercomOffCl = ViewBindings.findChildViewById(rootView, id);
      if (eIntercomOffCl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.parent_2;
      // The search covers the root's descendants at any depth, so parent_2 may sit inside other
      // containers bound here.
      CoordinatorLayout parent2 = ViewBindings.findChildViewById(rootView, id);
      if (parent2 == null) {
        break missingId;
      }

      // status_text is resolved only under this root, so another layout reusing the name does not
      // interfere.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.e_text;
      ConstraintLayout eText = ViewBindings.findChildViewById(rootView, id);
      if (eText == null) {
        break missingId;
      }

      id = R.id.error_message_layout;
      LinearLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.test_notif_cl;
      ConstraintLayout testNotifCl = ViewBindings.findChildViewById(rootView, id);
      if (testNotifCl == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      AppCompatTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      // The five DonutProgress lookups run before the five ImageView ones. If a progress view and
      // an icon are both absent, the progress ID is reported.
      id = R.id.prog_internet;
      DonutProgress progInternet = ViewBindings.findChildViewById(rootView, id);
      if (progInternet == null) {
        break missingId;
      }

      id = R.id.prog_settings;
      DonutProgress progSettings = ViewBindings.findChildViewById(rootView, id);
      if (progSettings == null) {
        break missingId;
      }

      id = R.id.prog_notif;
      DonutProgress progNotif = ViewBindings.findChildViewById(rootView, id);
      if (progNotif == null) {
        break missingId;
      }

      id = R.id.prog_sound;
      DonutProgress progSound = ViewBindings.findChildViewById(rootView, id);
      if (progSound == null) {
        break missingId;
      }

      id = R.id.prog_call;
      DonutProgress progCall = ViewBindings.findChildViewById(rootView, id);
      if (progCall == null) {
        break missingId;
      }

      id = R.id.img_internet;
      ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.progress_bar_rl;
      RelativeLayout progressBarRl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRl == null) {
        break missingId;
      }

      id = R.id.view9;
      // No cast applies here beyond View, so this step can fail only when view9 is absent.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.play_ringtone;
      ImageView playRingtone = ViewBindings.findChildViewById(rootView, id);
      if (playRingtone == null) {
        break missingId;
      }

      id = R.id.ringtone_volume_icon;
      ImageView ringtoneVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneVolumeIcon == null) {
        break missingId;
      }

      id = R.id.ringtone_text;
      TextView ringtoneText = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneText == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-eight children were found.
      id = R.id.edit_ringtone;
      AppCompatTextView editRingtone = ViewBindings.findChildViewById(rootView, id);
      if (editRingtone == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeded. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FragmentIntercomStep1Binding((LinearLayout) rootView, testNotifClick, textView35, notifyIntercomeSwitch, eIntercomOffCl, progressBar, parent2, statusText, eText, errorMessageLayout, retryButton, testNotifCl, errorMessageView, progInternet, progSettings, progNotif, progSound, progCall, imgInternet, imgSettings, imgNotif, imgSound, imgCall, progressBarRl, view9, playRingtone, ringtoneVolumeIcon, ringtoneText, editRingtone);
    }
    // getResourceName returns the full name, such as package:id/edit_ringtone when the last lookup
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
