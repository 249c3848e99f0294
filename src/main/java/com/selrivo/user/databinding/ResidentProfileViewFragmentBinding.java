/*
 * Binds the resident_profile_view_fragment layout, a NestedScrollView root that holds plain views
 * and three included sub-layouts. bind finds the root of each include by ID and hands it to that
 * sub-layout's own bind. As a result, a view missing inside an include fails in the nested binding
 * before later IDs here are checked. The instance exposes the nested bindings as fields next to
 * the two cards and the ConstraintLayout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ResidentProfileViewFragmentBinding implements ViewBinding {
  @NonNull
  public final CardView socialMediaView;

  @NonNull
  public final ResidentProfileBasicInfoViewBinding basicInfo;

  @NonNull
  public final CardView userOtherInfo;

  /**
   * Bound from the view with ID professionInfo through ResidentProfileOtherDetailsViewBinding, so
   * the field name and the binding type differ.
   */
  @NonNull
  public final ResidentProfileOtherDetailsViewBinding professionInfo;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from the view with ID socialProfileBinding; its root is the RecyclerView that the nested
   * binding exposes as socialList.
   */
  @NonNull
  public final ResidentProfileSocialProfileViewBinding socialProfileBinding;

  public ResidentProfileViewFragmentBinding(@NonNull NestedScrollView scrollView,
      @NonNull ResidentProfileBasicInfoViewBinding basicInfo,
      @NonNull ResidentProfileOtherDetailsViewBinding professionInfo,
      @NonNull ResidentProfileSocialProfileViewBinding socialProfileBinding,
      @NonNull ConstraintLayout mainLayout, @NonNull CardView socialMediaView,
      @NonNull CardView userOtherInfo) {
    this.scrollView = scrollView;
    this.socialMediaView = socialMediaView;
    this.basicInfo = basicInfo;
    this.userOtherInfo = userOtherInfo;
    this.professionInfo = professionInfo;
    this.mainLayout = mainLayout;
    this.socialProfileBinding = socialProfileBinding;
  }

  /**
   * Narrowed to NestedScrollView so callers can scroll the whole profile without a cast.
   * mainLayout is a separate field and is not the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static ResidentProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.resident_profile_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileViewFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path below can report which view was absent.
    int id;
    missingId: {
      id = R.id.basicInfo;
      View basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found; if that include lacks one of its
      // own required views, the exception comes from the nested bind and the remaining IDs here
      // are never looked up.
      ResidentProfileBasicInfoViewBinding binding_basicInfoBinding = ResidentProfileBasicInfoViewBinding.bind(basicInfo);

      id = R.id.professionInfo;
      View professionInfo = ViewBindings.findChildViewById(rootView, id);
      if (professionInfo == null) {
        break missingId;
      }
      ResidentProfileOtherDetailsViewBinding binding_otherDetailsBinding = ResidentProfileOtherDetailsViewBinding.bind(professionInfo);

      id = R.id.socialProfileBinding;
      View socialProfileBinding = ViewBindings.findChildViewById(rootView, id);
      if (socialProfileBinding == null) {
        break missingId;
      }
      // ResidentProfileSocialProfileViewBinding.bind only casts, so the root of this include must
      // itself be a RecyclerView.
      ResidentProfileSocialProfileViewBinding binding_socialProfileBinding = ResidentProfileSocialProfileViewBinding.bind(socialProfileBinding);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.socialMediaView;
      CardView socialMediaView = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaView == null) {
        break missingId;
      }

      id = R.id.userOtherInfo;
      CardView userOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (userOtherInfo == null) {
        break missingId;
      }

      // The constructor order differs from the field order: the root comes first, as the
      // NestedScrollView that getRoot returns.
      return new ResidentProfileViewFragmentBinding((NestedScrollView) rootView, binding_basicInfoBinding, binding_otherDetailsBinding, binding_socialProfileBinding, mainLayout, socialMediaView, userOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
