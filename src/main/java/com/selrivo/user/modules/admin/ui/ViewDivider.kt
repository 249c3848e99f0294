/*
 * Draws a horizontal divider under each visible child except the last. The divider spans the
 * list's width inside its left and right padding. It starts below the child's bottom margin and is
 * as tall as the drawable's intrinsic height.
 */
package com.selrivo.user.modules.admin.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ViewDivider(val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val offsetStartHorizontal = parent.paddingLeft
        val offsetEndHorizontal = parent.width - parent.paddingRight
        // With 3 children the index runs 0..1, so no line follows the last one, and with 0
        // children the range is empty.
        for (index in 0 until parent.childCount - 1) {
            val vignette = parent.getChildAt(index)
            val layoutParams = vignette.layoutParams as RecyclerView.LayoutParams
            val topVertical = vignette.bottom + layoutParams.bottomMargin
            val bottomVertical = topVertical + mDivider.intrinsicHeight
            mDivider.setBounds(offsetStartHorizontal, topVertical, offsetEndHorizontal, bottomVertical)
            mDivider.draw(canvas)
        }
    }
}
