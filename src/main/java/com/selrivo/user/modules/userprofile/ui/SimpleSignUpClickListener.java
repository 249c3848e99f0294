/*
 * Records a sign-up metrics property on click, with the label pair chosen by the index from
 * construction.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import com.selrivo.user.utilities.CommonUtility;

/**
 * Handles all the click events.
 */
public final class SimpleSignUpClickListener implements View.OnClickListener {

    public final int                  index;
    public final SimpleSignUpFragment fragment;

    public SimpleSignUpClickListener(SimpleSignUpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            // Index 0 passes "name" and "log in".
            case 0:
                //login
                fragment.saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("name", null, null, "log in", null));
                break;

            // Any other index passes "email" and "sign up"; both branches pass null for the other
            // three arguments.
            default:
                fragment.saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("email", null, null, "sign up", null));
                break;
        }
    }
}
