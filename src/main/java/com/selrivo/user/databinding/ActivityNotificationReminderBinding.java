/*
 * Holds direct references to the views of the activity_notification_reminder layout, so callers
 * reach them through fields instead of repeated lookups. A binding is built in one of two ways: by
 * inflating the layout and binding its root, or by binding a root that is already inflated. The
 * three-argument inflate hands its result to bind, while the two-argument inflate does its own
 * lookups and also checks a few views it does not keep. Both paths try each id in a fixed order
 * and stop at the first one absent, throwing a NullPointerException that names it. Every field is
 * final and set once by the constructor, so a binding never changes after it is built.
 */
package com.selrivo.user.databinding;

import android.view.ViewGroup;
import com.selrivo.user.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.common.ui.CircularImageView;

public final class ActivityNotificationReminderBinding implements ViewBinding {

  /**
   * getRoot returns this same instance. Both building paths pass the layout root cast to
   * ConstraintLayout, so the cast throws ClassCastException if the layout's top element is any
   * other type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first, second and third rows each keep a ConstraintLayout, an AppCompatImageView and an
   * AppCompatTextView, filled from the matching first_item_*, second_item_* and third_item_* ids.
   * Both lookup paths require every one of them, so deleting any of them from the XML makes
   * binding throw.
   */
  @NonNull
  public final ConstraintLayout firstItemLayout;

  @NonNull
  public final AppCompatImageView firstItemIcon;

  @NonNull
  public final AppCompatTextView firstItemText;

  @NonNull
  public final ConstraintLayout secondItemLayout;

  @NonNull
  public final AppCompatImageView secondItemIcon;

  @NonNull
  public final AppCompatTextView secondItemText;

  /**
   * The two-argument inflate checks a divider after the first and second rows but none after this
   * third row; bind checks no dividers at all.
   */
  @NonNull
  public final ConstraintLayout thirdItemLayout;

  @NonNull
  public final AppCompatImageView thirdItemIcon;

  @NonNull
  public final AppCompatTextView thirdItemText;

  /**
   * Only the fourth row's layout is kept; no icon or text view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout fourthItemLayout;

  /**
   * firstLabel, thirdLabel, fourthLabel and messageText are plain TextViews from their matching
   * ids; any TextView subclass under those ids passes the cast.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * firstFrame and secondFrame are FrameLayouts looked up by their own ids. The lookup infers its
   * type from the receiving variable, so a view of another class under that id throws
   * ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextView secondLabel;

  /**
   * The first card, its image and its text are three separate lookups, so each needs its own id in
   * the XML; the second card keeps only the CardView itself.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView firstCardImage;

  @NonNull
  public final TextView firstCardText;

  @NonNull
  public final CardView secondCard;

  /**
   * Typed as MaterialButton, so the view under action_button must be that class or a subclass; a
   * plain Button fails the implicit cast during binding.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final CircularImageView circularImage;

  @NonNull
  public final FrameLayout secondFrame;
  /**
   * The fields from layoutSixth to layoutLoading are looked up after secondFrame in both paths, in
   * the order they are declared here. The constructor assigns them before the earlier fields.
   */
  @NonNull
  public final ConstraintLayout layoutSixth;

  /**
   * constraint1, entryCardLayout, errorLayout, action3Layout and frameFooter are all typed
   * TextView. The views under those ids must therefore be TextView or a subclass such as Button,
   * and only TextView methods are reachable without a further cast.
   */
  @NonNull
  public final TextView constraint1;

  @NonNull
  public final TextView entryCardLayout;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView crossIcon;

  @NonNull
  public final TextView errorLayout;

  @NonNull
  public final TextView buttonAction;

  @NonNull
  public final TextView consent;

  @NonNull
  public final TextView action3Layout;

  @NonNull
  public final TextView privacyMatters;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixth;

  /**
   * entryIcon needs an AppCompatImageView, which is stricter than ImageView: a plain ImageView
   * under entry_icon fails the cast during binding.
   */
  @NonNull
  public final AppCompatImageView entryIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView frameFooter;

  /**
   * The three action groups follow one pattern in lookup order: action1_icon, text_title,
   * action1_button; then action2_icon, text_second, action2_button; then action3_icon, text_third,
   * action3_button. Each button is held as a ConstraintLayout.
   */
  @NonNull
  public final AppCompatImageView action1Icon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout action1Button;

  @NonNull
  public final AppCompatImageView action2Icon;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ConstraintLayout action2Button;

