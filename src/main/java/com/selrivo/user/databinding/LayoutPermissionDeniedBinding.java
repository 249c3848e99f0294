/*
 * Builds a typed handle for the permission-denied layout: inflate creates the view tree from
 * layout_permission_denied and hands it to bind, which checks that five child ids are present and
 * keeps the button and the root. The container field and rootView refer to the same RelativeLayout
 * object, so changes made through either affect one view. When a required child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

public final class LayoutPermissionDeniedBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stores the views as given with no checks; bind is the path that confirms they exist before
     * calling this.
     */
    public LayoutPermissionDeniedBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
            @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; the explicit addView below does the attaching. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


    @NonNull
    public static LayoutPermissionDeniedBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a miss the break leaves id holding the first
        // absent view; for example, with btnContinue found but subtitle absent, the message
        // carries the resource name of R.id.subtitle.
        missingId:
        {
            id = R.id.btnContinue;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The cast runs as soon as the button is found, so a root that is not a
                // RelativeLayout throws ClassCastException here, before the remaining ids are
                // checked.
                RelativeLayout container = (RelativeLayout) rootView;
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.temp_option;
                    TextView tempOption = ViewBindings.findChildViewById(rootView, id);
                    if (tempOption != null) {
                        id = R.id.temp_option_img;
                        ImageView tempOptionImg = ViewBindings.findChildViewById(rootView, id);
                        if (tempOptionImg != null) {
                            id = R.id.tvPermissionInfo;
                            LinearLayout tvPermissionInfo = ViewBindings.findChildViewById(rootView, id);
                            if (tvPermissionInfo != null) {
                                return new LayoutPermissionDeniedBinding((RelativeLayout) rootView, button,
                                        container);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
