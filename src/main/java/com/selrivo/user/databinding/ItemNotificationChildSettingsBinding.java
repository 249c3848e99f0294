/*
 * Binds the item_notification_child_settings layout: a ConstraintLayout root with an image, a
 * title, a SwitchCompat toggle and a TextView subtitle, found under the ids icon, title, toggle
 * and description. Two methods do the lookups: the two-argument inflate nests its checks inline,
 * and bind, used by the three-argument inflate, uses a labelled block. Both search in the same
 * order and report the first missing id in a NullPointerException. Both also call the constructor,
 * so a new constructor parameter has to be supplied in both places.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationChildSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView childImage;

    @NonNull
    public final AppCompatTextView childTitle;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView childSubTitle;

    /**
     * The parameter named rootView is stored in rootLayout, which getRoot returns.
     */
    public ItemNotificationChildSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView childImage,
            @NonNull AppCompatTextView childTitle,
            @NonNull SwitchCompat toggle,
            @NonNull TextView childSubTitle
    ) {
        this.rootLayout = rootView;
        this.childImage = childImage;
        this.childTitle = childTitle;
        this.toggle = toggle;
        this.childSubTitle = childSubTitle;
    }

    /**
     * Unlike the three-argument inflate, this overload has no attach flag and never adds the view
     * to parent; parent only supplies the root's layout parameters.
     */
    @NonNull
    public static ItemNotificationChildSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        View view = inflater.inflate(
                R.layout.item_notification_child_settings,
                parent,
                false
        );

        // id of the view looked up last; reported when it is missing
        int id = R.id.icon;
        // Each nested if runs only when the previous view was found, so id stays on the first
        // missing one. For example, with icon and title present but no toggle, the message names
        // R.id.toggle.
        AppCompatImageView childImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (childImage != null) {
            id = R.id.title;
            AppCompatTextView childTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (childTitle != null) {
                id = R.id.toggle;
                SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.toggle);
                if (toggle != null) {
                    id = R.id.description;
                    TextView childSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                    if (childSubTitle != null) {
                        // Reached only when all four lookups succeed; the root cast here can still
                        // throw ClassCastException.
                        return new ItemNotificationChildSettingsBinding(
                                (ConstraintLayout) view,
                                childImage,
                                childTitle,
                                toggle,
                                childSubTitle
                        );
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNotificationChildSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationChildSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation as the two-argument overload, but the views are checked by bind rather than
    // inline.
    View root = inflater.inflate(R.layout.item_notification_child_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationChildSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Searches run icon, title, toggle, description, the same order as the nested path above, so
    // both report the same view for the same broken layout.
    missingId: {
      id = R.id.icon;
      AppCompatImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView childSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (childSubTitle == null) {
        break missingId;
      }

      return new ItemNotificationChildSettingsBinding((ConstraintLayout) rootView, childImage, childTitle, toggle, childSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