  @NonNull
  public final AppCompatImageView action3Icon;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ConstraintLayout action3Button;

  /**
   * layoutCardSingle and layoutLoading are the last two ConstraintLayouts looked up, with
   * progressTop, a TextView, between them.
   */
  @NonNull
  public final ConstraintLayout layoutCardSingle;

  @NonNull
  public final TextView progressTop;

  /**
   * layoutLoading is looked up last in both paths, so it is the last id the missing-view error can
   * name.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;


  /**
   * Parameters map to fields by position, and long runs share a type such as TextView or
   * ConstraintLayout. Swapping two arguments at a call site therefore still compiles but wires
   * views to the wrong fields, so keep call sites in this exact order.
   */
  public ActivityNotificationReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstItemLayout, @NonNull AppCompatImageView firstItemIcon,
      @NonNull AppCompatTextView firstItemText, @NonNull ConstraintLayout secondItemLayout,
      @NonNull AppCompatImageView secondItemIcon, @NonNull AppCompatTextView secondItemText,
      @NonNull ConstraintLayout thirdItemLayout, @NonNull AppCompatImageView thirdItemIcon,
      @NonNull AppCompatTextView thirdItemText, @NonNull ConstraintLayout fourthItemLayout,
      @NonNull TextView firstLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout firstFrame, @NonNull TextView secondLabel,
      @NonNull CardView firstCard, @NonNull ImageView firstCardImage,
      @NonNull TextView firstCardText, @NonNull CardView secondCard,
      @NonNull MaterialButton actionButton, @NonNull TextView thirdLabel,
      @NonNull TextView messageText, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView fourthLabel, @NonNull CircularImageView circularImage,
      @NonNull FrameLayout secondFrame, @NonNull ConstraintLayout layoutSixth, @NonNull TextView constraint1, @NonNull TextView entryCardLayout, @NonNull TextView disclaimer, @NonNull TextView crossIcon, @NonNull TextView errorLayout, @NonNull TextView buttonAction, @NonNull TextView consent, @NonNull TextView action3Layout, @NonNull TextView privacyMatters, @NonNull TextView textSeventh, @NonNull TextView textSixth, @NonNull AppCompatImageView entryIcon, @NonNull ImageView profileImage, @NonNull TextView textEighth, @NonNull TextView frameFooter, @NonNull AppCompatImageView action1Icon, @NonNull TextView textTitle, @NonNull ConstraintLayout action1Button, @NonNull AppCompatImageView action2Icon, @NonNull TextView textSecond, @NonNull ConstraintLayout action2Button, @NonNull AppCompatImageView action3Icon, @NonNull TextView textThird, @NonNull ConstraintLayout action3Button, @NonNull ConstraintLayout layoutCardSingle, @NonNull TextView progressTop, @NonNull ConstraintLayout layoutLoading) {
    // The order of these assignments has no effect: each field is written once and none is read
    // while the constructor runs.
    this.layoutSixth = layoutSixth;
    this.constraint1 = constraint1;
    this.entryCardLayout = entryCardLayout;
    this.disclaimer = disclaimer;
    this.crossIcon = crossIcon;
    this.errorLayout = errorLayout;
    this.buttonAction = buttonAction;
    this.consent = consent;
    this.action3Layout = action3Layout;
    this.privacyMatters = privacyMatters;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.entryIcon = entryIcon;
    this.profileImage = profileImage;
    this.textEighth = textEighth;
    this.frameFooter = frameFooter;
    this.action1Icon = action1Icon;
    this.textTitle = textTitle;
    this.action1Button = action1Button;
    this.action2Icon = action2Icon;
    this.textSecond = textSecond;
    this.action2Button = action2Button;
    this.action3Icon = action3Icon;
    this.textThird = textThird;
    this.action3Button = action3Button;
    this.layoutCardSingle = layoutCardSingle;
    this.progressTop = progressTop;
    this.layoutLoading = layoutLoading;
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.firstItemIcon = firstItemIcon;
    this.firstItemText = firstItemText;
    this.secondItemLayout = secondItemLayout;
    this.secondItemIcon = secondItemIcon;
    this.secondItemText = secondItemText;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemIcon = thirdItemIcon;
    this.thirdItemText = thirdItemText;
    this.fourthItemLayout = fourthItemLayout;
    this.firstLabel = firstLabel;
    this.contentLayout = contentLayout;
    this.firstFrame = firstFrame;
    this.secondLabel = secondLabel;
    this.firstCard = firstCard;
    this.firstCardImage = firstCardImage;
    this.firstCardText = firstCardText;
    this.secondCard = secondCard;
    this.actionButton = actionButton;
    this.thirdLabel = thirdLabel;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.fourthLabel = fourthLabel;
    this.circularImage = circularImage;
    this.secondFrame = secondFrame;
  }

  /**
   * Returns the stored root on every call without any lookup; it fulfils ViewBinding.getRoot and
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step for a RelativeLayout parent or null, and never attaches the
   * result. It runs its own lookups rather than calling bind, and it also requires several views
   * that it only checks for presence.
   */
  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RelativeLayout parent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_notification_reminder, parent, false);
    // Views that are only checked for presence are not kept as fields.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the throw below. The
    // success path returns from inside, so the throw runs only for a missing view, with id still
    // holding that view's id.
    missingId: {
      id = R.id.first_item_layout;
      ConstraintLayout firstItemLayout = ViewBindings.findChildViewById(root, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      // Row views are checked in layout, icon, text order, so for a row missing both its icon and
      // its text, only the icon is reported.
      id = R.id.first_item_icon;
      AppCompatImageView firstItemIcon = ViewBindings.findChildViewById(root, id);
      if (firstItemIcon == null) {
        break missingId;
      }

      id = R.id.first_item_text;
      AppCompatTextView firstItemText = ViewBindings.findChildViewById(root, id);
      if (firstItemText == null) {
        break missingId;
      }

      // The cast only picks the generic type for a presence check. If the divider exists but is
      // not a ConstraintLayout, this line throws ClassCastException instead of reaching the null
      // test.
      id = R.id.first_item_divider;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.second_item_layout;
      ConstraintLayout secondItemLayout = ViewBindings.findChildViewById(root, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.second_item_icon;
      AppCompatImageView secondItemIcon = ViewBindings.findChildViewById(root, id);
      if (secondItemIcon == null) {
        break missingId;
      }

      id = R.id.second_item_text;
      AppCompatTextView secondItemText = ViewBindings.findChildViewById(root, id);
      if (secondItemText == null) {
        break missingId;
      }

      id = R.id.second_item_divider;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.third_item_layout;
      ConstraintLayout thirdItemLayout = ViewBindings.findChildViewById(root, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.third_item_icon;
      AppCompatImageView thirdItemIcon = ViewBindings.findChildViewById(root, id);
      if (thirdItemIcon == null) {
        break missingId;
      }

      id = R.id.third_item_text;
      AppCompatTextView thirdItemText = ViewBindings.findChildViewById(root, id);
      if (thirdItemText == null) {
        break missingId;
      }

      // fourth_item_layout is checked right after the third row's text, with no divider check
      // between them.
      id = R.id.fourth_item_layout;
      ConstraintLayout fourthItemLayout = ViewBindings.findChildViewById(root, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      // The banner image, buttons container and card layout are required here, but bind never
      // looks them up. A view tree lacking them still binds through bind while this method throws.
      id = R.id.reminder_banner_image;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.reminder_buttons_container;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.reminder_card_layout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(root, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is another presence-only check; an ImageView subclass such as AppCompatImageView
      // passes the cast.
      id = R.id.reminder_close_image;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView secondLabel = ViewBindings.findChildViewById(root, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(root, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_card_image;
      ImageView firstCardImage = ViewBindings.findChildViewById(root, id);
      if (firstCardImage == null) {
        break missingId;
      }

      id = R.id.first_card_text;
      TextView firstCardText = ViewBindings.findChildViewById(root, id);
      if (firstCardText == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(root, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(root, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(root, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView circularImage = ViewBindings.findChildViewById(root, id);
      if (circularImage == null) {
        break missingId;
      }

      // The arrow image and footer layout are the last presence-only checks; every view after them
      // is kept as a field.
      id = R.id.reminder_arrow_image;
      if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.reminder_footer_layout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      // From here to the end, the ids, types and order match bind one for one.
      id = R.id.layout_sixth;
      ConstraintLayout layoutSixth = ViewBindings.findChildViewById(root, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.constraint1;
      TextView constraint1 = ViewBindings.findChildViewById(root, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.entry_card_layout;
      TextView entryCardLayout = ViewBindings.findChildViewById(root, id);
      if (entryCardLayout == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(root, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      TextView crossIcon = ViewBindings.findChildViewById(root, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.error_layout;
      TextView errorLayout = ViewBindings.findChildViewById(root, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.button_action;
      TextView buttonAction = ViewBindings.findChildViewById(root, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(root, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.action3_layout;
      TextView action3Layout = ViewBindings.findChildViewById(root, id);
      if (action3Layout == null) {
        break missingId;
      }

      id = R.id.privacy_matters;
      TextView privacyMatters = ViewBindings.findChildViewById(root, id);
      if (privacyMatters == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(root, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(root, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.entry_icon;
      AppCompatImageView entryIcon = ViewBindings.findChildViewById(root, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(root, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_eighth;
      TextView textEighth = ViewBindings.findChildViewById(root, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.frame_footer;
      TextView frameFooter = ViewBindings.findChildViewById(root, id);
      if (frameFooter == null) {
        break missingId;
      }

      id = R.id.action1_icon;
      AppCompatImageView action1Icon = ViewBindings.findChildViewById(root, id);
      if (action1Icon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(root, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.action1_button;
      ConstraintLayout action1Button = ViewBindings.findChildViewById(root, id);
      if (action1Button == null) {
        break missingId;
      }

      id = R.id.action2_icon;
      AppCompatImageView action2Icon = ViewBindings.findChildViewById(root, id);
      if (action2Icon == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(root, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.action2_button;
      ConstraintLayout action2Button = ViewBindings.findChildViewById(root, id);
      if (action2Button == null) {
        break missingId;
      }

      id = R.id.action3_icon;
      AppCompatImageView action3Icon = ViewBindings.findChildViewById(root, id);
      if (action3Icon == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(root, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.action3_button;
      ConstraintLayout action3Button = ViewBindings.findChildViewById(root, id);
      if (action3Button == null) {
        break missingId;
      }

      id = R.id.layout_card_single;
      ConstraintLayout layoutCardSingle = ViewBindings.findChildViewById(root, id);
      if (layoutCardSingle == null) {
        break missingId;
      }

      id = R.id.progress_top;
      TextView progressTop = ViewBindings.findChildViewById(root, id);
      if (progressTop == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so a caller never receives a partly filled
      // binding.
      return new ActivityNotificationReminderBinding(rootLayout, firstItemLayout, firstItemIcon,
          firstItemText, secondItemLayout, secondItemIcon, secondItemText, thirdItemLayout,
          thirdItemIcon, thirdItemText, fourthItemLayout, firstLabel, contentLayout, firstFrame,
          secondLabel, firstCard, firstCardImage, firstCardText, secondCard, actionButton,
          thirdLabel, messageText, rootLayout, fourthLabel, circularImage, secondFrame, layoutSixth, constraint1, entryCardLayout, disclaimer, crossIcon, errorLayout, buttonAction, consent, action3Layout, privacyMatters, textSeventh, textSixth, entryIcon, profileImage, textEighth, frameFooter, action1Icon, textTitle, action1Button, action2Icon, textSecond, action2Button, action3Icon, textThird, action3Button, layoutCardSingle, progressTop, layoutLoading);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the XML id of the first missing view. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates to the three-argument form with no parent and attaching off. With no parent, the
   * layout_* attributes on the layout's root have nothing to build layout params from.
   */
  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then runs bind on the new root. attachToParent true needs a
   * non-null parent, since addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root bind expects;
    // attaching, when wanted, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_notification_reminder, parent, false);
    if (attachToParent) {
      // addView appends root as the parent's last child, using the layout params generated from
      // parent during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws with root already inside
    // parent.
    return bind(root);
  }

  /**
   * Reads views from a tree that is already inflated. Unlike the two-argument inflate, it checks
   * only the views it keeps, and it looks children up beneath rootView, not on rootView itself.
   */
  @NonNull
  public static ActivityNotificationReminderBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the throw after it can report whichever lookup failed.
    int id;
    // The label and the later String variable share the name missingId legally, because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Each lookup searches the children of rootView and their subtrees. findChildViewById
      // returns null when rootView is not a ViewGroup, so a non-container root fails at this first
      // check.
      id = R.id.first_item_layout;
      ConstraintLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.first_item_icon;
      AppCompatImageView firstItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstItemIcon == null) {
        break missingId;
      }

      id = R.id.first_item_text;
      AppCompatTextView firstItemText = ViewBindings.findChildViewById(rootView, id);
      if (firstItemText == null) {
        break missingId;
      }

      id = R.id.second_item_layout;
      ConstraintLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.second_item_icon;
      AppCompatImageView secondItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondItemIcon == null) {
        break missingId;
      }

      id = R.id.second_item_text;
      AppCompatTextView secondItemText = ViewBindings.findChildViewById(rootView, id);
      if (secondItemText == null) {
        break missingId;
      }

      id = R.id.third_item_layout;
      ConstraintLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.third_item_icon;
      AppCompatImageView thirdItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemIcon == null) {
        break missingId;
      }

      id = R.id.third_item_text;
      AppCompatTextView thirdItemText = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemText == null) {
        break missingId;
      }

      id = R.id.fourth_item_layout;
      ConstraintLayout fourthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_card_image;
      ImageView firstCardImage = ViewBindings.findChildViewById(rootView, id);
      if (firstCardImage == null) {
        break missingId;
      }

      id = R.id.first_card_text;
      TextView firstCardText = ViewBindings.findChildViewById(rootView, id);
      if (firstCardText == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.circular_image;
      CircularImageView circularImage = ViewBindings.findChildViewById(rootView, id);
      if (circularImage == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.layout_sixth;
      ConstraintLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }


      id = R.id.constraint1;
      TextView constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }


      id = R.id.entry_card_layout;
      TextView entryCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryCardLayout == null) {
        break missingId;
      }


      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }


      id = R.id.cross_icon;
      TextView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }


      id = R.id.error_layout;
      TextView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }


      id = R.id.button_action;
      TextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }


      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }


      id = R.id.action3_layout;
      TextView action3Layout = ViewBindings.findChildViewById(rootView, id);
      if (action3Layout == null) {
        break missingId;
      }


      id = R.id.privacy_matters;
      TextView privacyMatters = ViewBindings.findChildViewById(rootView, id);
      if (privacyMatters == null) {
        break missingId;
      }


      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }


      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }


      id = R.id.entry_icon;
      AppCompatImageView entryIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }


      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }


      id = R.id.text_eighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }


      id = R.id.frame_footer;
      TextView frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }


      id = R.id.action1_icon;
      AppCompatImageView action1Icon = ViewBindings.findChildViewById(rootView, id);
      if (action1Icon == null) {
        break missingId;
      }


      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }


      id = R.id.action1_button;
      ConstraintLayout action1Button = ViewBindings.findChildViewById(rootView, id);
      if (action1Button == null) {
        break missingId;
      }


      id = R.id.action2_icon;
      AppCompatImageView action2Icon = ViewBindings.findChildViewById(rootView, id);
      if (action2Icon == null) {
        break missingId;
      }


      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }


      id = R.id.action2_button;
      ConstraintLayout action2Button = ViewBindings.findChildViewById(rootView, id);
      if (action2Button == null) {
        break missingId;
      }


      id = R.id.action3_icon;
      AppCompatImageView action3Icon = ViewBindings.findChildViewById(rootView, id);
      if (action3Icon == null) {
        break missingId;
      }


      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }


      id = R.id.action3_button;
      ConstraintLayout action3Button = ViewBindings.findChildViewById(rootView, id);
      if (action3Button == null) {
        break missingId;
      }


      id = R.id.layout_card_single;
      ConstraintLayout layoutCardSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardSingle == null) {
        break missingId;
      }


      id = R.id.progress_top;
      TextView progressTop = ViewBindings.findChildViewById(rootView, id);
      if (progressTop == null) {
        break missingId;
      }


      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }


      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout but
      // has every child fails here with ClassCastException, while one missing a child fails
      // earlier with the NullPointerException.
      return new ActivityNotificationReminderBinding((ConstraintLayout) rootView, firstItemLayout, firstItemIcon, firstItemText, secondItemLayout, secondItemIcon, secondItemText, thirdItemLayout, thirdItemIcon, thirdItemText, fourthItemLayout, firstLabel, contentLayout, firstFrame, secondLabel, firstCard, firstCardImage, firstCardText, secondCard, actionButton, thirdLabel, messageText, rootLayout, fourthLabel, circularImage, secondFrame, layoutSixth, constraint1, entryCardLayout, disclaimer, crossIcon, errorLayout, buttonAction, consent, action3Layout, privacyMatters, textSeventh, textSixth, entryIcon, profileImage, textEighth, frameFooter, action1Icon, textTitle, action1Button, action2Icon, textSecond, action2Button, action3Icon, textThird, action3Button, layoutCardSingle, progressTop, layoutLoading);
    }
    // Worked case: if first_item_layout exists but first_item_icon does not, the second check
    // breaks out with id = R.id.first_item_icon. The message then ends with that id's resource
    // name, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
