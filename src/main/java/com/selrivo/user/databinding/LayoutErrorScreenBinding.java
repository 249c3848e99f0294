/*
 * Binds an error screen: a RelativeLayout root holding message texts, an image, a content
 * container, a progress bar, and retry and cancel buttons. bind checks seven children by id and
 * casts the root itself for errorView. LayoutChangeFlatBinding builds this binding from an
 * included root, so a missing id here fails that bind too.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutErrorScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from error_message_view, not from an id matching the field name.
     */
    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView errorViewText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout errorView;

    /**
     * retryButton and cancelButton are both Button. Their ids are retry_button and
     * cancel_button_2.
     */
    @NonNull
    public final Button retryButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Takes rootView and errorView as separate parameters, even though bind passes the same view
     * for both.
     */
    public LayoutErrorScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMessage,
            @NonNull TextView errorViewText, @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout errorView,
            @NonNull Button retryButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorViewText = errorViewText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_message_view;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.error_view_text;
            TextView errorViewText = ViewBindings.findChildViewById(rootView, id);
            if (errorViewText == null) {
                break missingId;
            }

            id = R.id.error_image;
            // error_image must exist, but the ImageView is not stored in any field.
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // The id is content_layout_2, so a view with id content_layout does not satisfy this
            // check.
            id = R.id.content_layout_2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root view is also exposed as its own field
            RelativeLayout errorView = (RelativeLayout) rootView;

            id = R.id.retry_button;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.cancel_button_2;
            // cancel_button_2 is the last id checked. It is named in the error only if all earlier
            // views exist.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new LayoutErrorScreenBinding(errorView, errorMessage, errorViewText,
                    contentLayout, progressBar, errorView, retryButton, cancelButton);
        }
        // id is the lookup that returned null; for example, progress_bar if only the progress bar
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
