/*
 * Inflates fragment_reminder_screen and captures fifteen views under its ConstraintLayout root.
 * These are a back ImageView, a message TextView, and three action groups, each a ConstraintLayout
 * with an AppCompatImageView and a TextView. There are also a LinearLayout named action3Layout and
 * three more TextViews. The constructor is private, so bind is the only way to get an instance,
 * and both inflate overloads route through it. Every field is final and set once.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentReminderScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout action1Button;

  @NonNull
  public final AppCompatImageView action1Icon;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final ConstraintLayout action2Button;

  @NonNull
  public final AppCompatImageView action2Icon;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final LinearLayout action3Layout;

  @NonNull
  public final ConstraintLayout action3Button;

  @NonNull
  public final AppCompatImageView action3Icon;

  @NonNull
  public final TextView actionText3;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView privacyMatters;

  @NonNull
  public final TextView consent;

  /**
   * Only bind calls this, so every stored view has passed its null check and type cast.
   */
  private FragmentReminderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView message,
      @NonNull ConstraintLayout action1Button,
      @NonNull AppCompatImageView action1Icon,
      @NonNull TextView actionText1,
      @NonNull ConstraintLayout action2Button,
      @NonNull AppCompatImageView action2Icon,
      @NonNull TextView actionText2,
      @NonNull LinearLayout action3Layout,
      @NonNull ConstraintLayout action3Button,
      @NonNull AppCompatImageView action3Icon,
      @NonNull TextView actionText3,
      @NonNull TextView disclaimer,
      @NonNull TextView privacyMatters,
      @NonNull TextView consent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.message = message;
    this.action1Button = action1Button;
    this.action1Icon = action1Icon;
    this.actionText1 = actionText1;
    this.action2Button = action2Button;
    this.action2Icon = action2Icon;
    this.actionText2 = actionText2;
    this.action3Layout = action3Layout;
    this.action3Button = action3Button;
    this.action3Icon = action3Icon;
    this.actionText3 = actionText3;
    this.disclaimer = disclaimer;
    this.privacyMatters = privacyMatters;
    this.consent = consent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned view is the layout root that bind expects.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reminder_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderScreenBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so when a later step breaks out, id names the view
    // that failed. Lookups stop at the first miss. If both actionText2 and consent are missing,
    // only actionText2 is reported, and consent shows up only once actionText2 exists.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.action1Button;
      // The action containers are typed as ConstraintLayout. If the layout changes one to another
      // ViewGroup, this assignment throws ClassCastException instead of breaking to the missing-id
      // path.
      ConstraintLayout action1Button = ViewBindings.findChildViewById(rootView, id);
      if (action1Button == null) {
        break missingId;
      }

      id = R.id.action1Icon;
      // AppCompatImageView is a subclass of ImageView, so a plain ImageView with this id fails the
      // implicit cast here.
      AppCompatImageView action1Icon = ViewBindings.findChildViewById(rootView, id);
      if (action1Icon == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.action2Button;
      ConstraintLayout action2Button = ViewBindings.findChildViewById(rootView, id);
      if (action2Button == null) {
        break missingId;
      }

      id = R.id.action2Icon;
      AppCompatImageView action2Icon = ViewBindings.findChildViewById(rootView, id);
      if (action2Icon == null) {
        break missingId;
      }

      id = R.id.actionText2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.action3Layout;
      LinearLayout action3Layout = ViewBindings.findChildViewById(rootView, id);
      if (action3Layout == null) {
        break missingId;
      }

      id = R.id.action3Button;
      ConstraintLayout action3Button = ViewBindings.findChildViewById(rootView, id);
      if (action3Button == null) {
        break missingId;
      }

      id = R.id.action3Icon;
      AppCompatImageView action3Icon = ViewBindings.findChildViewById(rootView, id);
      if (action3Icon == null) {
        break missingId;
      }

      id = R.id.actionText3;
      TextView actionText3 = ViewBindings.findChildViewById(rootView, id);
      if (actionText3 == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.privacyMatters;
      TextView privacyMatters = ViewBindings.findChildViewById(rootView, id);
      if (privacyMatters == null) {
        break missingId;
      }

      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type (nine
      // TextViews, three ConstraintLayouts), so swapping two would still compile but wire the
      // wrong views to the fields.
      return new FragmentReminderScreenBinding((ConstraintLayout) rootView, backButton, message, action1Button, action1Icon, actionText1, action2Button, action2Icon, actionText2, action3Layout, action3Button, action3Icon, actionText3, disclaimer, privacyMatters, consent);
    }
    // The resource name gives a readable id such as "…:id/consent" in the exception. A missing
    // view is reported with that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
