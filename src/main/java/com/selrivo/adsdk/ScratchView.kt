/*
 * The scratch surface is a separate ARGB layer bitmap, built lazily in onDraw at the view's size.
 * Its pixels come from bitmap stretched to fill, or light grey. Touch strokes are drawn on that
 * layer through a CLEAR paint, which turns pixels transparent and shows the views beneath. After
 * each lifted finger the transparent share is sampled and reported. Both layer and layerCanvas
 * stay null until the first draw with a non-zero size.
 */
package com.selrivo.adsdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Scratch card layer: [bitmap] (grey while unset) is drawn over the views below, and a finger
 * drag erases it. The listener hears the first touch, the revealed share after each stroke and
 * the full reveal ([clear]).
 */
class ScratchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface IRevealListener {
        fun onScratchStarted()
        fun onRevealed(tv: ScratchView?)
        fun onRevealPercentChangedListener(siv: ScratchView?, percent: Float)
    }

    var overlayWidth = 0f
    var overlayHeight = 0f

    /** The overlay image; setting it draws a fresh, unscratched layer. */
    var bitmap: Bitmap? = null
        set(value) {
            field = value
            // Dropping the layer makes the next onDraw rebuild it from the new image, which also
            // throws away any scratching done so far.
            layer = null
            invalidate()
        }

    private var revealListener: IRevealListener? = null
    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private val path = Path()
    private var started = false
    /**
     * A CLEAR transfer mode sets every pixel the stroke covers to transparent. The stroke is 60
     * pixels wide with round ends and joins, so strokes leave smooth bands.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeWidth = 60f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun setRevealListener(listener: IRevealListener?) {
        revealListener = listener
    }

    /** Removes the whole layer at once. */
    fun clear() {
        // If nothing has been drawn yet there is no layer to erase, but the listener is still told
        // the card is revealed.
        layer?.eraseColor(Color.TRANSPARENT)
        invalidate()
        revealListener?.onRevealed(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bitmap.createBitmap throws for a zero width or height, so no layer is built before
        // layout.
        if (width <= 0 || height <= 0) return
        // The layer is kept between draws so earlier erasures persist. It is rebuilt only after
        // bitmap is set again.
        val current = layer ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { created ->
            val c = Canvas(created)
            val source = bitmap
            if (source != null) {
                c.drawBitmap(source, null, Rect(0, 0, width, height), null)
            } else {
                c.drawColor(Color.LTGRAY)
            }
            layer = created
            layerCanvas = c
        }
        canvas.drawBitmap(current, 0f, 0f, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // onScratchStarted fires once for the life of the view. Neither clear nor a new
                // bitmap resets started.
                if (!started) {
                    started = true
                    revealListener?.onScratchStarted()
                }
                // Each press starts a fresh path, and every move redraws that whole stroke from
                // its start.
                path.reset()
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                // Before the first draw layerCanvas is null, so moves erase nothing yet.
                layerCanvas?.drawPath(path, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                layerCanvas?.drawPath(path, erasePaint)
                invalidate()
                revealListener?.onRevealPercentChangedListener(this, revealedPercent())
            }
        }
        // Returning true claims the gesture, so the view keeps getting the move and up events.
        return true
    }

    /** Share of the layer already erased, from 0 to 1, sampled on a grid. */
    private fun revealedPercent(): Float {
        val current = layer ?: return 0f
        var total = 0
        var clear = 0
        // Only every 8th pixel along each row and column is read. A 400 by 200 layer takes 50 × 25
        // = 1250 samples.
        val step = 8
        var y = 0
        while (y < current.height) {
            var x = 0
            while (x < current.width) {
                total++
                if (Color.alpha(current.getPixel(x, y)) == 0) clear++
                x += step
            }
            y += step
        }
        return if (total == 0) 0f else clear.toFloat() / total
    }
}
