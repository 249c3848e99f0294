/*
 * Binds layout_error_screen_fragment, exposing only its RelativeLayout root. bind still requires a
 * descendant with id progress_bar, but that view is only checked, not kept.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutErrorScreenFragmentBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    public LayoutErrorScreenFragmentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutErrorScreenFragmentBinding bind(@NonNull View rootView) {
        // No labeled block is used, because there is just one id to check.
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            // The message names progress_bar, the only id this bind requires.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
        }

        // The cast needs a RelativeLayout root.
        return new LayoutErrorScreenFragmentBinding((RelativeLayout) rootView);
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_screen_fragment, parent, false);
    // If attachToParent is true with a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
