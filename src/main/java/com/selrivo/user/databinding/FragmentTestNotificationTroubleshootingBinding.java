/*
 * Binds fragment_test_notification_troubleshooting: bind searches sixty-one ids below the
 * ConstraintLayout root in a fixed order and passes the results, positionally, to the constructor.
 * In the first thirty fields several names differ from their ids, for instance pb2 holds the view
 * with id pb3a and tv1 the view with id tv2, so each such field's id is noted on it. The remaining
 * thirty-one fields match their ids. A missing id stops the search with a NullPointerException
 * naming it, and getRoot returns the root.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTestNotificationTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;



    /**
     * Holds the DonutProgress with id pb.
     */
    @NonNull
    public final DonutProgress pb1;

    /**
     * Holds the view with id tv.
     */
    @NonNull
    public final AppCompatTextView tv3;

    /**
     * Holds the AppCompatImageView with id iv_check. ivCheck2 to ivCheck7 hold iv_check2 to
     * iv_check7, and all seven share a type.
     */
    @NonNull
    public final AppCompatImageView ivCheck1;

    /**
     * Holds id tv_status. tvStatus2 to tvStatus6 and tvStatus8 hold the ids of the same names, and
     * all are AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvStatus1;

    /**
     * MaterialCardView with id card1, the only card field in the binding.
     */
    @NonNull
    public final MaterialCardView card1;

    @NonNull
    public final AppCompatImageView ivCheck2;

    /**
     * Holds the view with id tv2, while the field named tv2 holds the view with id tv8a.
     */
    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvStatus2;

    /**
     * Holds the view with id tv8a.
     */
    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvStatus3;

    /**
     * Holds the DonutProgress with id pb3a.
     */
    @NonNull
    public final DonutProgress pb2;

    /**
     * Holds the view with id tv3a.
     */
    @NonNull
    public final AppCompatTextView tv8;

    @NonNull
    public final AppCompatImageView ivCheck3;

    @NonNull
    public final AppCompatTextView tvStatus4;

    /**
     * Holds the DonutProgress with id pb4a.
     */
    @NonNull
    public final DonutProgress pb3;

    @NonNull
    public final AppCompatImageView ivCheck4;

    /**
     * Holds the view with id tv4a.
     */
    @NonNull
    public final AppCompatTextView tv4;

    @NonNull
    public final AppCompatImageView ivCheck5;

    @NonNull
    public final AppCompatTextView tvStatus5;

    /**
     * Holds the DonutProgress with id pb5a.
     */
    @NonNull
    public final DonutProgress pb4;

    /**
     * Holds the view with id tv5a.
     */
    @NonNull
    public final AppCompatTextView tv5;

    @NonNull
    public final AppCompatImageView ivCheck6;

    @NonNull
    public final AppCompatTextView tvStatus6;

    /**
     * Holds the DonutProgress with id pb6a.
     */
    @NonNull
    public final DonutProgress pb5;

    /**
     * NestedScrollView with id nsv; scrollView further down is a second NestedScrollView with id
     * scroll_view.
     */
    @NonNull
    public final NestedScrollView nsv;

    /**
     * Holds the view with id tv6a.
     */
    @NonNull
    public final AppCompatTextView tv6;

    @NonNull
    public final AppCompatImageView ivCheck7;

    /**
     * Holds the view with id tv7a.
     */
    @NonNull
    public final AppCompatTextView tv7;

    /**
     * Holds the DonutProgress with id pb2a, which is the last of the six DonutProgress lookups,
     * not the second.
     */
    @NonNull
    public final DonutProgress pb6;

    /**
     * Holds id tv_status8; no field holds a tv_status7 view.
     */
    @NonNull
    public final AppCompatTextView tvStatus8;

  /**
   * From here on each field holds the view whose id is its name in snake case; for example,
   * fixNetWork holds fix_net_work.
   */
  @NonNull
  public final ImageView icInappNotification;

  @NonNull
  public final TextView inappNotificationText;

  @NonNull
  public final TextView inappNotificationResult;

  @NonNull
  public final TextView fixInAppNotification;

  /**
   * Plain android ProgressBar, unlike the DonutProgress fields above; six of the later fields use
   * this type.
   */
  @NonNull
  public final ProgressBar notificationSoundProgress;

  @NonNull
  public final ProgressBar inappNotificationProgress;

  @NonNull
  public final TextView tvNetworkConnectivity;

  /**
   * fourthIcon, firstIcon, seventhIcon and fifthIcon are separate ImageViews with their own ids;
   * there are no second, third or sixth icon fields.
   */
  @NonNull
  public final ImageView fourthIcon;

  /**
   * A TextView with id notification_permission_result; no text or progress field of that name goes
   * with it.
   */
  @NonNull
  public final TextView notificationPermissionResult;

  /**
   * TextView with id fix_net_work, spelled as in the id.
   */
  @NonNull
  public final TextView fixNetWork;

  @NonNull
  public final ProgressBar networkConnectivityProgress;

  @NonNull
  public final ProgressBar notificationSettingsProgress;

  @NonNull
  public final TextView skipNow;

  /**
   * Second NestedScrollView, id scroll_view; distinct from nsv.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView soundSettingsResult;

  @NonNull
  public final TextView batteryOptimisationText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView fixBatteryOptimisation;

  @NonNull
  public final TextView batteryOptimisationResult;

  @NonNull
  public final ProgressBar batteryOptimisationProgress;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final TextView soundSettingsText;

  @NonNull
  public final ProgressBar testNotificationProgress;

  /**
   * A ConstraintLayout with id bottom_parent, below the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final ImageView notificationReceivedIcon;

  @NonNull
  public final TextView notificationReceivedText;

  @NonNull
  public final ImageView fifthIcon;

  /**
   * An ImageView with id notification_card_lay_icon, not a card view.
   */
  @NonNull
  public final ImageView notificationCardLayIcon;

  @NonNull
  public final TextView notificationSettingsText;

  @NonNull
  public final TextView fixNotificationSettings;

  /**
   * notificationSettingsResult is the last field and the last constructor parameter. Adding a view
   * means extending the field list, the parameter list, bind's lookups and its constructor call
   * together.
   */
  @NonNull
  public final TextView notificationSettingsResult;

    /**
     * Sixty-two positional parameters whose names are bind's locals, which differ from several
     * field names. Many neighbours share a type, so bind's call must follow this order exactly or
     * a field silently binds to another view.
     */
    public FragmentTestNotificationTroubleshootingBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull DonutProgress pb, @NonNull AppCompatTextView tv, @NonNull AppCompatImageView
                                                                   ivCheck, @NonNull AppCompatTextView tvStatus, @NonNull MaterialCardView card1,
                                                           @NonNull AppCompatImageView ivCheck2, @NonNull AppCompatTextView tv2, @NonNull
                                                                   AppCompatTextView tvStatus2, @NonNull AppCompatTextView tv8a, @NonNull AppCompatTextView
                                                                   tvStatus3, @NonNull DonutProgress pb3a, @NonNull AppCompatTextView tv3a, @NonNull
                                                                   AppCompatImageView ivCheck3, @NonNull AppCompatTextView tvStatus4, @NonNull
                                                                   DonutProgress pb4a, @NonNull AppCompatImageView ivCheck4, @NonNull AppCompatTextView
                                                                   tv4a, @NonNull AppCompatImageView ivCheck5, @NonNull AppCompatTextView tvStatus5, @NonNull
                                                                   DonutProgress pb5a, @NonNull AppCompatTextView tv5a, @NonNull AppCompatImageView ivCheck6,
                                                           @NonNull AppCompatTextView tvStatus6, @NonNull DonutProgress pb6a, @NonNull
                                                                   NestedScrollView nsv, @NonNull AppCompatTextView tv6a, @NonNull AppCompatImageView
                                                                   ivCheck7, @NonNull AppCompatTextView tv7a, @NonNull DonutProgress pb2a, @NonNull
                                                                   AppCompatTextView tvStatus8, @NonNull ImageView icInappNotification, @NonNull TextView inappNotificationText, @NonNull TextView inappNotificationResult, @NonNull TextView fixInAppNotification, @NonNull ProgressBar notificationSoundProgress, @NonNull ProgressBar inappNotificationProgress, @NonNull TextView tvNetworkConnectivity, @NonNull ImageView fourthIcon, @NonNull TextView notificationPermissionResult, @NonNull TextView fixNetWork, @NonNull ProgressBar networkConnectivityProgress, @NonNull ProgressBar notificationSettingsProgress, @NonNull TextView skipNow, @NonNull NestedScrollView scrollView, @NonNull TextView soundSettingsResult, @NonNull TextView batteryOptimisationText, @NonNull ImageView firstIcon, @NonNull TextView fixBatteryOptimisation, @NonNull TextView batteryOptimisationResult, @NonNull ProgressBar batteryOptimisationProgress, @NonNull ImageView seventhIcon, @NonNull TextView soundSettingsText, @NonNull ProgressBar testNotificationProgress, @NonNull ConstraintLayout bottomParent, @NonNull ImageView notificationReceivedIcon, @NonNull TextView notificationReceivedText, @NonNull ImageView fifthIcon, @NonNull ImageView notificationCardLayIcon, @NonNull TextView notificationSettingsText, @NonNull TextView fixNotificationSettings, @NonNull TextView notificationSettingsResult) {
    // Fields are assigned in a different order from the parameters, second group first; the order
    // carries no meaning since each assignment is independent.
    this.rootView = rootView;
    this.icInappNotification = icInappNotification;
    this.inappNotificationText = inappNotificationText;
    this.inappNotificationResult = inappNotificationResult;
    this.fixInAppNotification = fixInAppNotification;
    this.notificationSoundProgress = notificationSoundProgress;
    this.inappNotificationProgress = inappNotificationProgress;
    this.tvNetworkConnectivity = tvNetworkConnectivity;
    this.fourthIcon = fourthIcon;
    this.notificationPermissionResult = notificationPermissionResult;
    this.fixNetWork = fixNetWork;
    this.networkConnectivityProgress = networkConnectivityProgress;
    this.notificationSettingsProgress = notificationSettingsProgress;
    this.skipNow = skipNow;
    this.scrollView = scrollView;
    this.soundSettingsResult = soundSettingsResult;
    this.batteryOptimisationText = batteryOptimisationText;
    this.firstIcon = firstIcon;
    this.fixBatteryOptimisation = fixBatteryOptimisation;
    this.batteryOptimisationResult = batteryOptimisationResult;
    this.batteryOptimisationProgress = batteryOptimisationProgress;
    this.seventhIcon = seventhIcon;
    this.soundSettingsText = soundSettingsText;
    this.testNotificationProgress = testNotificationProgress;
    this.bottomParent = bottomParent;
    this.notificationReceivedIcon = notificationReceivedIcon;
    this.notificationReceivedText = notificationReceivedText;
    this.fifthIcon = fifthIcon;
    this.notificationCardLayIcon = notificationCardLayIcon;
    this.notificationSettingsText = notificationSettingsText;
    this.fixNotificationSettings = fixNotificationSettings;
    this.notificationSettingsResult = notificationSettingsResult;
        // The renaming happens here: each field on the left takes the parameter named after the
        // view's id, for example pb2 gets pb3a and pb6 gets pb2a.
        this.pb1 = pb;
        this.tv3 = tv;
        this.ivCheck1 = ivCheck;
        this.tvStatus1 = tvStatus;
        this.card1 = card1;
        this.ivCheck2 = ivCheck2;
        this.tv1 = tv2;
        this.tvStatus2 = tvStatus2;
        this.tv2 = tv8a;
        this.tvStatus3 = tvStatus3;
        this.pb2 = pb3a;
        this.tv8 = tv3a;
        this.ivCheck3 = ivCheck3;
        this.tvStatus4 = tvStatus4;
        this.pb3 = pb4a;
        this.ivCheck4 = ivCheck4;
        this.tv4 = tv4a;
        this.ivCheck5 = ivCheck5;
        this.tvStatus5 = tvStatus5;
        this.pb4 = pb5a;
        this.tv5 = tv5a;
        this.ivCheck6 = ivCheck6;
        this.tvStatus6 = tvStatus6;
        this.pb5 = pb6a;
        this.nsv = nsv;
        this.tv6 = tv6a;
        this.ivCheck7 = ivCheck7;
        this.tv7 = tv7a;
        this.pb6 = pb2a;
        this.tvStatus8 = tvStatus8;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestNotificationTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its layout attributes and returns it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestNotificationTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams while attachToRoot stays false, so the root itself comes back.
    // addView attaches it only when attachToParent is true, and then a null parent would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_notification_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestNotificationTroubleshootingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the failure. With pb and tv
    // present and iv_check absent, it equals R.id.iv_check at the break.
    int id;
    missingId: {
      // findChildViewById looks through the root's descendants but not the root itself, and
      // returns null when the root is not a ViewGroup, so such a root is reported as missing pb.
      id = R.id.pb;
      // DonutProgress comes from the com.github.lzyzsd.circleprogress package, and the view with
      // id pb must be of that class for the typed assignment to succeed.
      DonutProgress pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // card1 is the only lookup typed as MaterialCardView, so its view must be that Material
      // class or a subclass.
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      AppCompatImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      // The view with id tv2 goes into field tv1, not tv2.
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      AppCompatTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      // tv8a is searched ninth, between tv_status2 and tv_status3, and ends up in field tv2.
      id = R.id.tv8a;
      AppCompatTextView tv8a = ViewBindings.findChildViewById(rootView, id);
      if (tv8a == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      AppCompatTextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      // pb3a is looked up before pb4a, pb5a and pb6a, while pb2a comes near the end of the first
      // group, after tv7a.
      id = R.id.pb3a;
      DonutProgress pb3a = ViewBindings.findChildViewById(rootView, id);
      if (pb3a == null) {
        break missingId;
      }

      id = R.id.tv3a;
      AppCompatTextView tv3a = ViewBindings.findChildViewById(rootView, id);
      if (tv3a == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      AppCompatImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_status4;
      AppCompatTextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.pb4a;
      DonutProgress pb4a = ViewBindings.findChildViewById(rootView, id);
      if (pb4a == null) {
        break missingId;
      }

      id = R.id.iv_check4;
      AppCompatImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.tv4a;
      AppCompatTextView tv4a = ViewBindings.findChildViewById(rootView, id);
      if (tv4a == null) {
        break missingId;
      }

      id = R.id.iv_check5;
      AppCompatImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.tv_status5;
      AppCompatTextView tvStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus5 == null) {
        break missingId;
      }

      id = R.id.pb5a;
      DonutProgress pb5a = ViewBindings.findChildViewById(rootView, id);
      if (pb5a == null) {
        break missingId;
      }

      id = R.id.tv5a;
      AppCompatTextView tv5a = ViewBindings.findChildViewById(rootView, id);
      if (tv5a == null) {
        break missingId;
      }

      id = R.id.iv_check6;
      AppCompatImageView ivCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck6 == null) {
        break missingId;
      }

      id = R.id.tv_status6;
      AppCompatTextView tvStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus6 == null) {
        break missingId;
      }

      id = R.id.pb6a;
      DonutProgress pb6a = ViewBindings.findChildViewById(rootView, id);
      if (pb6a == null) {
        break missingId;
      }

      // nsv is searched here and scroll_view much later, so if both are missing the message names
      // nsv.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv6a;
      AppCompatTextView tv6a = ViewBindings.findChildViewById(rootView, id);
      if (tv6a == null) {
        break missingId;
      }

      id = R.id.iv_check7;
      AppCompatImageView ivCheck7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck7 == null) {
        break missingId;
      }

      id = R.id.tv7a;
      AppCompatTextView tv7a = ViewBindings.findChildViewById(rootView, id);
      if (tv7a == null) {
        break missingId;
      }

      // pb2a is looked up last among the DonutProgress views and is stored in field pb6.
      id = R.id.pb2a;
      DonutProgress pb2a = ViewBindings.findChildViewById(rootView, id);
      if (pb2a == null) {
        break missingId;
      }

      // tv_status8 closes the first group; no tv_status7 id is searched.
      id = R.id.tv_status8;
      AppCompatTextView tvStatus8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus8 == null) {
        break missingId;
      }

      // Start of the second group, searched only after all thirty earlier ids are found.
      id = R.id.ic_inapp_notification;
      ImageView icInappNotification = ViewBindings.findChildViewById(rootView, id);
      if (icInappNotification == null) {
        break missingId;
      }


      id = R.id.inapp_notification_text;
      TextView inappNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (inappNotificationText == null) {
        break missingId;
      }


      id = R.id.inapp_notification_result;
      TextView inappNotificationResult = ViewBindings.findChildViewById(rootView, id);
      if (inappNotificationResult == null) {
        break missingId;
      }


      id = R.id.fix_in_app_notification;
      TextView fixInAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (fixInAppNotification == null) {
        break missingId;
      }


      // The typed assignment requires a ProgressBar or subclass at notification_sound_progress; a
      // view of another class there throws ClassCastException instead of the missing-id exception.
      id = R.id.notification_sound_progress;
      ProgressBar notificationSoundProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationSoundProgress == null) {
        break missingId;
      }


      id = R.id.inapp_notification_progress;
      ProgressBar inappNotificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (inappNotificationProgress == null) {
        break missingId;
      }


      id = R.id.tv_network_connectivity;
      TextView tvNetworkConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConnectivity == null) {
        break missingId;
      }


      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }


      id = R.id.notification_permission_result;
      TextView notificationPermissionResult = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionResult == null) {
        break missingId;
      }


      id = R.id.fix_net_work;
      TextView fixNetWork = ViewBindings.findChildViewById(rootView, id);
      if (fixNetWork == null) {
        break missingId;
      }


      id = R.id.network_connectivity_progress;
      ProgressBar networkConnectivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectivityProgress == null) {
        break missingId;
      }


      id = R.id.notification_settings_progress;
      ProgressBar notificationSettingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsProgress == null) {
        break missingId;
      }


      // skip_now is a plain TextView, like the other text lookups of the second group.
      id = R.id.skip_now;
      TextView skipNow = ViewBindings.findChildViewById(rootView, id);
      if (skipNow == null) {
        break missingId;
      }


      // scroll_view must be a NestedScrollView, the same type as nsv; a plain ScrollView at this
      // id would fail the typed assignment.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }


      id = R.id.sound_settings_result;
      TextView soundSettingsResult = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingsResult == null) {
        break missingId;
      }


      id = R.id.battery_optimisation_text;
      TextView batteryOptimisationText = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisationText == null) {
        break missingId;
      }


      // The icons of the second group are ImageView, while the ivCheck lookups of the first group
      // are AppCompatImageView.
      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }


      id = R.id.fix_battery_optimisation;
      TextView fixBatteryOptimisation = ViewBindings.findChildViewById(rootView, id);
      if (fixBatteryOptimisation == null) {
        break missingId;
      }


      id = R.id.battery_optimisation_result;
      TextView batteryOptimisationResult = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisationResult == null) {
        break missingId;
      }


      id = R.id.battery_optimisation_progress;
      ProgressBar batteryOptimisationProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisationProgress == null) {
        break missingId;
      }


      id = R.id.seventh_icon;
      ImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhIcon == null) {
        break missingId;
      }


      id = R.id.sound_settings_text;
      TextView soundSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (soundSettingsText == null) {
        break missingId;
      }


      id = R.id.test_notification_progress;
      ProgressBar testNotificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (testNotificationProgress == null) {
        break missingId;
      }


      // bottom_parent is found as a descendant ConstraintLayout. findChildViewById never checks
      // the root, so this id cannot be the root's own.
      id = R.id.bottom_parent;
      ConstraintLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }


      id = R.id.notification_received_icon;
      ImageView notificationReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceivedIcon == null) {
        break missingId;
      }


      id = R.id.notification_received_text;
      TextView notificationReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (notificationReceivedText == null) {
        break missingId;
      }


      id = R.id.fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }


      // The only card lookup is card1; this id is typed as an ImageView.
      id = R.id.notification_card_lay_icon;
      ImageView notificationCardLayIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationCardLayIcon == null) {
        break missingId;
      }


      id = R.id.notification_settings_text;
      TextView notificationSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsText == null) {
        break missingId;
      }


      id = R.id.fix_notification_settings;
      TextView fixNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (fixNotificationSettings == null) {
        break missingId;
      }


      // Last lookup; passing it means all sixty-one ids were found.
      id = R.id.notification_settings_result;
      TextView notificationSettingsResult = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsResult == null) {
        break missingId;
      }


      // The root cast to ConstraintLayout is the final check, so a complete layout with another
      // root type throws ClassCastException here.
      return new FragmentTestNotificationTroubleshootingBinding((ConstraintLayout) rootView, pb, tv, ivCheck, tvStatus, card1, ivCheck2, tv2, tvStatus2, tv8a, tvStatus3, pb3a, tv3a, ivCheck3, tvStatus4, pb4a, ivCheck4, tv4a, ivCheck5, tvStatus5, pb5a, tv5a, ivCheck6, tvStatus6, pb6a, nsv, tv6a, ivCheck7, tv7a, pb2a, tvStatus8, icInappNotification, inappNotificationText, inappNotificationResult, fixInAppNotification, notificationSoundProgress, inappNotificationProgress, tvNetworkConnectivity, fourthIcon, notificationPermissionResult, fixNetWork, networkConnectivityProgress, notificationSettingsProgress, skipNow, scrollView, soundSettingsResult, batteryOptimisationText, firstIcon, fixBatteryOptimisation, batteryOptimisationResult, batteryOptimisationProgress, seventhIcon, soundSettingsText, testNotificationProgress, bottomParent, notificationReceivedIcon, notificationReceivedText, fifthIcon, notificationCardLayIcon, notificationSettingsText, fixNotificationSettings, notificationSettingsResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only through a break, with the fixed prefix and the full resource name of the first
    // id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
