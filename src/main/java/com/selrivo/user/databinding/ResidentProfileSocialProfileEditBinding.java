package com.selrivo.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the editable social-profile section. Every field is final and is set once in
 * the constructor.
 */
public final class ResidentProfileSocialProfileEditBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView addButtonText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView socialList;

  @NonNull
  public final AppCompatTextView titleText;

  public ResidentProfileSocialProfileEditBinding(@NonNull AppCompatTextView titleText,
      @NonNull LinearLayout firstContainer, @NonNull AppCompatTextView addButtonText,
      @NonNull RecyclerView socialList, @NonNull AppCompatTextView emptyText,
      @NonNull LinearLayout footerContainer) {
    this.titleText = titleText;
    this.firstContainer = firstContainer;
    this.addButtonText = addButtonText;
    this.socialList = socialList;
    this.emptyText = emptyText;
    this.footerContainer = footerContainer;
  }

  /**
   * Returns footerContainer rather than the title or the list, so attaching this binding to a
   * parent attaches the footer container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return footerContainer;
  }

}
