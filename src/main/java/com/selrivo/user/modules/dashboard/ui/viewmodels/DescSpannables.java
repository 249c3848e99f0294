/*
 * Immutable holder for a description in three forms: a styled headline, a styled detail and the
 * same text unstyled.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import android.text.Spannable;
import android.text.SpannableString;

public class DescSpannables {

    public final Spannable detail;

    public final Spannable headline;

    public final String plainText;

    /**
     * The arguments come as headline, plain text, detail, which differs from the field order
     * above.
     */
    public DescSpannables(SpannableString spannableString, String ss, SpannableString spannableString2) {
        headline = spannableString;
        plainText = ss;
        detail = spannableString2;
    }

}
