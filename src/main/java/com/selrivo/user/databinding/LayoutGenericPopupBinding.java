/*
 * Holds typed references to the views of layout_generic_popup: a CardView root with a cancel
 * Button, an ImageView and two TextViews. Callers obtain an instance from either inflate method or
 * from bind, then read the public fields, with getRoot giving the CardView to place on screen. An
 * instance is built only after all four child ids resolve; otherwise a NullPointerException names
 * the first id that was not found.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutGenericPopupBinding implements ViewBinding {

    /**
     * This is the root view of the layout. (In this case, the root view is a
     * {@link androidx.cardview.widget.CardView})
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView popupIcon;
    @NonNull
    public final TextView popupTextOne;
    @NonNull
    public final TextView popupTextTwo;

    /**
     * Stores the views as given without checking them; the inflate methods and bind confirm each
     * view exists before calling this.
     */
    public LayoutGenericPopupBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
            @NonNull ImageView popupIcon, @NonNull TextView popupTextOne,
            @NonNull TextView popupTextTwo) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.popupIcon = popupIcon;
        this.popupTextOne = popupTextOne;
        this.popupTextTwo = popupTextTwo;
    }

    @NonNull
    public static LayoutGenericPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container. It then
        // repeats bind's four lookups in the same order with nested ifs instead of calling bind,
        // so a change to the required views needs the same edit in both places.
        View rootView = inflater.inflate(R.layout.layout_generic_popup, null, false);
        // id is moved to each lookup's id before that lookup, so at the throw it names the view
        // that was missing. For example, when the button is absent the message names cancel_button
        // and nothing after it is searched.
        int id = R.id.cancel_button;
        Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
        if (cancelButton != null) {
            id = R.id.popup_icon;
            ImageView popupIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.popup_icon);
            if (popupIcon != null) {
                id = R.id.popup_text_one;
                TextView popupTextOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_text_one);
                if (popupTextOne != null) {
                    id = R.id.popup_text_two;
                    TextView popupTextTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_text_two);
                    if (popupTextTwo != null) {
                        return new LayoutGenericPopupBinding((CardView) rootView, cancelButton, popupIcon, popupTextOne, popupTextTwo);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  @NonNull
  public static LayoutGenericPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent
    // without being added. The addView below attaches it only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_generic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.popup_icon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.popup_text_one;
      TextView popupTextOne = ViewBindings.findChildViewById(rootView, id);
      if (popupTextOne == null) {
        break missingId;
      }

      id = R.id.popup_text_two;
      TextView popupTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (popupTextTwo == null) {
        break missingId;
      }

      // The cast assumes a CardView root; a root of another class raises ClassCastException
      // instead of returning.
      return new LayoutGenericPopupBinding((CardView) rootView, cancelButton, popupIcon, popupTextOne, popupTextTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
