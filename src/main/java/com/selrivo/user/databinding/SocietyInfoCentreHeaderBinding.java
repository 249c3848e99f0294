/*
 * Binds the society_info_centre_header layout: a LinearLayout root with a back icon, a title, a
 * MotionLayout and two further icons. bind requires the five children in order, casts the root to
 * LinearLayout and stores it as headerContainer. getRoot always throws
 * UnsupportedOperationException, so code that needs the root must read headerContainer instead.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class SocietyInfoCentreHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  /**
   * Holds the root view that bind casts to LinearLayout; it is the only way to reach the root
   * through this binding.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView titleText;

  public SocietyInfoCentreHeaderBinding(@NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView titleText,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon) {
    this.headerContainer = headerContainer;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.motionLayout = motionLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Throws on every call, including calls from generic code that takes any ViewBinding and asks
    // for its root.
    throw new UnsupportedOperationException("viewBinding root is inaccessible for merges. Use instanceRoot() instead");
  }

  @NonNull
  public static SocietyInfoCentreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietyInfoCentreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate still works: the layout is inflated without attaching, and when asked, the root is
    // added to parent directly rather than through getRoot, so parent must be non-null.
    View root = inflater.inflate(R.layout.society_info_centre_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietyInfoCentreHeaderBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The cast root becomes headerContainer, the first constructor argument.
      return new SocietyInfoCentreHeaderBinding((LinearLayout) rootView, backIcon, titleText, motionLayout, firstIcon, secondIcon);
    }
    // Example: if backIcon and titleText exist but motionLayout does not, id is R.id.motionLayout
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
