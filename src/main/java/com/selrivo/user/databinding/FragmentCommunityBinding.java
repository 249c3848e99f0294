/*
 * Binds the fragment_community layout: a CoordinatorLayout root holding an inner
 * CoordinatorLayout, an error screen include and a RecyclerView. The inflate overloads end in
 * bind, which looks up rootLayout, errorScreenBinding and postList in that order. It binds the
 * error screen include through LayoutErrorScreenBinding, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found by an id lookup under the root, while rootView is the cast root itself, so code that
   * needs the outermost view should use getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding made from the view under errorScreenBinding, giving access to the error
   * screen's widgets.
   */
  @NonNull
  public final LayoutErrorScreenBinding errorScreenBinding;

  @NonNull
  public final RecyclerView postList;

  /**
   * Stores both CoordinatorLayouts and the other views as given, without checks.
   */
  public FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull LayoutErrorScreenBinding errorScreenBinding,
      @NonNull RecyclerView postList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.errorScreenBinding = errorScreenBinding;
    this.postList = postList;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.errorScreenBinding;
      View errorScreenBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenBinding == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before postList is looked up.
      LayoutErrorScreenBinding binding_errorScreenBinding = LayoutErrorScreenBinding.bind(errorScreenBinding);

      id = R.id.postList;
      RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      // Needs a CoordinatorLayout root, or the cast throws ClassCastException.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, rootLayout, binding_errorScreenBinding, postList);
    }
    // Example: if postList is missing, id holds R.id.postList after the first two lookups succeed,
    // and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
