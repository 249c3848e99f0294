/*
 * Draws an image span centred on the middle of the text's ascent-to-descent band rather than
 * sitting on the baseline. It does this by moving the canvas to the computed top and drawing the
 * span's drawable there.
 */
package com.selrivo.user.common.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** An image span drawn centred on the text line rather than on its baseline. */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The text middle is y + (descent + ascent) / 2, and bounds.bottom / 2 is used as half the
        // image height. Example: ascent -40, descent 10 and a 30-high image give y - 15 - 15, so
        // the image covers y-30 to y, centred on y-15.
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from shifting whatever is drawn after this span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
