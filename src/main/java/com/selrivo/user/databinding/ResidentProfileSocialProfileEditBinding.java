/*
 * Holds typed references to the views of the resident_profile_social_profile_edit layout. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up five required
 * children by ID and wraps them, together with the root cast to LinearLayout, in one instance
 * whose fields are all final. A missing child makes bind throw rather than return a partly filled
 * binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResidentProfileSocialProfileEditBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView socialMediaTitle;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView socialProfileRV;

  @NonNull
  public final AppCompatTextView titleText;

  public ResidentProfileSocialProfileEditBinding(@NonNull AppCompatTextView titleText,
      @NonNull LinearLayout firstContainer, @NonNull AppCompatTextView socialMediaTitle,
      @NonNull RecyclerView socialProfileRV, @NonNull AppCompatTextView emptyText,
      @NonNull LinearLayout footerContainer) {
    this.titleText = titleText;
    this.firstContainer = firstContainer;
    this.socialMediaTitle = socialMediaTitle;
    this.socialProfileRV = socialProfileRV;
    this.emptyText = emptyText;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the footerContainer field, because bind passes the cast root view into that
    // constructor slot.
    return footerContainer;
  }

  @NonNull
  public static ResidentProfileSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileSocialProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attaching forced off, so parent only supplies layout params; it
    // is added afterwards on request, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.resident_profile_social_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileSocialProfileEditBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.socialMediaTitle;
      AppCompatTextView socialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTitle == null) {
        break missingId;
      }

      id = R.id.socialProfileRV;
      RecyclerView socialProfileRV = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileRV == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ResidentProfileSocialProfileEditBinding(titleText, firstContainer, socialMediaTitle, socialProfileRV, emptyText, (LinearLayout) rootView);
    }
    // Example: if titleText is found but firstContainer is not, id is R.id.firstContainer here and
    // the message ends with that resource's full name in package:id/firstContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
