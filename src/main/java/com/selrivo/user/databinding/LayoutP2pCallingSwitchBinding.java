/*
 * Binds layout_p2p_calling_switch: a ConstraintLayout root with two AppCompatTextViews, an
 * AppCompatImageView and a SwitchCompat. inflate builds the tree and passes it to bind, which
 * resolves the four ids in order and returns a binding only when each is found. The first missing
 * id aborts with a NullPointerException naming it.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutP2pCallingSwitchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView resDirSearchEmptyTitle;

    @NonNull
    public final AppCompatImageView resDirEmptyStateImage;

    /**
     * Declared as SwitchCompat, so the view at R.id.enableDisableSwitch must be that class or a
     * subclass; another class fails bind's cast.
     */
    @NonNull
    public final SwitchCompat enableDisableSwitch;

    @NonNull
    public final AppCompatTextView p2pStatusText;

    /**
     * Stores the given views as they are. Two arguments are AppCompatTextView, so passing them in
     * the wrong order compiles but swaps resDirSearchEmptyTitle and p2pStatusText.
     */
    public LayoutP2pCallingSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView resDirSearchEmptyTitle,
                                         @NonNull AppCompatImageView resDirEmptyStateImage, @NonNull SwitchCompat enableDisableSwitch,
                                         @NonNull AppCompatTextView p2pStatusText) {
        this.rootView = rootView;
        this.resDirSearchEmptyTitle = resDirSearchEmptyTitle;
        this.resDirEmptyStateImage = resDirEmptyStateImage;
        this.enableDisableSwitch = enableDisableSwitch;
        this.p2pStatusText = p2pStatusText;
    }

  @NonNull
  public static LayoutP2pCallingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutP2pCallingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the explicit addView attaches the root when asked and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_p2p_calling_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutP2pCallingSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if enableDisableSwitch is absent the message
    // names it and p2pStatusText is never searched.
    missingId: {
      id = R.id.resDirSearchEmptyTitle;
      AppCompatTextView resDirSearchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (resDirSearchEmptyTitle == null) {
        break missingId;
      }

      id = R.id.resDirEmptyStateImage;
      AppCompatImageView resDirEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (resDirEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.enableDisableSwitch;
      SwitchCompat enableDisableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableSwitch == null) {
        break missingId;
      }

      id = R.id.p2pStatusText;
      AppCompatTextView p2pStatusText = ViewBindings.findChildViewById(rootView, id);
      if (p2pStatusText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; arguments are passed in bind's lookup order,
      // which matches the constructor's parameter order.
      return new LayoutP2pCallingSwitchBinding((ConstraintLayout) rootView, resDirSearchEmptyTitle, resDirEmptyStateImage, enableDisableSwitch, p2pStatusText);
    }
    // getResourceName gives package:id/entry form for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
