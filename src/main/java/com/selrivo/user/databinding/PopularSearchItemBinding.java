/*
 * Binds the popular_search_item layout to an icon and two ArchivoTextViewRegular text views under
 * a ConstraintLayout root, through two separate lookup paths. The two-argument inflate inflates
 * without attaching and resolves its own id set (guideline_start, icon, search_bar,
 * detail_subtitle, title) inline. The one- and three-argument forms go through bind, which
 * resolves icon_image, title_text and subtitle_text instead. Both paths throw a
 * NullPointerException naming the first id not found.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

@SuppressWarnings("UnusedDeclaration")
public final class PopularSearchItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ArchivoTextViewRegular titleText;

    @NonNull
    public final ArchivoTextViewRegular subtitleText;

    public PopularSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull ArchivoTextViewRegular titleText, @NonNull ArchivoTextViewRegular subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches to parent; the parent only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.popular_search_item, parent, false);
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.guideline_start;
            // Passes the constant directly rather than id, which holds the same value; the
            // guideline only has to exist and is not stored.
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guideline_start);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (iconImage == null) {
                break missingId;
            }

            // search_bar must be a CardView below the root, but like the guideline it is dropped
            // after the check.
            id = R.id.search_bar;
            CardView searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.detail_subtitle;
            ArchivoTextViewRegular detailSubtitle = ViewBindings.findChildViewById(rootView, R.id.detail_subtitle);
            if (detailSubtitle == null) {
                break missingId;
            }

            // The view at R.id.title is held in a local named subtitleText and becomes the
            // binding's titleText.
            id = R.id.title;
            ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, R.id.title);
            if (subtitleText == null) {
                break missingId;
            }

            // The views map as follows: icon becomes iconImage, title becomes titleText, and
            // detail_subtitle becomes subtitleText.
            return new PopularSearchItemBinding((ConstraintLayout) rootView, iconImage, subtitleText, detailSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the three-argument form and bind, not the two-argument inflate above, so the
    // ids it requires differ.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind requires icon_image, title_text and subtitle_text, none of which the two-argument
      // inflate looks up.
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new PopularSearchItemBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText);
    }
    // Example: with subtitle_text absent, two lookups pass, id is left at R.id.subtitle_text, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
