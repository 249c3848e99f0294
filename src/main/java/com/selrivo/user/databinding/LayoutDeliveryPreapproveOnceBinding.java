/*
 * Binds a delivery preapproval layout with a bold title, a content container, message and action
 * texts, a close button and two included layouts. bind checks each child by id in a fixed order.
 * For the two includes, it builds their bindings as soon as their roots are found, so their binds
 * run in the middle of the sequence. Any missing id stops binding with a NullPointerException. The
 * result holds the two nested bindings as fields rather than flattening their views.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutDeliveryPreapproveOnceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewBold titleText;

    /**
     * Nested binding of once_advance_layout. The same binding type is also used inside
     * LayoutCabOncePreapprovalBinding.
     */
    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * messageText and actionText are both ArchivoTextViewRegular, told apart only by id and
     * argument position.
     */
    @NonNull
    public final ArchivoTextViewRegular messageText;

    @NonNull
    public final LayoutSurpriseDeliveryBinding surpriseDeliveryLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ArchivoTextViewRegular actionText;

    public LayoutDeliveryPreapproveOnceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArchivoTextViewBold titleText,
            @NonNull LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ArchivoTextViewRegular messageText,
            @NonNull LayoutSurpriseDeliveryBinding surpriseDeliveryLayout,
            @NonNull ImageButton closeButton, @NonNull ArchivoTextViewRegular actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.onceAdvanceLayout = onceAdvanceLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.surpriseDeliveryLayout = surpriseDeliveryLayout;
        this.closeButton = closeButton;
        this.actionText = actionText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryPreapproveOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryPreapproveOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_delivery_preapprove_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryPreapproveOnceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      ArchivoTextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.once_advance_layout;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to its own binding class.
      View onceAdvanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onceAdvanceLayout == null) {
        break missingId;
      }
      // Runs before content_layout and the later ids are checked, so anything it throws surfaces
      // ahead of them.
      LayoutOnceAdvancePreapprovalBinding binding_onceAdvanceLayout = LayoutOnceAdvancePreapprovalBinding.bind(onceAdvanceLayout);

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      ArchivoTextViewRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.surprise_delivery_layout;
      View surpriseDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDeliveryLayout == null) {
        break missingId;
      }
      // The second include. As above, its bind runs before close_button and action_text are looked
      // up.
      LayoutSurpriseDeliveryBinding binding_surpriseDeliveryLayout = LayoutSurpriseDeliveryBinding.bind(surpriseDeliveryLayout);

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      ArchivoTextViewRegular actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a ConstraintLayout.
      return new LayoutDeliveryPreapproveOnceBinding((ConstraintLayout) rootView, titleText, binding_onceAdvanceLayout, contentLayout, messageText, binding_surpriseDeliveryLayout, closeButton, actionText);
    }
    // id is the last one assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
