/*
 * Binds activity_feed_popup_frag: a ConstraintLayout root with frames, images, a list, a
 * ScratchView, two texts and an included error screen held as LayoutErrorScreenBinding. bind looks
 * up twelve IDs in the constructor's parameter order, throws naming the first missing one, and
 * otherwise casts the root and builds the binding. The constructor's parameter order differs from
 * the field order in one place, so the two must not be assumed to match.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.adsdk.ScratchView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ActivityFeedPopupFragBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout cardLayout;
    /**
     * Declared after cardLayout but passed to the constructor after errorBinding. The constructor
     * assigns by parameter name, so field order has no effect.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Binding of the include under R.id.errorBinding. The error screen's views are reached through
     * it, and its root through errorBinding.getRoot().
     */
    @NonNull
    public final LayoutErrorScreenBinding errorBinding;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final FrameLayout scratchFrame;
    /**
     * ScratchView comes from the com.selrivo.adsdk package. bind requires a view of that class or
     * a subclass under R.id.scratchView.
     */
    @NonNull
    public final ScratchView scratchView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ArchivoTextViewRegular descriptionText;
    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Parameter order is root, overlayFrame, closeImage, imageView, cardLayout, errorBinding,
     * contentLayout, then the rest. cardLayout and contentLayout share a type, so swapping them at
     * a call site would compile and cross the fields.
     */
    public ActivityFeedPopupFragBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout overlayFrame,
                                        @NonNull AppCompatImageView closeImage,
                                        @NonNull AppCompatImageView imageView,
                                        @NonNull ConstraintLayout cardLayout,
                                        @NonNull LayoutErrorScreenBinding errorBinding,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull RecyclerView itemsList,
                                        @NonNull FrameLayout scratchFrame,
                                        @NonNull ScratchView scratchView,
                                        @NonNull TextView titleText,
                                        @NonNull ArchivoTextViewRegular descriptionText,
                                        @NonNull FrameLayout bottomFrame) {
        this.rootLayout = rootView;
        this.overlayFrame = overlayFrame;
        this.closeImage = closeImage;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.errorBinding = errorBinding;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.scratchFrame = scratchFrame;
        this.scratchView = scratchView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bottomFrame = bottomFrame;
    }

  @NonNull
  public static ActivityFeedPopupFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPopupFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_popup_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPopupFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so a layout without overlayFrame fails here before any other ID is checked.
      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The ID is literally imageView. The result is cast to AppCompatImageView, so a view of an
      // unrelated class under this ID throws ClassCastException rather than the missing-view
      // error.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound. If the nested bind throws, the
      // lookups from contentLayout onward never run.
      id = R.id.errorBinding;
      View errorBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorBinding == null) {
        break missingId;
      }
      LayoutErrorScreenBinding binding_errorBinding = LayoutErrorScreenBinding.bind(errorBinding);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.scratchFrame;
      FrameLayout scratchFrame = ViewBindings.findChildViewById(rootView, id);
      if (scratchFrame == null) {
        break missingId;
      }

      id = R.id.scratchView;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      ArchivoTextViewRegular descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with binding_errorBinding before
      // contentLayout, matching the lookup order above.
      return new ActivityFeedPopupFragBinding((ConstraintLayout) rootView, overlayFrame, closeImage, imageView, cardLayout, binding_errorBinding, contentLayout, itemsList, scratchFrame, scratchView, titleText, descriptionText, bottomFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootLayout, the root cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
