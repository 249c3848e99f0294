/*
 * Inflates fragment_add_pet and binds its ConstraintLayout root to seventeen child views: inputs,
 * images, progress bars, radio groups, containers and text views. bind finds each child by its id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so any
 * returned binding has every field filled. Several fields share a type, which leaves the
 * constructor's parameter order and bind's argument order as the only thing tying each id to its
 * field.
 */
package com.selrivo.user.databinding;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class FragmentAddPetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView titleText;
    /**
     * nameInput and detailsInput are AppCompatEditText from name_input and details_input, separate
     * from the plain EditText fields editTextName and editTextOtherType.
     */
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText detailsInput;
    @NonNull
    public final CircularImageView petImage;
    @NonNull
    public final ConstraintLayout photoContainer;
    /**
     * progressBar comes from progress_bar and progressBarImage from progress_bar_image; both are
     * ProgressBars, distinguished only by id.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * genderGroup (gender_group) and radioGroup (radio_group) are both RadioGroups found by
     * separate ids.
     */
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView saveText;

  /**
   * The six fields below are filled by the same bind call as the ones above and are equally
   * required.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextOtherType;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final ProgressBar progressBarImage;

  @NonNull
  public final ImageView updateButtonIcon;

    /**
     * Eighteen parameters, root first and then in bind's lookup order; the body assigns the last
     * six before the first twelve, which has no effect because each final field is set exactly
     * once.
     */
    public FragmentAddPetBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backButton, @NonNull TextView titleText, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText detailsInput, @NonNull CircularImageView petImage, @NonNull ConstraintLayout photoContainer, @NonNull ProgressBar progressBar, @NonNull RadioGroup genderGroup, @NonNull ConstraintLayout formContainer, @NonNull ImageView actionIcon, @NonNull TextView saveText, @NonNull RadioGroup radioGroup, @NonNull EditText editTextName, @NonNull EditText editTextOtherType, @NonNull TextView dummyText, @NonNull ProgressBar progressBarImage, @NonNull ImageView updateButtonIcon) {
    this.radioGroup = radioGroup;
    this.editTextName = editTextName;
    this.editTextOtherType = editTextOtherType;
    this.dummyText = dummyText;
    this.progressBarImage = progressBarImage;
    this.updateButtonIcon = updateButtonIcon;
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.detailsInput = detailsInput;
        this.petImage = petImage;
        this.photoContainer = photoContainer;
        this.progressBar = progressBar;
        this.genderGroup = genderGroup;
        this.formContainer = formContainer;
        this.actionIcon = actionIcon;
        this.saveText = saveText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as the public root field.
    return root;
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way; a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches beneath rootView; the assignment casts to AppCompatImageView
      // and throws ClassCastException for another class.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.details_input;
      AppCompatEditText detailsInput = ViewBindings.findChildViewById(rootView, id);
      if (detailsInput == null) {
        break missingId;
      }

      id = R.id.pet_image;
      // The cast targets CircularImageView; a pet_image view of another class throws here.
      CircularImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // From here the lookups fill the second group of fields, radio_group through
      // update_button_icon.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }


      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }


      id = R.id.edit_text_other_type;
      EditText editTextOtherType = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherType == null) {
        break missingId;
      }


      id = R.id.dummy_text;
      // dummy_text is required like every other id; without it bind throws.
      TextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }


      id = R.id.progress_bar_image;
      ProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }


      id = R.id.update_button_icon;
      ImageView updateButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonIcon == null) {
        break missingId;
      }


      // Reached only after all seventeen lookups succeed; the argument order must mirror the
      // constructor, as swapping two same-typed views still compiles.
      return new FragmentAddPetBinding((ConstraintLayout) rootView, backButton, titleText, nameInput, detailsInput, petImage, photoContainer, progressBar, genderGroup, formContainer, actionIcon, saveText, radioGroup, editTextName, editTextOtherType, dummyText, progressBarImage, updateButtonIcon);
    }
    // Example: with edit_text_other_type missing, the thirteen earlier lookups succeed, id holds
    // edit_text_other_type, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
