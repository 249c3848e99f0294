/*
 * Item decoration that adds no spacing around RecyclerView items.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MiddleDividerItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Indexed assignment calls Rect.set(left, top, right, bottom), so all four insets are
        // zero.
        outRect[0, 0, 0] = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
    }

    companion object
}
