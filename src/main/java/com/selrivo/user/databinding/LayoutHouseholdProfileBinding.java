/*
 * Binds layout_household_profile: a ConstraintLayout root with twelve child views, including three
 * inner ConstraintLayouts, two SwitchCompat toggles, TextViews, AppCompatImageViews and a
 * CircularImageView. inflate builds the tree and bind resolves each id in declared order; the
 * first one not found stops construction with a NullPointerException that names it. A returned
 * binding therefore has every field pointing at a view that bind found under the root.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clResidents;

    /**
     * togglebtn and smartAccessSwitch are both SwitchCompat, so the layout must hold that class or
     * a subclass at both ids; a view of another class fails bind's cast.
     */
    @NonNull
    public final SwitchCompat togglebtn;

    @NonNull
    public final AppCompatImageView ivQuestsIcon;

    /**
     * Declared as CircularImageView, so only that class or a subclass passes bind at this id; any
     * other class raises ClassCastException.
     */
    @NonNull
    public final CircularImageView ivQuestsImage;

    /**
     * Declared as TextView, like ivQuestsSubtext; bind requires a TextView or subclass at these
     * ids.
     */
    @NonNull
    public final TextView ivQuestsText;

    @NonNull
    public final TextView ivQuestsSubtext;

    @NonNull
    public final ConstraintLayout clHouseholdQuests;
    @NonNull
    public final TextView profileName;

    @NonNull
    public final TextView profilePasscode;

    @NonNull
    public final ConstraintLayout bleConsentLayout;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final SwitchCompat smartAccessSwitch;


    /**
     * Copies the thirteen references unchecked. Four ConstraintLayouts, two SwitchCompats, two
     * AppCompatImageViews and four TextViews are among the parameters, so same-typed arguments can
     * be swapped and still compile.
     */
    public LayoutHouseholdProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clResidents,
                                         @NonNull SwitchCompat togglebtn, @NonNull AppCompatImageView ivQuestsIcon,
                                         @NonNull CircularImageView ivQuestsImage, @NonNull TextView ivQuestsText,
                                         @NonNull TextView ivQuestsSubtext, @NonNull ConstraintLayout clHouseholdQuests,
            @NonNull TextView profileName,
            @NonNull TextView profilePasscode,
            @NonNull ConstraintLayout bleConsentLayout,
            @NonNull AppCompatImageView profileImage,
            @NonNull SwitchCompat smartAccessSwitch) {
        this.rootView = rootView;
        this.clResidents = clResidents;
        this.togglebtn = togglebtn;
        this.ivQuestsIcon = ivQuestsIcon;
        this.ivQuestsImage = ivQuestsImage;
        this.ivQuestsText = ivQuestsText;
        this.ivQuestsSubtext = ivQuestsSubtext;
        this.clHouseholdQuests = clHouseholdQuests;
        this.profileName = profileName;
        this.profilePasscode = profilePasscode;
        this.bleConsentLayout = bleConsentLayout;
        this.profileImage = profileImage;
        this.smartAccessSwitch = smartAccessSwitch;
    }

  @NonNull
  public static LayoutHouseholdProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseholdProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the explicit addView attaches the root when asked and
    // throws with a null parent.
    View root = inflater.inflate(R.layout.layout_household_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseholdProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw reports the missing one. For example, if
    // bleConsentLayout is absent the message names it, and profileImage and smartAccessSwitch are
    // not searched.
    missingId: {
      id = R.id.clResidents;
      ConstraintLayout clResidents = ViewBindings.findChildViewById(rootView, id);
      if (clResidents == null) {
        break missingId;
      }

      id = R.id.togglebtn;
      SwitchCompat togglebtn = ViewBindings.findChildViewById(rootView, id);
      if (togglebtn == null) {
        break missingId;
      }

      id = R.id.ivQuestsIcon;
      AppCompatImageView ivQuestsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestsIcon == null) {
        break missingId;
      }

      id = R.id.ivQuestsImage;
      CircularImageView ivQuestsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestsImage == null) {
        break missingId;
      }

      id = R.id.ivQuestsText;
      TextView ivQuestsText = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestsText == null) {
        break missingId;
      }

      id = R.id.ivQuestsSubtext;
      TextView ivQuestsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestsSubtext == null) {
        break missingId;
      }

      id = R.id.clHouseholdQuests;
      ConstraintLayout clHouseholdQuests = ViewBindings.findChildViewById(rootView, id);
      if (clHouseholdQuests == null) {
        break missingId;
      }
      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profilePasscode;
      TextView profilePasscode = ViewBindings.findChildViewById(rootView, id);
      if (profilePasscode == null) {
        break missingId;
      }

      id = R.id.bleConsentLayout;
      ConstraintLayout bleConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bleConsentLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.smartAccessSwitch;
      SwitchCompat smartAccessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smartAccessSwitch == null) {
        break missingId;
      }


      // Reached only when all twelve lookups succeed; the root cast assumes a ConstraintLayout.
      return new LayoutHouseholdProfileBinding((ConstraintLayout) rootView, clResidents, togglebtn, ivQuestsIcon, ivQuestsImage, ivQuestsText, ivQuestsSubtext, clHouseholdQuests, profileName, profilePasscode, bleConsentLayout, profileImage, smartAccessSwitch);
    }
    // getResourceName turns the failing int id into package:id/entry form for the message.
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
