/*
 * Opens one of two fixed web pages through CustomTabHelper on click, chosen by the index given at
 * construction: 0 opens the privacy policy and any other value opens the terms and conditions.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import com.selrivo.user.common.ui.CustomTabHelper;

/**
 * Handles all the clicks on legal links.
 */
public final class ForgotPasswordLinkClickListener implements View.OnClickListener {

    public final int                    index;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordLinkClickListener(ForgotPasswordFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (index) {

            case 0:
                // While the fragment has no activity the click does nothing, since openUrl needs
                // it.
                if (null != fragment.activity) {
                    CustomTabHelper
                            .openUrl(fragment.activity, "https://residentapp.example/privacy-policy/");
                }
                break;

            // Every index other than 0 lands here, not only 1.
            default:
                if (null != fragment.activity) {
                    CustomTabHelper.openUrl(fragment.activity,
                            "https://residentapp.example/terms-and-conditions/");
                }
                break;
        }
    }
}
