/*
 * Binds fragment_security_alert, whose root is a ScrollView: bind searches twenty-five ids below
 * the root in a fixed order. Only when all are found does it cast the root and pass everything to
 * the constructor, whose fields carry the same names as bind's locals. The views include four
 * groups of container, icon and text, an input box with a send container, two RecyclerViews and a
 * loader layout. The first id not found stops the search with a NullPointerException that names
 * it, and getRoot returns the ScrollView.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentSecurityAlertBinding implements ViewBinding {
  /**
   * The ScrollView root; never searched by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageView found by id close_cl. messageType below is also an ImageView, so the two must
   * keep their order in the constructor call.
   */
  @NonNull
  public final ImageView closeCl;

  @NonNull
  public final ImageView messageType;

  /**
   * First of four groups, each a ConstraintLayout followed by an AppCompatImageView and an
   * AppCompatTextView. The groups repeat the same three types, so a whole group shifted by three
   * positions in the constructor call would still compile.
   */
  @NonNull
  public final ConstraintLayout fireSecurityCl;

  @NonNull
  public final AppCompatImageView iconFireSecurity;

  @NonNull
  public final AppCompatTextView textFireSecurity;

  @NonNull
  public final ConstraintLayout liftSecurityCl;

  @NonNull
  public final AppCompatImageView iconLiftSecurity;

  @NonNull
  public final AppCompatTextView textLiftSecurity;

  @NonNull
  public final ConstraintLayout animalThreatSecurityCl;

  @NonNull
  public final AppCompatImageView iconAnimalThreatSecurity;

  @NonNull
  public final AppCompatTextView textAnimalThreatSecurity;

  @NonNull
  public final ConstraintLayout visitorThreatSecurityCl;

  @NonNull
  public final AppCompatImageView iconVisitorThreatSecurity;

  @NonNull
  public final AppCompatTextView textVisitorThreatSecurity;

  /**
   * Plain TextView with id tv_other_issue, unlike the AppCompatTextView group texts above it.
   */
  @NonNull
  public final TextView tvOtherIssue;

  /**
   * The only editable view here, an AppCompatEditText with id security_alert_box.
   */
  @NonNull
  public final AppCompatEditText securityAlertBox;

  /**
   * A ConstraintLayout found by id send_raise_alert_button; iconRaise and textRaise follow it in
   * lookup order.
   */
  @NonNull
  public final ConstraintLayout sendRaiseAlertButton;

  @NonNull
  public final AppCompatImageView iconRaise;

  @NonNull
  public final AppCompatTextView textRaise;

  /**
   * Typed only as View, so any widget at id divider_bottom passes; callers get no subclass methods
   * without a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView tvEmergencyText;

  @NonNull
  public final TextView tvAddContact;

  /**
   * Two RecyclerViews with ids recyclerViewApproved and recyclerViewPending. They share a type and
   * are adjacent, so their order in the constructor call matters.
   */
  @NonNull
  public final RecyclerView recyclerViewApproved;

  @NonNull
  public final RecyclerView recyclerViewPending;

  /**
   * A ConstraintLayout found by id loader_layout, the last id searched.
   */
  @NonNull
  public final ConstraintLayout loaderLayout;

  /**
   * Twenty-six positional parameters, root first. bind's call has to match this order exactly,
   * because most neighbours share a type and a swap would still compile.
   */
  public FragmentSecurityAlertBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeCl,
      @NonNull ImageView messageType,
      @NonNull ConstraintLayout fireSecurityCl,
      @NonNull AppCompatImageView iconFireSecurity,
      @NonNull AppCompatTextView textFireSecurity,
      @NonNull ConstraintLayout liftSecurityCl,
      @NonNull AppCompatImageView iconLiftSecurity,
      @NonNull AppCompatTextView textLiftSecurity,
      @NonNull ConstraintLayout animalThreatSecurityCl,
      @NonNull AppCompatImageView iconAnimalThreatSecurity,
      @NonNull AppCompatTextView textAnimalThreatSecurity,
      @NonNull ConstraintLayout visitorThreatSecurityCl,
      @NonNull AppCompatImageView iconVisitorThreatSecurity,
      @NonNull AppCompatTextView textVisitorThreatSecurity,
      @NonNull TextView tvOtherIssue,
      @NonNull AppCompatEditText securityAlertBox,
      @NonNull ConstraintLayout sendRaiseAlertButton,
      @NonNull AppCompatImageView iconRaise,
      @NonNull AppCompatTextView textRaise,
      @NonNull View dividerBottom,
      @NonNull TextView tvEmergencyText,
      @NonNull TextView tvAddContact,
      @NonNull RecyclerView recyclerViewApproved,
      @NonNull RecyclerView recyclerViewPending,
      @NonNull ConstraintLayout loaderLayout) {
    this.rootView = rootView;
    this.closeCl = closeCl;
    this.messageType = messageType;
    this.fireSecurityCl = fireSecurityCl;
    this.iconFireSecurity = iconFireSecurity;
    this.textFireSecurity = textFireSecurity;
    this.liftSecurityCl = liftSecurityCl;
    this.iconLiftSecurity = iconLiftSecurity;
    this.textLiftSecurity = textLiftSecurity;
    this.animalThreatSecurityCl = animalThreatSecurityCl;
    this.iconAnimalThreatSecurity = iconAnimalThreatSecurity;
    this.textAnimalThreatSecurity = textAnimalThreatSecurity;
    this.visitorThreatSecurityCl = visitorThreatSecurityCl;
    this.iconVisitorThreatSecurity = iconVisitorThreatSecurity;
    this.textVisitorThreatSecurity = textVisitorThreatSecurity;
    this.tvOtherIssue = tvOtherIssue;
    this.securityAlertBox = securityAlertBox;
    this.sendRaiseAlertButton = sendRaiseAlertButton;
    this.iconRaise = iconRaise;
    this.textRaise = textRaise;
    this.dividerBottom = dividerBottom;
    this.tvEmergencyText = tvEmergencyText;
    this.tvAddContact = tvAddContact;
    this.recyclerViewApproved = recyclerViewApproved;
    this.recyclerViewPending = recyclerViewPending;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from its layout attributes and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for LayoutParams but attachToRoot stays false, so the call returns the
    // ScrollView root. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityAlertBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that came back null. With
    // close_cl present and message_type absent, it equals R.id.message_type.
    int id;
    missingId: {
      // findChildViewById looks in the root's descendants but not at the root itself, and returns
      // null for a root that is not a ViewGroup, so such a root is reported as missing close_cl.
      id = R.id.close_cl;
      ImageView closeCl = ViewBindings.findChildViewById(rootView, id);
      if (closeCl == null) {
        break missingId;
      }

      id = R.id.message_type;
      ImageView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      // The four groups are searched one complete group at a time, each as container, icon, text:
      // fire, lift, animal threat, then visitor threat.
      id = R.id.fire_security_cl;
      ConstraintLayout fireSecurityCl = ViewBindings.findChildViewById(rootView, id);
      if (fireSecurityCl == null) {
        break missingId;
      }

      id = R.id.icon_fire_security;
      AppCompatImageView iconFireSecurity = ViewBindings.findChildViewById(rootView, id);
      if (iconFireSecurity == null) {
        break missingId;
      }

      id = R.id.text_fire_security;
      AppCompatTextView textFireSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textFireSecurity == null) {
        break missingId;
      }

      id = R.id.lift_security_cl;
      ConstraintLayout liftSecurityCl = ViewBindings.findChildViewById(rootView, id);
      if (liftSecurityCl == null) {
        break missingId;
      }

      id = R.id.icon_lift_security;
      AppCompatImageView iconLiftSecurity = ViewBindings.findChildViewById(rootView, id);
      if (iconLiftSecurity == null) {
        break missingId;
      }

      id = R.id.text_lift_security;
      AppCompatTextView textLiftSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textLiftSecurity == null) {
        break missingId;
      }

      id = R.id.animal_threat_security_cl;
      ConstraintLayout animalThreatSecurityCl = ViewBindings.findChildViewById(rootView, id);
      if (animalThreatSecurityCl == null) {
        break missingId;
      }

      id = R.id.icon_animal_threat_security;
      AppCompatImageView iconAnimalThreatSecurity = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimalThreatSecurity == null) {
        break missingId;
      }

      id = R.id.text_animal_threat_security;
      AppCompatTextView textAnimalThreatSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textAnimalThreatSecurity == null) {
        break missingId;
      }

      id = R.id.visitor_threat_security_cl;
      ConstraintLayout visitorThreatSecurityCl = ViewBindings.findChildViewById(rootView, id);
      if (visitorThreatSecurityCl == null) {
        break missingId;
      }

      id = R.id.icon_visitor_threat_security;
      AppCompatImageView iconVisitorThreatSecurity = ViewBindings.findChildViewById(rootView, id);
      if (iconVisitorThreatSecurity == null) {
        break missingId;
      }

      id = R.id.text_visitor_threat_security;
      AppCompatTextView textVisitorThreatSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textVisitorThreatSecurity == null) {
        break missingId;
      }

      id = R.id.tv_other_issue;
      TextView tvOtherIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIssue == null) {
        break missingId;
      }

      id = R.id.security_alert_box;
      // The typed assignment casts the found view, so a view of an unrelated class at
      // security_alert_box throws ClassCastException instead of taking the missing-id path.
      AppCompatEditText securityAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (securityAlertBox == null) {
        break missingId;
      }

      id = R.id.send_raise_alert_button;
      ConstraintLayout sendRaiseAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRaiseAlertButton == null) {
        break missingId;
      }

      id = R.id.icon_raise;
      AppCompatImageView iconRaise = ViewBindings.findChildViewById(rootView, id);
      if (iconRaise == null) {
        break missingId;
      }

      id = R.id.text_raise;
      AppCompatTextView textRaise = ViewBindings.findChildViewById(rootView, id);
      if (textRaise == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.tv_emergency_text;
      TextView tvEmergencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyText == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      // The two lists are searched approved first, so if both are missing the message names
      // recyclerViewApproved.
      id = R.id.recyclerViewApproved;
      RecyclerView recyclerViewApproved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApproved == null) {
        break missingId;
      }

      id = R.id.recyclerViewPending;
      RecyclerView recyclerViewPending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPending == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast to ScrollView is the last check, so a
      // layout with a different root type fails here with ClassCastException.
      return new FragmentSecurityAlertBinding((ScrollView) rootView, closeCl, messageType, fireSecurityCl, iconFireSecurity, textFireSecurity, liftSecurityCl, iconLiftSecurity, textLiftSecurity, animalThreatSecurityCl, iconAnimalThreatSecurity, textAnimalThreatSecurity, visitorThreatSecurityCl, iconVisitorThreatSecurity, textVisitorThreatSecurity, tvOtherIssue, securityAlertBox, sendRaiseAlertButton, iconRaise, textRaise, dividerBottom, tvEmergencyText, tvAddContact, recyclerViewApproved, recyclerViewPending, loaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name returned by
    // getResourceName for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
