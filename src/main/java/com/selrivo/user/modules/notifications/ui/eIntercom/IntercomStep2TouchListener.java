/*
 * Handles touches on the two text fields of the second intercom setup screen: action 0 serves the
 * primary field and any other value serves the secondary one. When the finger lifts from an empty
 * field, it shows that field's cursor, line view and clear control. It marks that field active and
 * the other inactive, then opens the keyboard.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.view.MotionEvent;
import android.view.View;

import com.selrivo.user.utilities.CommonUtility;

public final class IntercomStep2TouchListener implements View.OnTouchListener {
  /**
   * 0 selects the primary field; every other value selects the secondary field.
   */
  public final int action;
  public final IntercomStep2Fragment fragment;

  public IntercomStep2TouchListener(IntercomStep2Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    IntercomStep2Fragment fragment = this.fragment;
    switch (this.action) {
      default:
        // Highlighting happens only on release and only while the
        // field is empty. Returning false lets the EditText still handle the touch itself.
        if (event.getAction() == MotionEvent.ACTION_UP && CommonUtility.getText(fragment.secondaryText).length() == 0) {
          fragment.secondaryText.setCursorVisible(true);
          fragment.view2.setVisibility(View.VISIBLE);
          fragment.setPrimaryState(false);
          fragment.setSecondaryState(true);
          fragment.removeSec.setVisibility(View.VISIBLE);
          CommonUtility.showKeyboard(fragment.getActivity(), fragment.secondaryText);
        }
        return false;
      case 0:
        // Mirrors the default branch for the primary field: it makes primary active, secondary
        // inactive and shows removePrim.
        if (event.getAction() == MotionEvent.ACTION_UP && CommonUtility.getText(fragment.primaryText).length() == 0) {
          fragment.view1.setVisibility(View.VISIBLE);
          fragment.primaryText.setCursorVisible(true);
          fragment.setPrimaryState(true);
          fragment.setSecondaryState(false);
          fragment.removePrim.setVisibility(View.VISIBLE);
          CommonUtility.showKeyboard(fragment.getActivity(), fragment.primaryText);
        }
        // Returning false, as in the other branch, leaves the EditText free to place the cursor
        // and handle focus itself.
        return false;
    }
  }
}
