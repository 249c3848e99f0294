/*
 * Draws a single anti-aliased oval using the default Paint settings, centred horizontally within
 * the padding.
 */
package com.selrivo.user.modules.admin.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CustomProgressView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        var wantedWidth = width
        var wantedHeight = height
        // Drawable area inside the padding; the height is doubled for the half-circle arc
        wantedWidth = canvas.width - paddingLeft - paddingRight
        wantedHeight = 2 * (canvas.height - paddingTop - paddingBottom)
        val circleRadius = (min(wantedWidth, wantedHeight) * 1f)
        val circleRect = RectF(0f, 0f, circleRadius, circleRadius)
        // The shorter of the two sizes becomes the oval's diameter. For example, a 300x100 view
        // with no padding gives 300 and 200, so a 200x200 oval is shifted 50 pixels right, and
        // only its top half fits in the 100-pixel height.
        circleRect.offset(
            (wantedWidth - circleRect.width()) / 2f + paddingLeft,
            (wantedHeight - circleRect.height()) / 2f + paddingTop
        )
        canvas.drawOval(circleRect, arcPaint)
    }
}
