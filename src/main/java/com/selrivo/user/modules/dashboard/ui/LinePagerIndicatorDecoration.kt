/*
 * Draws one horizontal bar in text_layer_1, centred near the bottom of a RecyclerView beneath its
 * item views and sized from the adapter's item count. getItemOffsets forces a zero bottom offset,
 * so the items get no extra room for the bar.
 */
package com.selrivo.user.modules.dashboard.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R

class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // Worked example: 5 adapter items give itemCount 4, so the bar is 64 pixels wide and 48
        // pixels tall and ends 16 pixels above the bottom padding. It is drawn 3 times on the same
        // rectangle. Fewer than 3 items draw nothing.
        val itemCount = (adapter?.itemCount ?: 0) - 1

        // Determine the position of the line for the next item
        val nextLinePosition = Math.max(0, itemCount - 1)


        val parentWidth = parent.width
        val parentHeight = parent.height

        val lineColor = ContextCompat.getColor(parent.context, R.color.text_layer_1)
        val paint = Paint().apply {
            color = lineColor
            strokeWidth = 16f
        }

        val totalItemsWidth = itemCount * 16f
        val indicatorLeft = (parentWidth - totalItemsWidth) / 2f
        val indicatorBottom = parentHeight - parent.paddingBottom - 16f

        for (i in 0 until nextLinePosition.coerceAtLeast(0)) {
            val left = indicatorLeft

            c.drawRect(left, indicatorBottom - 48f, left + totalItemsWidth, indicatorBottom, paint)
        }
    }


    companion object {

        private val density = Resources.getSystem().displayMetrics.density
    }
}
