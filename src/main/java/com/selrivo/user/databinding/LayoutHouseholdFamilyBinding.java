/*
 * Binds layout_household_family: a ConstraintLayout root with fifteen child views, among them
 * AppCompatTextView, TextView and ArchivoTextViewSemiBold labels, two RecyclerViews, two inner
 * ConstraintLayouts and a FrameLayout. inflate creates the tree and passes its root to bind, which
 * resolves each id in turn and returns a binding only when all of them exist. The first missing id
 * aborts with a NullPointerException naming it. The binding keeps no state beyond final view
 * references, which bind takes from the tree that getRoot returns.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdFamilyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewSemiBold tvFamilyName;

    @NonNull
    public final ConstraintLayout clEmpHousehold;

    /**
     * Declared as AppCompatTextView, as are tvHouseholdCount and tvActiveText. The view at each of
     * these ids must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvCompanyName;

    @NonNull
    public final AppCompatTextView tvHouseholdCount;

    @NonNull
    public final RecyclerView rvHouseholdMembers;

    @NonNull
    public final ArchivoTextViewSemiBold tvLogout;

    @NonNull
    public final AppCompatTextView tvActiveText;
    @NonNull
    public final TextView addFamily;

    @NonNull
    public final TextView emptyFamText;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView myFamText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout emptyFamCL;

    @NonNull
    public final RecyclerView famRecycleView;

    @NonNull
    public final FrameLayout rootFrame;


    /**
     * Copies the sixteen references unchecked. Five TextView parameters sit in a row, and the
     * three AppCompatTextView and two RecyclerView parameters also share types, so an argument in
     * the wrong slot compiles and puts a view in the wrong field.
     */
    public LayoutHouseholdFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ArchivoTextViewSemiBold tvFamilyName,
                                        @NonNull ConstraintLayout clEmpHousehold, @NonNull AppCompatTextView tvCompanyName,
                                        @NonNull AppCompatTextView tvHouseholdCount, @NonNull RecyclerView rvHouseholdMembers,
                                        @NonNull ArchivoTextViewSemiBold tvLogout, @NonNull AppCompatTextView tvActiveText,
            @NonNull TextView addFamily,
            @NonNull TextView emptyFamText,
            @NonNull TextView hint,
            @NonNull TextView myFamText,
            @NonNull TextView subtitle,
            @NonNull ConstraintLayout emptyFamCL,
            @NonNull RecyclerView famRecycleView,
            @NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.tvFamilyName = tvFamilyName;
        this.clEmpHousehold = clEmpHousehold;
        this.tvCompanyName = tvCompanyName;
        this.tvHouseholdCount = tvHouseholdCount;
        this.rvHouseholdMembers = rvHouseholdMembers;
        this.tvLogout = tvLogout;
        this.tvActiveText = tvActiveText;
        this.addFamily = addFamily;
        this.emptyFamText = emptyFamText;
        this.hint = hint;
        this.myFamText = myFamText;
        this.subtitle = subtitle;
        this.emptyFamCL = emptyFamCL;
        this.famRecycleView = famRecycleView;
        this.rootFrame = rootFrame;
    }

  @NonNull
  public static LayoutHouseholdFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseholdFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes layout params. Attaching is left to the explicit addView, so
    // the root is added at most once; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_household_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseholdFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the throw names the exact view that is absent. For example, if
    // tvLogout is missing the message names tvLogout and the nine ids after it are never searched.
    missingId: {
      id = R.id.tvFamilyName;
      ArchivoTextViewSemiBold tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.clEmpHousehold;
      ConstraintLayout clEmpHousehold = ViewBindings.findChildViewById(rootView, id);
      if (clEmpHousehold == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvHouseholdCount;
      AppCompatTextView tvHouseholdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdCount == null) {
        break missingId;
      }

      id = R.id.rvHouseholdMembers;
      RecyclerView rvHouseholdMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseholdMembers == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      ArchivoTextViewSemiBold tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvActiveText;
      AppCompatTextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }
      id = R.id.addFamily;
      TextView addFamily = ViewBindings.findChildViewById(rootView, id);
      if (addFamily == null) {
        break missingId;
      }

      id = R.id.emptyFamText;
      TextView emptyFamText = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamText == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.myFamText;
      TextView myFamText = ViewBindings.findChildViewById(rootView, id);
      if (myFamText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.emptyFamCL;
      ConstraintLayout emptyFamCL = ViewBindings.findChildViewById(rootView, id);
      if (emptyFamCL == null) {
        break missingId;
      }

      id = R.id.famRecycleView;
      RecyclerView famRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (famRecycleView == null) {
        break missingId;
      }

      id = R.id.rootFrame;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }


      // Reached only when all fifteen lookups found a view; the root cast assumes a
      // ConstraintLayout and raises ClassCastException otherwise.
      return new LayoutHouseholdFamilyBinding((ConstraintLayout) rootView, tvFamilyName, clEmpHousehold, tvCompanyName, tvHouseholdCount, rvHouseholdMembers, tvLogout, tvActiveText, addFamily, emptyFamText, hint, myFamText, subtitle, emptyFamCL, famRecycleView, rootFrame);
    }
    // getResourceName turns the int id into package:id/entry form, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, the same object as the public rootView
    // field.
    return rootView;
  }
}
