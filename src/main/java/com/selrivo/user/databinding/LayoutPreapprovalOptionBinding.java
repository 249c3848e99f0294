/*
 * Binds the preapproval option layout: inflate builds the tree from layout_preapproval_option and
 * passes it to bind, which requires six child ids but keeps three of them plus the root.
 * optionContainer comes from R.id.actionGuestsOption, titleText from R.id.actionGuestsTitle and
 * subtitleText from R.id.actionGuestsSubtitle. bind either returns a binding whose fields are all
 * non-null or throws.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class LayoutPreapprovalOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout optionContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Assigns the fields without checking them; callers that build a binding directly take on the
     * non-null promise the annotations make.
     */
    public LayoutPreapprovalOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout optionContainer, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.optionContainer = optionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreapprovalOptionBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in a fixed order and the first absent one ends the search, leaving id set
        // to it. So if bottomLineTop is absent, the error names bottomLineTop even when centerLine
        // and option_subtitle are absent too.
        missingId:
        {
            id = R.id.actionGuestsOption;
            ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer != null) {
                id = R.id.actionGuestsTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.actionGuestsSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The views under bottomLineTop, centerLine and option_subtitle are only
                        // required to exist; they are not passed to the constructor.
                        id = R.id.bottomLineTop;
                        View actionGuestsOption = ViewBindings.findChildViewById(rootView, id);
                        if (actionGuestsOption != null) {
                            id = R.id.centerLine;
                            View actionGuestsIcon = ViewBindings.findChildViewById(rootView, id);
                            if (actionGuestsIcon != null) {
                                id = R.id.option_subtitle;
                                TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
                                if (optionSubtitle != null) {
                                    return new LayoutPreapprovalOptionBinding((ConstraintLayout) rootView,
                                            optionContainer, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static LayoutPreapprovalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreapprovalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, while attachment is left to the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preapproval_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
