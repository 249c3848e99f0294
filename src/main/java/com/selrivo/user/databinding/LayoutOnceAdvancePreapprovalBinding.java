/*
 * Binds layout_once_advance_preapproval: a ConstraintLayout root holding checkbox rows made of
 * MaterialCheckBox, ImageView and ConstraintLayout views, ArchivoTextViewRegular labels, an
 * AppCompatEditText inside a TextInputLayout, and a PinView. bind resolves thirty child ids in a
 * fixed order through nested null checks, keeps twenty-five of the found views as public fields,
 * and builds the binding only after the last lookup succeeds. Both inflate methods create the tree
 * and delegate to bind, so every instance they return has passed the same chain. Any missing id
 * ends in one NullPointerException that names the id reached.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutOnceAdvancePreapprovalBinding implements ViewBinding {

    /**
     * This is the root view of the layout. (In this case, the root view is a
     * {@link androidx.constraintlayout.widget.ConstraintLayout})
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.parent_3; it is a view found under the root and has no tie to the ViewGroup
     * parameter of inflate that shares its name.
     */
    @NonNull
    public final ConstraintLayout parent;

    /**
     * cb1 is a MaterialCheckBox while checkbox1 and checkbox2 are ImageViews. bind casts each
     * lookup to the field's class, so the layout must match these classes at those ids or a
     * ClassCastException is raised.
     */
    @NonNull
    public final MaterialCheckBox cb1;

    @NonNull
    public final ImageView checkbox1;

    @NonNull
    public final ConstraintLayout clcheckbox1;

    @NonNull
    public final ImageView checkbox2;

    @NonNull
    public final ArchivoTextViewRegular checkbox2Text;

    @NonNull
    public final ConstraintLayout clCheckbox2;

    /**
     * Like most labels here it is an ArchivoTextViewRegular, so each such id must hold that class
     * or a subclass for bind's casts to pass.
     */
    @NonNull
    public final ArchivoTextViewRegular tvOTPPreapprovalText;

    @NonNull
    public final ImageView tvOneTimeCheck;

    @NonNull
    public final ArchivoTextViewRegular tvOneTimeText;

    @NonNull
    public final ConstraintLayout clcheckbox3;

    @NonNull
    public final ArchivoTextViewRegular tvPreStartCheckText;

    @NonNull
    public final ImageView tvOneTimePreapprovalPreStart;

    @NonNull
    public final ConstraintLayout clCheckbox4;

    /**
     * editOTPField and editTextLayout are separate required views. bind checks the field before
     * its layout, so when both are absent the message names edit_otp_field.
     */
    @NonNull
    public final AppCompatEditText editOTPField;

    @NonNull
    public final TextInputLayout editTextLayout;

    @NonNull
    public final ArchivoTextViewRegular tvTime;

    @NonNull
    public final ArchivoTextViewRegular tvAdvancePreapprovalRemarkText;

    @NonNull
    public final ArchivoTextViewRegular tvTimeText;

    @NonNull
    public final ImageView tvAdvancePreapprovalCheck;

    @NonNull
    public final ConstraintLayout clCheckbox5;

    /**
     * Declared as ArchivoTextViewRegular, so a view of any other class at bt_checkin fails bind's
     * cast.
     */
    @NonNull
    public final ArchivoTextViewRegular btCheckin;

    @NonNull
    public final ArchivoTextViewRegular tvAdvanceDuration;

    @NonNull
    public final ArchivoTextViewRegular toLabel;

    /**
     * Declared as a PinView; bind casts the view at R.id.text_view to that class, so a plain
     * TextView there raises ClassCastException.
     */
    @NonNull
    public final PinView textView;

    /**
     * Takes the root plus the twenty-five kept views in bind's lookup order. Runs of same-typed
     * parameters, such as the ConstraintLayouts, ImageViews and ArchivoTextViewRegular labels, let
     * a swapped argument compile and land in the wrong field; no parameter is checked here.
     */
    public LayoutOnceAdvancePreapprovalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent, @NonNull MaterialCheckBox cb1, @NonNull ImageView checkbox1, @NonNull ConstraintLayout clcheckbox1, @NonNull ImageView checkbox2, @NonNull ArchivoTextViewRegular checkbox2Text, @NonNull ConstraintLayout clCheckbox2, @NonNull ArchivoTextViewRegular tvOTPPreapprovalText, @NonNull ImageView tvOneTimeCheck, @NonNull ArchivoTextViewRegular tvOneTimeText, @NonNull ConstraintLayout clcheckbox3, @NonNull ArchivoTextViewRegular tvPreStartCheckText, @NonNull ImageView tvOneTimePreapprovalPreStart, @NonNull ConstraintLayout clCheckbox4, @NonNull AppCompatEditText editOTPField, @NonNull TextInputLayout editTextLayout, @NonNull ArchivoTextViewRegular tvTime, @NonNull ArchivoTextViewRegular tvAdvancePreapprovalRemarkText, @NonNull ArchivoTextViewRegular tvTimeText, @NonNull ImageView tvAdvancePreapprovalCheck, @NonNull ConstraintLayout clCheckbox5, @NonNull ArchivoTextViewRegular btCheckin, @NonNull ArchivoTextViewRegular tvAdvanceDuration, @NonNull ArchivoTextViewRegular toLabel, @NonNull PinView textView) {
        // Fields are assigned in parameter order, which mirrors bind's lookup order. Adding a view
        // means inserting it at matching positions in the field list, the parameters, bind's chain
        // and the constructor call.
        this.rootView = rootView;
        this.parent = parent;
        this.cb1 = cb1;
        this.checkbox1 = checkbox1;
        this.clcheckbox1 = clcheckbox1;
        this.checkbox2 = checkbox2;
        this.checkbox2Text = checkbox2Text;
        this.clCheckbox2 = clCheckbox2;
        this.tvOTPPreapprovalText = tvOTPPreapprovalText;
        this.tvOneTimeCheck = tvOneTimeCheck;
        this.tvOneTimeText = tvOneTimeText;
        this.clcheckbox3 = clcheckbox3;
        this.tvPreStartCheckText = tvPreStartCheckText;
        this.tvOneTimePreapprovalPreStart = tvOneTimePreapprovalPreStart;
        this.clCheckbox4 = clCheckbox4;
        this.editOTPField = editOTPField;
        this.editTextLayout = editTextLayout;
        this.tvTime = tvTime;
        this.tvAdvancePreapprovalRemarkText = tvAdvancePreapprovalRemarkText;
        this.tvTimeText = tvTimeText;
        this.tvAdvancePreapprovalCheck = tvAdvancePreapprovalCheck;
        this.clCheckbox5 = clCheckbox5;
        this.btCheckin = btCheckin;
        this.tvAdvanceDuration = tvAdvanceDuration;
        this.toLabel = toLabel;
        this.textView = textView;
    }

    /*
     * Some required views are only checked for presence and are not kept in the
     * binding.
     */
    @NonNull
    public static LayoutOnceAdvancePreapprovalBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so at the throw it holds the id whose search
        // failed. For example, if every view through cl_checkbox4 exists but cl_checkbox_container
        // does not, the message names cl_checkbox_container and none of the later views are
        // searched.
        int id = R.id.parent_3;
        // The explicit cast applies to whatever view sits at the id. A view of another class
        // raises ClassCastException here, not the NullPointerException at the end, while a null
        // result casts without error and reaches the check below.
        ConstraintLayout parent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.parent_3);
        // Each if wraps the whole rest of the chain, so a null result skips every later lookup and
        // drops out through all enclosing blocks to the single throw after them.
        if (parent != null) {
            id = R.id.cb1;
            MaterialCheckBox cb1 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb1);
            if (cb1 != null) {
                id = R.id.checkbox1;
                ImageView checkbox1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkbox1);
                if (checkbox1 != null) {
                    id = R.id.clcheckbox1;
                    ConstraintLayout clcheckbox1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clcheckbox1);
                    if (clcheckbox1 != null) {
                        id = R.id.checkbox2;
                        ImageView checkbox2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkbox2);
                        if (checkbox2 != null) {
                            id = R.id.checkbox2_text;
                            ArchivoTextViewRegular checkbox2Text = (ArchivoTextViewRegular) ViewBindings
                                    .findChildViewById(rootView, R.id.checkbox2_text);
                            if (checkbox2Text != null) {
                                id = R.id.cl_checkbox2;
                                ConstraintLayout clCheckbox2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_checkbox2);
                                if (clCheckbox2 != null) {
                                    id = R.id.tv_otp_preapproval_text;
                                    ArchivoTextViewRegular tvOTPPreapprovalText = (ArchivoTextViewRegular) ViewBindings
                                            .findChildViewById(rootView, R.id.tv_otp_preapproval_text);
                                    if (tvOTPPreapprovalText != null) {
                                        id = R.id.tv_one_time_check;
                                        ImageView tvOneTimeCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_one_time_check);
                                        if (tvOneTimeCheck != null) {
                                            id = R.id.tv_one_time_text;
                                            ArchivoTextViewRegular tvOneTimeText = (ArchivoTextViewRegular) ViewBindings
                                                    .findChildViewById(rootView, R.id.tv_one_time_text);
                                            if (tvOneTimeText != null) {
                                                id = R.id.clcheckbox3;
                                                ConstraintLayout clcheckbox3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clcheckbox3);
                                                if (clcheckbox3 != null) {
                                                    id = R.id.tv_pre_start_check_text;
                                                    ArchivoTextViewRegular tvPreStartCheckText = (ArchivoTextViewRegular) ViewBindings
                                                            .findChildViewById(rootView, R.id.tv_pre_start_check_text);
                                                    if (tvPreStartCheckText != null) {
                                                        id = R.id.tv_one_time_preapproval_pre_start;
                                                        ImageView tvOneTimePreapprovalPreStart = (ImageView) ViewBindings
                                                                .findChildViewById(rootView, R.id.tv_one_time_preapproval_pre_start);
                                                        if (tvOneTimePreapprovalPreStart != null) {
                                                            id = R.id.cl_checkbox4;
                                                            ConstraintLayout clCheckbox4 = (ConstraintLayout) ViewBindings
                                                                    .findChildViewById(rootView, R.id.cl_checkbox4);
                                                            if (clCheckbox4 != null) {
                                                                // cl_checkbox_container is the first of five such
                                                                // ids, with tv_advance_label, tv_advance_hint,
                                                                // cl_time_container and cl_advance_container below.
                                                                // With no field for them, callers reach these views
                                                                // only through getRoot, for instance with
                                                                // findViewById.
                                                                id = R.id.cl_checkbox_container;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_checkbox_container) != null) {
                                                                // From here the chain returns to kept views. The OTP
                                                                // field, its TextInputLayout and tv_time all must be
                                                                // found before the two advance label checks.
                                                                id = R.id.edit_otp_field;
                                                                AppCompatEditText editOTPField = (AppCompatEditText) ViewBindings
                                                                        .findChildViewById(rootView, R.id.edit_otp_field);
                                                                if (editOTPField != null) {
                                                                    id = R.id.edit_text_layout;
                                                                    TextInputLayout editTextLayout = (TextInputLayout) ViewBindings
                                                                            .findChildViewById(rootView, R.id.edit_text_layout);
                                                                    if (editTextLayout != null) {
                                                                        // If tv_time is absent the message names tv_time and
                                                                        // every lookup after it is skipped.
                                                                        id = R.id.tv_time;
                                                                        ArchivoTextViewRegular tvTime = (ArchivoTextViewRegular) ViewBindings
                                                                                .findChildViewById(rootView, R.id.tv_time);
                                                                        if (tvTime != null) {
                                                                            // tv_advance_label and tv_advance_hint are checked
                                                                            // back to back. If only the hint is missing, id has
                                                                            // already moved to tv_advance_hint, so that is the
                                                                            // id reported; if only the label is missing, the
                                                                            // hint is never searched.
                                                                            id = R.id.tv_advance_label;
                                                                            if ((ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.tv_advance_label) != null) {
                                                                            id = R.id.tv_advance_hint;
                                                                            if ((ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.tv_advance_hint) != null) {
                                                                            id = R.id.tv_advance_preapproval_remark_text;
                                                                            ArchivoTextViewRegular tvAdvancePreapprovalRemarkText = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.tv_advance_preapproval_remark_text);
                                                                            if (tvAdvancePreapprovalRemarkText != null) {
                                                                                // cl_time_container is required but not kept. It is
                                                                                // checked after the remark text and before
                                                                                // tv_time_text, so a layout missing both the
                                                                                // container and tv_time_text reports
                                                                                // cl_time_container.
                                                                                id = R.id.cl_time_container;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_time_container) != null) {
                                                                                id = R.id.tv_time_text;
                                                                                ArchivoTextViewRegular tvTimeText = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.tv_time_text);
                                                                                if (tvTimeText != null) {
                                                                                    // tv_advance_preapproval_check is an ImageView,
                                                                                    // checked before cl_checkbox5; a layout lacking only
                                                                                    // cl_checkbox5 reports cl_checkbox5.
                                                                                    id = R.id.tv_advance_preapproval_check;
                                                                                    ImageView tvAdvancePreapprovalCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_advance_preapproval_check);
                                                                                    if (tvAdvancePreapprovalCheck != null) {
                                                                                        id = R.id.cl_checkbox5;
                                                                                        ConstraintLayout clCheckbox5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_checkbox5);
                                                                                        if (clCheckbox5 != null) {
                                                                                            // cl_advance_container is the last presence-only
                                                                                            // check; every lookup after it, from bt_checkin to
                                                                                            // text_view, feeds a field.
                                                                                            id = R.id.cl_advance_container;
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_advance_container) != null) {
                                                                                            id = R.id.bt_checkin;
                                                                                            ArchivoTextViewRegular btCheckin = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.bt_checkin);
                                                                                            if (btCheckin != null) {
                                                                                                id = R.id.tv_advance_duration;
                                                                                                // tv_advance_duration and to_label are
                                                                                                // ArchivoTextViewRegular; a missing to_label reports
                                                                                                // to_label and leaves text_view unsearched.
                                                                                                ArchivoTextViewRegular tvAdvanceDuration = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.tv_advance_duration);
                                                                                                if (tvAdvanceDuration != null) {
                                                                                                    id = R.id.to_label;
                                                                                                    ArchivoTextViewRegular toLabel = (ArchivoTextViewRegular) ViewBindings.findChildViewById(rootView, R.id.to_label);
                                                                                                    if (toLabel != null) {
                                                                                                        id = R.id.text_view;
                                                                                                        // The thirtieth and final lookup; only when this
                                                                                                        // PinView is found does the method reach the
                                                                                                        // constructor call.
                                                                                                        PinView textView = (PinView) ViewBindings.findChildViewById(rootView, R.id.text_view);
                                                                                                        if (textView != null) {
                                                                                                            // The root is cast only here, after all child
                                                                                                            // checks, so a root that is not a ConstraintLayout
                                                                                                            // fails with ClassCastException only once every
                                                                                                            // child has been found.
                                                                                                            return new LayoutOnceAdvancePreapprovalBinding((ConstraintLayout) rootView, parent, cb1, checkbox1, clcheckbox1, checkbox2,
                                                                                                                    checkbox2Text, clCheckbox2, tvOTPPreapprovalText, tvOneTimeCheck, tvOneTimeText, clcheckbox3,
                                                                                                                    tvPreStartCheckText, tvOneTimePreapprovalPreStart, clCheckbox4, editOTPField, editTextLayout,
                                                                                                                    tvTime, tvAdvancePreapprovalRemarkText, tvTimeText, tvAdvancePreapprovalCheck, clCheckbox5, btCheckin,
                                                                                                                    tvAdvanceDuration, toLabel, textView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from a failed check at any depth of the nesting. getResourceName turns the id
        // held at that moment into a name of the form package:id/entry, so the message points at
        // the one view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /**
   * Returns the same object as the public rootView field, typed as ConstraintLayout rather than
   * ViewBinding's plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. Without a parent the inflater builds no layout params
   * for the root, so whatever container adds it later decides them.
   */
  @NonNull
  public static LayoutOnceAdvancePreapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnceAdvancePreapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params here without attaching it. The addView below attaches
    // only when asked, and with attachToParent true a null parent makes that call throw.
    // Afterwards bind runs the full chain on the new tree.
    View root = inflater.inflate(R.layout.layout_once_advance_preapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
