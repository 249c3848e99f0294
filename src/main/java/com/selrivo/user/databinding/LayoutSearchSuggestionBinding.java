/*
 * Binds a search suggestion row: inflate builds the tree from layout_search_suggestion, and bind
 * requires one child, suggestionText, under a LinearLayout root. Either both are set or bind
 * throws.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutSearchSuggestionBinding implements ViewBinding {
    @NonNull
    public final ArchivoTextViewRegular suggestionText;
    @NonNull
    public final LinearLayout rootView;

    public LayoutSearchSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull ArchivoTextViewRegular suggestionText) {
        this.rootView = rootView;
        this.suggestionText = suggestionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the layout params; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block ends either in the return or, when suggestionText is
    // absent, in the exception naming R.id.suggestionText.
    missingId: {
      id = R.id.suggestionText;
      ArchivoTextViewRegular suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutSearchSuggestionBinding((LinearLayout) rootView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
