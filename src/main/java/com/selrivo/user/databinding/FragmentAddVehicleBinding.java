package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds the views of the add-vehicle layout. Every field is final and non-null and is fixed when
 * the object is constructed.
 */
public final class FragmentAddVehicleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * confirmDialog and addVehicleView are bindings of included layouts. Their child views are
   * reached through those bindings, not through fields of this class.
   */
  @NonNull
  public final FragmentConfimDialogBinding confirmDialog;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewAddVehicleBinding addVehicleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ArchivoTextViewSemiBold footerText;

  /**
   * contentLayout and formLayout are both ConstraintLayout, so swapping them at the call site
   * compiles but binds the wrong views.
   */
  public FragmentAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentConfimDialogBinding confirmDialog, @NonNull ImageView backImage,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewAddVehicleBinding addVehicleView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout formLayout, @NonNull ImageView closeImage,
      @NonNull ArchivoTextViewSemiBold footerText) {
    this.rootView = rootView;
    this.confirmDialog = confirmDialog;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.addVehicleView = addVehicleView;
    this.progressBar = progressBar;
    this.formLayout = formLayout;
    this.closeImage = closeImage;
    this.footerText = footerText;
  }
}
