/*
 * Binds the notification_setting_fragment layout to 28 typed child references plus its
 * ConstraintLayout root. inflate builds the tree, using the parent only as a source of layout
 * parameters, attaches it by hand if asked, and passes the root to bind. bind resolves the ids one
 * by one in the order written there, so the first absent id decides the error. The premium_banner
 * include is wrapped in LayoutUpgradeToPremiumBinding before the later lookups continue. On
 * success every looked-up view is present; otherwise a NullPointerException names the missing id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

@SuppressWarnings("UnusedDeclaration")
public final class NotificationSettingFragmentBinding implements ViewBinding {

    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The view at header_text must be the app's ArchivoTextViewSemiBold or a subclass of it, as
     * must section_title, footer_text, action_text and change_ringtone.
     */
    @NonNull
    public final ArchivoTextViewSemiBold headerText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final TextView statusText;

    /**
     * toggle and eIntercomSwitch are both SwitchCompat, found at R.id.toggle and
     * R.id.e_intercom_switch; their checked state is not touched by bind.
     */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ArchivoTextViewSemiBold sectionTitle;

    /**
     * Holds the include's binding, not its root view; the fields inside come from
     * LayoutUpgradeToPremiumBinding.bind.
     */
    @NonNull
    public final LayoutUpgradeToPremiumBinding premiumBanner;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RecyclerView settingsList;

    /**
     * Typed only as View, so any widget with id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ArchivoTextViewSemiBold footerText;

    @NonNull
    public final ArchivoTextViewSemiBold actionText;

  @NonNull
  public final ArchivoTextViewSemiBold changeRingtone;

  @NonNull
  public final TextView ivrNumbers;

  @NonNull
  public final TextView settingsCta;

  @NonNull
  public final TextView tvResetToDefault;

  @NonNull
  public final SwitchCompat eIntercomSwitch;

  /**
   * This field and the next several (up to sep) are declared TextView, so the views at those ids
   * must be TextViews or subclasses, whatever their names.
   */
  @NonNull
  public final TextView otherNotificationLayout;

  @NonNull
  public final TextView eInterComNotificationLayout;

  @NonNull
  public final TextView eIntercomDesText;

  @NonNull
  public final TextView ivrCallLayout;

  @NonNull
  public final TextView intercomCard;

  @NonNull
  public final TextView eIntercomDesc;

  @NonNull
  public final TextView sep;

    public NotificationSettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ArchivoTextViewSemiBold headerText, @NonNull ConstraintLayout container, @NonNull AppCompatTextView descriptionText, @NonNull TextView statusText, @NonNull SwitchCompat toggle, @NonNull TextView valueText, @NonNull CardView card, @NonNull RelativeLayout itemLayout, @NonNull ArchivoTextViewSemiBold sectionTitle, @NonNull LayoutUpgradeToPremiumBinding premiumBanner, @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView settingsList, @NonNull View divider, @NonNull ArchivoTextViewSemiBold footerText, @NonNull ArchivoTextViewSemiBold actionText, @NonNull ArchivoTextViewSemiBold changeRingtone, @NonNull TextView ivrNumbers, @NonNull TextView settingsCta, @NonNull TextView tvResetToDefault, @NonNull SwitchCompat eIntercomSwitch, @NonNull TextView otherNotificationLayout, @NonNull TextView eInterComNotificationLayout, @NonNull TextView eIntercomDesText, @NonNull TextView ivrCallLayout, @NonNull TextView intercomCard, @NonNull TextView eIntercomDesc, @NonNull TextView sep) {
    // The last twelve parameters are assigned first; the order has no effect, since each final
    // field is set exactly once.
    this.changeRingtone = changeRingtone;
    this.ivrNumbers = ivrNumbers;
    this.settingsCta = settingsCta;
    this.tvResetToDefault = tvResetToDefault;
    this.eIntercomSwitch = eIntercomSwitch;
    this.otherNotificationLayout = otherNotificationLayout;
    this.eInterComNotificationLayout = eInterComNotificationLayout;
    this.eIntercomDesText = eIntercomDesText;
    this.ivrCallLayout = ivrCallLayout;
    this.intercomCard = intercomCard;
    this.eIntercomDesc = eIntercomDesc;
    this.sep = sep;
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerText = headerText;
        this.container = container;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.toggle = toggle;
        this.valueText = valueText;
        this.card = card;
        this.itemLayout = itemLayout;
        this.sectionTitle = sectionTitle;
        this.premiumBanner = premiumBanner;
        this.footerLayout = footerLayout;
        this.settingsList = settingsList;
        this.divider = divider;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only lends layout parameters to the
    // root.
    View root = inflater.inflate(R.layout.notification_setting_fragment, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error path, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_text;
      // findChildViewById returns a generic type, so a view of the wrong class at header_text
      // fails with ClassCastException here rather than with the NullPointerException below.
      ArchivoTextViewSemiBold headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.section_title;
      ArchivoTextViewSemiBold sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.premium_banner;
      // The include is checked for presence as a plain View before it is wrapped.
      View premiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }
      // An exception from LayoutUpgradeToPremiumBinding.bind escapes here before footer_layout and
      // the later ids are looked up.
      LayoutUpgradeToPremiumBinding binding_premiumBanner = LayoutUpgradeToPremiumBinding.bind(premiumBanner);

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.settings_list;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only presence is checked for divider, since any View type fits.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ArchivoTextViewSemiBold footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_text;
      ArchivoTextViewSemiBold actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.change_ringtone;
      ArchivoTextViewSemiBold changeRingtone = ViewBindings.findChildViewById(rootView, id);
      if (changeRingtone == null) {
        break missingId;
      }


      // The remaining lookups follow the same set-id, find, break pattern and fill the fields from
      // ivrNumbers to sep.
      id = R.id.ivr_numbers;
      TextView ivrNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ivrNumbers == null) {
        break missingId;
      }


      id = R.id.settings_cta;
      TextView settingsCta = ViewBindings.findChildViewById(rootView, id);
      if (settingsCta == null) {
        break missingId;
      }


      id = R.id.tv_reset_to_default;
      TextView tvResetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvResetToDefault == null) {
        break missingId;
      }


      id = R.id.e_intercom_switch;
      SwitchCompat eIntercomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eIntercomSwitch == null) {
        break missingId;
      }


      id = R.id.other_notification_layout;
      TextView otherNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationLayout == null) {
        break missingId;
      }


      id = R.id.e_inter_com_notification_layout;
      TextView eInterComNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (eInterComNotificationLayout == null) {
        break missingId;
      }


      id = R.id.e_intercom_des_text;
      TextView eIntercomDesText = ViewBindings.findChildViewById(rootView, id);
      if (eIntercomDesText == null) {
        break missingId;
      }


      id = R.id.ivr_call_layout;
      TextView ivrCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivrCallLayout == null) {
        break missingId;
      }


      id = R.id.intercom_card;
      TextView intercomCard = ViewBindings.findChildViewById(rootView, id);
      if (intercomCard == null) {
        break missingId;
      }


      id = R.id.e_intercom_desc;
      TextView eIntercomDesc = ViewBindings.findChildViewById(rootView, id);
      if (eIntercomDesc == null) {
        break missingId;
      }


      id = R.id.sep;
      TextView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }


      // The argument order mirrors the constructor; swapping two arguments of the same type, such
      // as two TextViews, would still compile and bind the wrong views.
      return new NotificationSettingFragmentBinding((ConstraintLayout) rootView, titleText, headerText, container, descriptionText, statusText, toggle, valueText, card, itemLayout, sectionTitle, binding_premiumBanner, footerLayout, settingsList, divider, footerText, actionText, changeRingtone, ivrNumbers, settingsCta, tvResetToDefault, eIntercomSwitch, otherNotificationLayout, eInterComNotificationLayout, eIntercomDesText, ivrCallLayout, intercomCard, eIntercomDesc, sep);
    }
    // Example: if every view exists except sep, 27 lookups pass, id is left at R.id.sep, and the
    // message is "Missing required view with ID: " followed by that id's package:id/sep name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
