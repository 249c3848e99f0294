/*
 * Binds the search bar layout: inflate builds the tree from layout_search_bar, and bind finds five
 * children and stores them with the root. The container field holds the root itself cast to
 * ConstraintLayout, so container and rootView are one object. Field names map to ids as follows:
 * searchIcon to ivSearchIcon, clearIcon to ivClearText, voiceIcon to ivVoiceSearch, searchInput to
 * etSearch and loadingBar to progressBar.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class LayoutSearchBarBinding implements ViewBinding {
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The container parameter sits between clearIcon and voiceIcon; bind passes the root there, so
     * it and rootView point to the same view.
     */
    public LayoutSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIcon,
            @NonNull ImageView clearIcon, @NonNull ConstraintLayout container,
            @NonNull ImageView voiceIcon, @NonNull AppCompatEditText searchInput,
            @NonNull ProgressBar loadingBar) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.container = container;
        this.voiceIcon = voiceIcon;
        this.searchInput = searchInput;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below attaches the view
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


    @NonNull
    public static LayoutSearchBarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; for example, a missing etSearch leaves id at
        // R.id.etSearch and the thrown message carries its resource name.
        missingId:
        {
            id = R.id.ivSearchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon != null) {
                id = R.id.ivClearText;
                ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
                if (clearIcon != null) {
                    // The cast runs after the second lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException here, before voiceIcon is looked
                    // up.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    id = R.id.ivVoiceSearch;
                    ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
                    if (voiceIcon != null) {
                        id = R.id.etSearch;
                        AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                        if (searchInput != null) {
                            id = R.id.progressBar;
                            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                            if (loadingBar != null) {
                                return new LayoutSearchBarBinding((ConstraintLayout) rootView, searchIcon,
                                        clearIcon, container, voiceIcon, searchInput, loadingBar);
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
}
