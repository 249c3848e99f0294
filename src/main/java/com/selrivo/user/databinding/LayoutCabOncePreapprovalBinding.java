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

/**
 * Typed references to this layout's views, built by bind(). Once construction succeeds, every
 * field is non-null.
 */
public final class LayoutCabOncePreapprovalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewRegular durationText;

    /**
     * This is the binding of the included layout, not its raw view. bind() creates it from that
     * view.
     */
    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding onceAdvanceLayout;

    @NonNull
    public final AppCompatEditText foreignNumberInput;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ArchivoTextViewRegular regularTextView;

    @NonNull
    public final ArchivoTextViewRegular secondLabelText;

    @NonNull
    public final ArchivoTextViewRegular thirdLabelText;

    @NonNull
    public final PinView pinView;

    /**
     * Stores the references as given and performs no lookup or null check of its own.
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

    /**
     * Looks up each required child by ID in a fixed order and stops at the first one that is
     * absent. rootView must be a ConstraintLayout, or the cast on return throws
     * ClassCastException.
     */
    @NonNull
    public static LayoutCabOncePreapprovalBinding bind(@NonNull View rootView) {
        // i is set before every lookup. The throw at the end reads it, so the exception names
        // exactly the view that was missing.
        int i = 2131361997;
        ArchivoTextViewRegular atvFortytwoTaxi = ViewBindings.findChildViewById(rootView, 2131361997);
        if (atvFortytwoTaxi != null) {
            i = 2131362744;
            View includeOnceadvance = ViewBindings.findChildViewById(rootView, 2131362744);
            if (includeOnceadvance != null) {
                // The included layout is bound at once. A child missing inside it throws from that
                // nested bind before the remaining views here are checked.
                LayoutOnceAdvancePreapprovalBinding binding_includeOnceadvance = LayoutOnceAdvancePreapprovalBinding.bind(includeOnceadvance);
                i = 2131363191;
                AppCompatEditText veh50 = ViewBindings.findChildViewById(rootView, 2131363191);
                if (veh50 != null) {
                    i = 2131363193;
                    TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, 2131363193);
                    if (textInputLayout != null) {
                        i = 2131363602;
                        ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, 2131363602);
                        if (infoLayout != null) {
                            i = 2131363603;
                            // infoIcon must exist for binding to succeed, but it is not stored in
                            // a field.
                            ImageView infoIcon = ViewBindings.findChildViewById(rootView, 2131363603);
                            if (infoIcon != null) {
                                i = 2131363606;
                                ArchivoTextViewRegular textViewCabEnterThe = ViewBindings.findChildViewById(rootView, 2131363606);
                                if (textViewCabEnterThe != null) {
                                    i = 2131363723;
                                    View timewarninglay = ViewBindings.findChildViewById(rootView, 2131363723);
                                    if (timewarninglay != null) {
                                        // The included time warning layout is only validated, not kept
                                        LayoutTimeWarningBinding.bind(timewarninglay);
                                        i = 2131364171;
                                        ArchivoTextViewRegular textViewCabIfYouAreCalling = ViewBindings.findChildViewById(rootView, 2131364171);
                                        if (textViewCabIfYouAreCalling != null) {
                                            i = 2131365096;
                                            ArchivoTextViewRegular textViewCabOnceThereIsNoAmption = ViewBindings.findChildViewById(rootView, 2131365096);
                                            if (textViewCabOnceThereIsNoAmption != null) {
                                                i = 2131365648;
                                                PinView pinView = ViewBindings.findChildViewById(rootView, 2131365648);
                                                if (pinView != null) {
                                                    // Reached only when every lookup above returned
                                                    // non-null.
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
        // Any null lookup falls through to here, and getResourceName turns i into a resource name
        // for the message. Callers handling failure must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabOncePreapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabOncePreapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cab_once_preapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
