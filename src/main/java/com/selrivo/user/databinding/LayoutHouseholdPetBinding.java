/*
 * Binds layout_household_pet: a ConstraintLayout root with seven child views, namely two inner
 * ConstraintLayouts, a CardView, two RecyclerViews, an ArchivoTextViewSemiBold and a FrameLayout.
 * inflate builds the tree and passes it to bind, which resolves the seven ids in order. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdPetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, so the view at R.id.tvTitle must be a ConstraintLayout or
     * subclass; bind's assignment throws ClassCastException for anything else.
     */
    @NonNull
    public final ConstraintLayout tvTitle;

    @NonNull
    public final CardView clPetProfile;

    /**
     * A RecyclerView, while rcPets below is the text view; the declared types, not the names, set
     * what the layout must hold at each id.
     */
    @NonNull
    public final RecyclerView clPetsData;

    @NonNull
    public final ArchivoTextViewSemiBold rcPets;
    @NonNull
    public final ConstraintLayout clAddPet;

    @NonNull
    public final RecyclerView rvPets;

    @NonNull
    public final FrameLayout rootFrame;


    /**
     * Stores the references unchecked; the three ConstraintLayout and two RecyclerView parameters
     * can be swapped without a compile error.
     */
    public LayoutHouseholdPetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tvTitle,
                                     @NonNull CardView clPetProfile, @NonNull RecyclerView clPetsData,
                                     @NonNull ArchivoTextViewSemiBold rcPets,
            @NonNull ConstraintLayout clAddPet,
            @NonNull RecyclerView rvPets,
            @NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.clPetProfile = clPetProfile;
        this.clPetsData = clPetsData;
        this.rcPets = rcPets;
        this.clAddPet = clAddPet;
        this.rvPets = rvPets;
        this.rootFrame = rootFrame;
    }

  @NonNull
  public static LayoutHouseholdPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseholdPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView attaches the root when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_household_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseholdPetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a failure at clAddPet reports clAddPet and leaves
    // rvPets and rootFrame unsearched.
    missingId: {
      id = R.id.tvTitle;
      ConstraintLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.clPetProfile;
      CardView clPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (clPetProfile == null) {
        break missingId;
      }

      id = R.id.clPetsData;
      RecyclerView clPetsData = ViewBindings.findChildViewById(rootView, id);
      if (clPetsData == null) {
        break missingId;
      }

      id = R.id.rcPets;
      ArchivoTextViewSemiBold rcPets = ViewBindings.findChildViewById(rootView, id);
      if (rcPets == null) {
        break missingId;
      }
      id = R.id.clAddPet;
      ConstraintLayout clAddPet = ViewBindings.findChildViewById(rootView, id);
      if (clAddPet == null) {
        break missingId;
      }

      id = R.id.rvPets;
      RecyclerView rvPets = ViewBindings.findChildViewById(rootView, id);
      if (rvPets == null) {
        break missingId;
      }

      id = R.id.rootFrame;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }


      return new LayoutHouseholdPetBinding((ConstraintLayout) rootView, tvTitle, clPetProfile, clPetsData, rcPets, clAddPet, rvPets, rootFrame);
    }
    // getResourceName maps the failing int id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }
}
