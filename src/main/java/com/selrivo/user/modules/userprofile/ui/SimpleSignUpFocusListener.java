/*
 * Changes the phone entry's look with focus: gaining focus gives the divider the profile divider
 * colour and the number layout the edit background, and losing focus gives gray100 and the
 * non-edit background.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selrivo.user.R;

/**
 * Highlights the phone edittext when focused.
 */
public final class SimpleSignUpFocusListener implements View.OnFocusChangeListener {

    public final SimpleSignUpFragment fragment;

    public SimpleSignUpFocusListener(SimpleSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if(hasFocus) {
            // The colour lookup needs a context, so the divider keeps its old colour when
            // getContext() returns null; the layout background below is still set.
            if(fragment.getContext() != null) {
                fragment.dividerPhone.setBackgroundColor(
                        ContextCompat.getColor(fragment.getContext(), R.color.mg_profile_divider_color));
            }
            // A null theme loads the drawable without theme attributes applied.
            fragment.numberLayout.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.mg_profile_edit_entry, null));
        }
        else {
            if(fragment.getContext() != null) {
                fragment.dividerPhone.setBackgroundColor(
                        ContextCompat.getColor(fragment.getContext(), R.color.gray100));
            }
            fragment.numberLayout.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.mg_profile_nonedit_entry, null));
        }
    }

}
