/*
 * Binds a company entry: a LinearLayout root containing a name text, a check icon, a logo and a
 * ConstraintLayout container. bind finds these four children by id in declaration order. It either
 * builds the binding or throws a NullPointerException naming the first id that is absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutCompanyBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpCompanyName;

  /**
   * checkIcon and dpCompanyLogo are both ImageView. Only their ids and constructor positions tell
   * them apart.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView dpCompanyLogo;

  /**
   * A descendant found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout companyParent;

  /**
   * Stores the arguments as given. The constructor does no null or type checks of its own.
   */
  public LayoutCompanyBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dpCompanyName,
      @NonNull ImageView checkIcon,
      @NonNull ImageView dpCompanyLogo,
      @NonNull ConstraintLayout companyParent) {
    this.rootView = rootView;
    this.dpCompanyName = dpCompanyName;
    this.checkIcon = checkIcon;
    this.dpCompanyLogo = dpCompanyLogo;
    this.companyParent = companyParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.layout_company_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves the block with id pointing at that view.
    missingId: {
      id = R.id.dp_company_name;
      TextView dpCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (dpCompanyName == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.dp_company_logo;
      ImageView dpCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (dpCompanyLogo == null) {
        break missingId;
      }

      id = R.id.company_parent;
      ConstraintLayout companyParent = ViewBindings.findChildViewById(rootView, id);
      if (companyParent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails the
      // cast.
      return new LayoutCompanyBlockBinding((LinearLayout) rootView, dpCompanyName, checkIcon, dpCompanyLogo, companyParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
