/*
 * Binds the activity_admin_society_list layout, a ConstraintLayout root holding one RecyclerView.
 * inflate builds the tree, and bind finds the RecyclerView by ID or throws NullPointerException
 * with its resource name if it is absent.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdminSocietyListBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot, so callers can read the root either way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView societyList;

  public ActivityAdminSocietyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView societyList) {
    this.rootView = rootView;
    this.societyList = societyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminSocietyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminSocietyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; a true flag needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_admin_society_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminSocietyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.societyList;
      RecyclerView societyList = ViewBindings.findChildViewById(rootView, id);
      if (societyList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; this class sets no adapter on
      // the list.
      return new ActivityAdminSocietyListBinding((ConstraintLayout) rootView, societyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
