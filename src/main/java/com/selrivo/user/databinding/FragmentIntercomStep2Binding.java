/*
 * Binds fragment_intercom_step2, whose root is a LinearLayout. bind finds twenty-four child views
 * by ID, in the same order as the constructor's parameters, and builds the binding around the cast
 * root. They include two EditText fields, primaryText and secondaryText, each with done, edit,
 * remove, error and cont icon views carrying a prim or sec prefix, plus three DonutProgress views
 * paired by name with ImageView icons. The first lookup that returns null ends the labeled block,
 * and the method throws a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentIntercomStep2Binding implements ViewBinding {
  /**
   * Private; reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgInternet;

  @NonNull
  public final ImageView imgCalling;

  @NonNull
  public final DonutProgress progCall;

  @NonNull
  public final DonutProgress progInternet;

  @NonNull
  public final DonutProgress progCalling;

  @NonNull
  public final TextView statusText;

  /**
   * testCallCl and testCallClick are both ConstraintLayout fields, found under the separate IDs
   * test_call_cl and test_call_click.
   */
  @NonNull
  public final ConstraintLayout testCallCl;

  @NonNull
  public final ConstraintLayout testCallClick;

  /**
   * Typed as EditText, so the lookup's cast rejects a plain TextView under primary_text with
   * ClassCastException.
   */
  @NonNull
  public final EditText primaryText;

  @NonNull
  public final TextView donePrimNum;

  @NonNull
  public final EditText secondaryText;

  @NonNull
  public final TextView doneSecNum;

  @NonNull
  public final ImageView removeSec;

  @NonNull
  public final ImageView editPrim;

  @NonNull
  public final ImageView editSec;

  /**
   * view1 and view2 are plain Views, so their lookups can fail only when the view is absent.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView primContIcon;

  @NonNull
  public final TextView secContIcon;

  @NonNull
  public final RelativeLayout progressBarRl;

  @NonNull
  public final ImageView removePrim;

  @NonNull
  public final TextView primTextError;

  @NonNull
  public final TextView secTextError;

  /**
   * The parameters are positional. With seven ImageView, seven TextView and three DonutProgress
   * among them, a swap between same-typed arguments compiles and binds the wrong view.
   */
  public FragmentIntercomStep2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCall,
      @NonNull ImageView imgInternet,
      @NonNull ImageView imgCalling,
      @NonNull DonutProgress progCall,
      @NonNull DonutProgress progInternet,
      @NonNull DonutProgress progCalling,
      @NonNull TextView statusText,
      @NonNull ConstraintLayout testCallCl,
      @NonNull ConstraintLayout testCallClick,
      @NonNull EditText primaryText,
      @NonNull TextView donePrimNum,
      @NonNull EditText secondaryText,
      @NonNull TextView doneSecNum,
      @NonNull ImageView removeSec,
      @NonNull ImageView editPrim,
      @NonNull ImageView editSec,
      @NonNull View view1,
      @NonNull View view2,
      @NonNull TextView primContIcon,
      @NonNull TextView secContIcon,
      @NonNull RelativeLayout progressBarRl,
      @NonNull ImageView removePrim,
      @NonNull TextView primTextError,
      @NonNull TextView secTextError) {
    // Each line stores a reference without copying or checking it, so a direct caller passing null
    // gets a null field despite @NonNull.
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgInternet = imgInternet;
    this.imgCalling = imgCalling;
    this.progCall = progCall;
    this.progInternet = progInternet;
    this.progCalling = progCalling;
    this.statusText = statusText;
    this.testCallCl = testCallCl;
    this.testCallClick = testCallClick;
    this.primaryText = primaryText;
    this.donePrimNum = donePrimNum;
    this.secondaryText = secondaryText;
    this.doneSecNum = doneSecNum;
    this.removeSec = removeSec;
    this.editPrim = editPrim;
    this.editSec = editSec;
    this.view1 = view1;
    this.view2 = view2;
    this.primContIcon = primContIcon;
    this.secContIcon = secContIcon;
    this.progressBarRl = progressBarRl;
    this.removePrim = removePrim;
    this.primTextError = primTextError;
    this.secTextError = secTextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercomStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercomStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.fragment_intercom_step2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. It runs before bind, so the root is already added if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercomStep2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which becomes the subject of the error if that
    // lookup returns null.
    int id;
    missingId: {
      // Lookups follow constructor order. If both img_call and sec_text_error are absent, img_call
      // is reported, because the first null ends the block.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_internet;
      ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
        break missingId;
      }

      // img_calling and img_call are different IDs. The lookup matches IDs exactly, so neither can
      // stand in for the other.
      id = R.id.img_calling;
      ImageView imgCalling = ViewBindings.findChildViewById(rootView, id);
      if (imgCalling == null) {
        break missingId;
      }

      id = R.id.prog_call;
      DonutProgress progCall = ViewBindings.findChildViewById(rootView, id);
      if (progCall == null) {
        break missingId;
      }

      id = R.id.prog_internet;
      DonutProgress progInternet = ViewBindings.findChildViewById(rootView, id);
      if (progInternet == null) {
        break missingId;
      }

      id = R.id.prog_calling;
      DonutProgress progCalling = ViewBindings.findChildViewById(rootView, id);
      if (progCalling == null) {
        break missingId;
      }

      // status_text is also looked up in fragment_intercom_step1. The search is limited to this
      // root, so the two layouts' views never mix.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.test_call_cl;
      ConstraintLayout testCallCl = ViewBindings.findChildViewById(rootView, id);
      if (testCallCl == null) {
        break missingId;
      }

      id = R.id.test_call_click;
      ConstraintLayout testCallClick = ViewBindings.findChildViewById(rootView, id);
      if (testCallClick == null) {
        break missingId;
      }

      id = R.id.primary_text;
      // The assignment casts to EditText; a mismatch throws ClassCastException, not the missing-ID
      // error.
      EditText primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.done_prim_num;
      TextView donePrimNum = ViewBindings.findChildViewById(rootView, id);
      if (donePrimNum == null) {
        break missingId;
      }

      // secondary_text is required like primary_text. A layout that leaves it out makes bind throw
      // even if every primary view is present.
      id = R.id.secondary_text;
      EditText secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.done_sec_num;
      TextView doneSecNum = ViewBindings.findChildViewById(rootView, id);
      if (doneSecNum == null) {
        break missingId;
      }

      id = R.id.remove_sec;
      ImageView removeSec = ViewBindings.findChildViewById(rootView, id);
      if (removeSec == null) {
        break missingId;
      }

      id = R.id.edit_prim;
      ImageView editPrim = ViewBindings.findChildViewById(rootView, id);
      if (editPrim == null) {
        break missingId;
      }

      id = R.id.edit_sec;
      ImageView editSec = ViewBindings.findChildViewById(rootView, id);
      if (editSec == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.prim_cont_icon;
      TextView primContIcon = ViewBindings.findChildViewById(rootView, id);
      if (primContIcon == null) {
        break missingId;
      }

      id = R.id.sec_cont_icon;
      TextView secContIcon = ViewBindings.findChildViewById(rootView, id);
      if (secContIcon == null) {
        break missingId;
      }

      // progress_bar_rl names a RelativeLayout here as in fragment_intercom_step1; each binding
      // finds its own instance under its own root.
      id = R.id.progress_bar_rl;
      RelativeLayout progressBarRl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRl == null) {
        break missingId;
      }

      id = R.id.remove_prim;
      ImageView removePrim = ViewBindings.findChildViewById(rootView, id);
      if (removePrim == null) {
        break missingId;
      }

      id = R.id.prim_text_error;
      TextView primTextError = ViewBindings.findChildViewById(rootView, id);
      if (primTextError == null) {
        break missingId;
      }

      id = R.id.sec_text_error;
      // The last lookup; passing it means all twenty-four children exist.
      TextView secTextError = ViewBindings.findChildViewById(rootView, id);
      if (secTextError == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after every lookup. A root of another type
      // throws ClassCastException here.
      return new FragmentIntercomStep2Binding((LinearLayout) rootView, imgCall, imgInternet, imgCalling, progCall, progInternet, progCalling, statusText, testCallCl, testCallClick, primaryText, donePrimNum, secondaryText, doneSecNum, removeSec, editPrim, editSec, view1, view2, primContIcon, secContIcon, progressBarRl, removePrim, primTextError, secTextError);
    }
    // For a layout missing only prim_text_error, id equals that ID, and the message ends in its
    // full package:id/prim_text_error name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
