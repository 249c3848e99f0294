/*
 * Binds the layout_approval_vh_summary layout: a ConstraintLayout root with ArchivoTextViewRegular
 * views under title_text, amount_text and date_text, a ConstraintLayout under container, and a
 * sub-view under preapproval_section that is wrapped in its own
 * LayoutOnceAdvancePreapprovalBinding. inflate builds the tree and hands the root to bind, which
 * searches the ids in order and throws a NullPointerException naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutApprovalVhSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ArchivoTextViewRegular titleText;
    /**
     * A nested binding built from the view found under preapproval_section, not a view itself.
     */
    @NonNull
    public final LayoutOnceAdvancePreapprovalBinding preapprovalSection;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ArchivoTextViewRegular amountText;
    @NonNull
    public final ArchivoTextViewRegular dateText;

    /**
     * The three text parameters share a type, so swapping any two of them still compiles and binds
     * the fields to the wrong views.
     */
    public LayoutApprovalVhSummaryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ArchivoTextViewRegular titleText,
            @NonNull LayoutOnceAdvancePreapprovalBinding preapprovalSection,
            @NonNull ConstraintLayout container,
            @NonNull ArchivoTextViewRegular amountText,
            @NonNull ArchivoTextViewRegular dateText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.preapprovalSection = preapprovalSection;
        this.container = container;
        this.amountText = amountText;
        this.dateText = dateText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutApprovalVhSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalVhSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root. addView below attaches it only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_approval_vh_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalVhSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      ArchivoTextViewRegular titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.preapproval_section;
      // Found as a plain View and passed to the nested binding's bind below, which builds the
      // typed wrapper.
      View preapprovalSection = ViewBindings.findChildViewById(rootView, id);
      if (preapprovalSection == null) {
        break missingId;
      }
      // Runs before container is searched. Nothing this nested bind throws is caught here, so it
      // leaves this method at once.
      LayoutOnceAdvancePreapprovalBinding binding_preapprovalSection = LayoutOnceAdvancePreapprovalBinding.bind(preapprovalSection);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.amount_text;
      ArchivoTextViewRegular amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      ArchivoTextViewRegular dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed as the third argument.
      return new LayoutApprovalVhSummaryBinding((ConstraintLayout) rootView, titleText, binding_preapprovalSection, container, amountText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
