/*
 * Binds the search_view_more_item layout: a ConstraintLayout root with one required text view,
 * view_more_text. bind looks up that child, casts the root and returns an instance whose getRoot
 * is typed as ConstraintLayout.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchViewMoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView viewMoreText;

  public SearchViewMoreItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView viewMoreText) {
    this.rootLayout = rootLayout;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only provides layout params; when attachToParent is true the
    // root is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.search_view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; an absent view_more_text leaves id naming it for the thrown
      // message.
      id = R.id.view_more_text;
      AppCompatTextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing child is reported before a wrong root type
      // would be.
      return new SearchViewMoreItemBinding((ConstraintLayout) rootView, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
