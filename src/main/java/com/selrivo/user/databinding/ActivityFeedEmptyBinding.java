/*
 * Binds activity_feed_empty: a ConstraintLayout root with one AppCompatTextView under messageText.
 * ActivityFeedFragmentBinding.bind also calls this bind on its included emptyView, so that
 * included view must be a ConstraintLayout containing messageText too.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFeedEmptyBinding implements ViewBinding {
    /**
     * The root is held in a public field named rootLayout. getRoot, placed after bind, returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView messageText;

    public ActivityFeedEmptyBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootView;
        this.messageText = messageText;
    }

  @NonNull
  public static ActivityFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming messageText if the root has no such descendant. When called
   * from ActivityFeedFragmentBinding.bind, the exception passes out through that method as well.
   */
  @NonNull
  public static ActivityFeedEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing messageText is reported before a wrong root
      // type would be.
      return new ActivityFeedEmptyBinding((ConstraintLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
