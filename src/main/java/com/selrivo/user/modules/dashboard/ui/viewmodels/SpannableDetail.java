package com.selrivo.user.modules.dashboard.ui.viewmodels;

/**
 * One span found while parsing tagged text in CommonUtility.formatSpannableString: type 0 belongs
 * to the text before an image url, type 1 to the text after it. A text span has spannableString
 * set (coloured, and struck through when built with the strike constructor); an image span has
 * spannableString null and imageId set.
 */
public class SpannableDetail {
    public final int spannableType;
    public final int spannableStartIndex;
    public final String spannableString;
    public final int imageId;
    public final boolean strikeThroughSpan;

    /** Image span covering the one character at startIndex. */
    public SpannableDetail(int spannableType, int spannableStartIndex, int imageId) {
        this(spannableType, spannableStartIndex, null, imageId, false);
    }

    /** Coloured text span. */
    public SpannableDetail(int spannableType, int spannableStartIndex, String spannableString) {
        this(spannableType, spannableStartIndex, spannableString, 0, false);
    }

    /** Coloured and struck-through text span. */
    public SpannableDetail(int spannableType, int spannableStartIndex, String spannableString, int imageId) {
        this(spannableType, spannableStartIndex, spannableString, imageId, true);
    }

    private SpannableDetail(int spannableType, int spannableStartIndex, String spannableString, int imageId,
                            boolean strikeThroughSpan) {
        this.spannableType = spannableType;
        this.spannableStartIndex = spannableStartIndex;
        this.spannableString = spannableString;
        this.imageId = imageId;
        this.strikeThroughSpan = strikeThroughSpan;
    }
}
