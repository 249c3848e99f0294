/*
 * Binds the cab once-preapproval layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed order, builds
 * bindings for two included layouts along the way, and hands the results to the constructor. If
 * any child is missing, bind throws a NullPointerException naming the first missing id, so a
 * partly filled binding is never returned. All fields are final and set once, so the binding
 * reflects the tree as it was when bind ran.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutCabOncePreapprovalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id atv_fortytwo_taxi. The constructor receives it as
     * atvFortytwoTaxi.
     */
    @NonNull
    public final ArchivoTextViewRegular durationText;

    /**
     * Binding of the included layout with id include_onceadvance. Views inside it are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout;

    /**
     * The view with id veh50, passed into the constructor under that same name.
     */
    @NonNull
    public final AppCompatEditText foreignNumberInput;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Filled from info_layout. The field name does not follow the id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from text_view_cab_enter_the.
     */
    @NonNull
    public final ArchivoTextViewRegular regularTextView;

    /**
     * Filled from text_view_cab_if_you_are_calling.
     */
    @NonNull
    public final ArchivoTextViewRegular secondLabelText;

    /**
     * Filled from text_view22, which the constructor receives as textViewCabOnceThereIsNoAmption.
     */
    @NonNull
    public final ArchivoTextViewRegular thirdLabelText;

    @NonNull
    public final PinView pinView;

    /**
     * Assigns by position, not by name. The parameter names follow the layout ids, while the
     * fields use other names. Swapping two arguments of the same type, such as the three
     * ArchivoTextViewRegular labels, still compiles but wires the wrong view.
     */
    public LayoutCabOncePreapprovalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArchivoTextViewRegular atvFortytwoTaxi,
            @NonNull LayoutOnceAdvancePreapprovalBinding includeOnceadvance, @NonNull AppCompatEditText veh50,
            @NonNull TextInputLayout textInputLayout, @NonNull ConstraintLayout infoLayout,
            @NonNull ArchivoTextViewRegular textViewCabEnterThe,
            @NonNull ArchivoTextViewRegular textViewCabIfYouAreCalling,
            @NonNull ArchivoTextViewRegular textViewCabOnceThereIsNoAmption,
            @NonNull PinView pinView) {
        this.rootView = rootView;
        this.durationText = atvFortytwoTaxi;
        this.onceAdvanceLayout = includeOnceadvance;
        this.foreignNumberInput = veh50;
        this.textInputLayout = textInputLayout;
        this.contentLayout = infoLayout;
        this.regularTextView = textViewCabEnterThe;
        this.secondLabelText = textViewCabIfYouAreCalling;
        this.thirdLabelText = textViewCabOnceThereIsNoAmption;
        this.pinView = pinView;
    }

    @NonNull
    public static LayoutCabOncePreapprovalBinding bind(@NonNull View rootView) {
        // i holds the id of the lookup in progress, so when a check fails, the throw at the end
        // names exactly that view. It must be set before each lookup, not after.
        int i = R.id.atv_fortytwo_taxi;
        ArchivoTextViewRegular atvFortytwoTaxi = ViewBindings.findChildViewById(rootView, R.id.atv_fortytwo_taxi);
        if (atvFortytwoTaxi != null) {
            i = R.id.include_onceadvance;
            View includeOnceadvance = ViewBindings.findChildViewById(rootView, R.id.include_onceadvance);
            if (includeOnceadvance != null) {
                // The included layout is bound at once, before veh50 and the later ids are
                // checked. Anything that bind throws therefore surfaces ahead of those checks.
                LayoutOnceAdvancePreapprovalBinding binding_includeOnceadvance = LayoutOnceAdvancePreapprovalBinding.bind(includeOnceadvance);
                i = R.id.veh50;
                AppCompatEditText veh50 = ViewBindings.findChildViewById(rootView, R.id.veh50);
                if (veh50 != null) {
                    i = R.id.text_input_layout;
                    TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.text_input_layout);
                    if (textInputLayout != null) {
                        i = R.id.info_layout;
                        ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
                        if (infoLayout != null) {
                            // info_icon_2 must exist and be an ImageView, but it is never stored
                            // in a field. A view of another type fails with ClassCastException at
                            // this assignment.
                            i = R.id.info_icon_2;
                            ImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.info_icon_2);
                            if (infoIcon != null) {
                                i = R.id.text_view_cab_enter_the;
                                ArchivoTextViewRegular textViewCabEnterThe = ViewBindings.findChildViewById(rootView, R.id.text_view_cab_enter_the);
                                if (textViewCabEnterThe != null) {
                                    i = R.id.timewarninglay;
                                    View timewarninglay = ViewBindings.findChildViewById(rootView, R.id.timewarninglay);
                                    if (timewarninglay != null) {
                                        // The included time warning layout is only validated, not kept
                                        LayoutTimeWarningBinding.bind(timewarninglay);
                                        i = R.id.text_view_cab_if_you_are_calling;
                                        ArchivoTextViewRegular textViewCabIfYouAreCalling = ViewBindings.findChildViewById(rootView, R.id.text_view_cab_if_you_are_calling);
                                        if (textViewCabIfYouAreCalling != null) {
                                            i = R.id.text_view22;
                                            ArchivoTextViewRegular textViewCabOnceThereIsNoAmption = ViewBindings.findChildViewById(rootView, R.id.text_view22);
                                            if (textViewCabOnceThereIsNoAmption != null) {
                                                i = R.id.pin_view;
                                                PinView pinView = ViewBindings.findChildViewById(rootView, R.id.pin_view);
                                                if (pinView != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The cast assumes the root of the tree is a
                                                    // ConstraintLayout.
                                                    return new LayoutCabOncePreapprovalBinding((ConstraintLayout) rootView, atvFortytwoTaxi, binding_includeOnceadvance, veh50, textInputLayout, infoLayout, textViewCabEnterThe, textViewCabIfYouAreCalling, textViewCabOnceThereIsNoAmption, pinView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the stored id into a name
        // of the form package:id/entry; for example, it ends in id/pin_view when only the PIN view
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabOncePreapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabOncePreapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot is
    // false here, and attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_cab_once_preapproval, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
