/*
 * Binds the search_empty_state_city layout, whose ConstraintLayout root contains one required text
 * view, message_text, of the app's ArchivoTextViewSemiBold type. getRoot returns the root typed as
 * ConstraintLayout, so callers need no cast.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class SearchEmptyStateCityBinding implements ViewBinding {
  @NonNull
  public final ArchivoTextViewSemiBold messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SearchEmptyStateCityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ArchivoTextViewSemiBold messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchEmptyStateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent supplies only layout params; a true attachToParent adds
    // the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_state_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyStateCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; if message_text is absent, id already names it when control jumps
      // to the throw below.
      id = R.id.message_text;
      ArchivoTextViewSemiBold messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing message_text is reported
      // before a wrong root type.
      return new SearchEmptyStateCityBinding((ConstraintLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
