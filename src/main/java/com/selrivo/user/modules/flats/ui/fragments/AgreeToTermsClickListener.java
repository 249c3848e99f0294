/*
 * Handles clicks for an AgreeToTermsFragment, with the mode given at construction choosing the
 * action. Modes 0 and 1 only dismiss the fragment. Every other mode counts as agreement: it
 * signals whichever of the fragment's three view models are set, then dismisses the fragment.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.view.View;

import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction;

public final class AgreeToTermsClickListener implements View.OnClickListener {
    public final AgreeToTermsFragment fragment;

public final int mode;

    public AgreeToTermsClickListener(final AgreeToTermsFragment fragment,int mode) {
        this.mode = mode;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 are matched explicitly, so any other value, such as 2 or -1, falls through
        // to the agree path.
        switch (mode) {
            case 0:
                 onCancelClick(view);
                break;
            case 1:
                 onCloseClick(view);
                break;
            default:
              onAgreeClick(view);
        }
    }
    private void onCancelClick(View v) {
        fragment.dismiss();
    }
    private void onAgreeClick(View v) {
        // Each view model is null-checked on its own, so the fragment may hold any mix of them.
        // Dismissal happens only after every present one has been signalled.
        if (fragment.addYourHomeViewModel != null) {
            fragment.addYourHomeViewModel.isDatePickerVisible().postValue(true);
        }
        if (fragment.mySettingViewModel != null) {
            fragment.mySettingViewModel.flagSaved.postValue(true);
        }
        if (fragment.moveOutViewModel != null) {
            fragment.moveOutViewModel.handleAction(new MoveOutAction.ChangeAgreeToRulesStatus("", true));
        }
        fragment.dismiss();

    }

    private void onCloseClick(View v) {
        fragment.dismiss();
    }
}
