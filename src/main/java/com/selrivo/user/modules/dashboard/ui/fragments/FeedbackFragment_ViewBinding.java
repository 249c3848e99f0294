/*
 * Connects FeedbackFragment's fields to the views of its layout and wires their clicks.
 * help_layout calls onHelpLayoutClicked. image_close, base_layout and the raise-complaint layout
 * all call onViewClicked with the clicked view, so the fragment tells them apart by ID.
 * cardSocietyRelated is bound without a listener. unbind clears the fields and listeners and
 * throws if called again.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  public FeedbackFragment target;

  /**
   * These four fields keep the clicked views so unbind can remove their listeners.
   */
  public View viewHelpLayout;

  public View viewCloseImage;

  public View viewBaseLayout;

  public View viewRaiseComp;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.help_layout, "field 'helpLayout' and method 'onHelpLayoutClicked'");
    target.helpLayout = Utils.castView(view, R.id.help_layout, "field 'helpLayout'", ConstraintLayout.class);
    viewHelpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.image_close, "field 'closeImageView'", ImageView.class);
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes v so that onViewClicked can branch on v.getId(). The three listeners are
        // identical, and only the ID separates the close, background and raise-complaint cases.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_layout, "field 'baseLayout' and method 'onViewClicked'");
    target.baseLayout = Utils.castView(view, R.id.base_layout, "field 'baseLayout'", ConstraintLayout.class);
    viewBaseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout_raise_comp, "field 'raiseCompLayout' and method 'onViewClicked'");
    target.raiseCompLayout = Utils.castView(view, R.id.constraint_layout_raise_comp, "field 'raiseCompLayout'", ConstraintLayout.class);
    viewRaiseComp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up last and bound as a field only. Like the other lookups, it fails here if
    // card_society_related is missing or is not a CardView.
    target.cardSocietyRelated = Utils.findRequiredViewAsType(source, R.id.card_society_related, "field 'cardSocietyRelated'", CardView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    FeedbackFragment target = this.target;
    // Prevents a second unbind from dereferencing view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpLayout = null;
    target.closeImageView = null;
    target.baseLayout = null;
    target.raiseCompLayout = null;
    target.cardSocietyRelated = null;

    // The listeners capture target. Detaching them stops a click after unbind from reaching the
    // fragment.
    viewHelpLayout.setOnClickListener(null);
    viewHelpLayout = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewBaseLayout.setOnClickListener(null);
    viewBaseLayout = null;
    viewRaiseComp.setOnClickListener(null);
    viewRaiseComp = null;
  }
}
