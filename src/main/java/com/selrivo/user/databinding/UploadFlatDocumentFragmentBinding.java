package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Binding for a ConstraintLayout root. Every field is public, and rootView is also returned by
 * getRoot.
 */
public final class UploadFlatDocumentFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout documentLayout;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final AppCompatTextView uploadButton;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  @NonNull
  public final ArchivoTextViewRegular titleText;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Parameter order differs from the field declaration order. Seven of the parameters are
   * ConstraintLayouts, two are ArchivoTextViewRegular and two are AppCompatTextView. Swapping
   * same-typed arguments still compiles and silently binds the wrong view, so callers must follow
   * this order exactly.
   */
  public UploadFlatDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout documentLayout, @NonNull ImageView backImage,
      @NonNull ArchivoTextViewRegular subtitleText, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView documentList,
      @NonNull ArchivoTextViewRegular titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout uploadLayout, @NonNull AppCompatTextView uploadButton,
      @NonNull AppCompatTextView cancelButton) {
    // Each argument is stored in the field of the same name; no argument is checked or copied.
    this.rootView = rootView;
    this.backImage = backImage;
    this.documentLayout = documentLayout;
    this.documentList = documentList;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.uploadLayout = uploadLayout;
    this.uploadButton = uploadButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
