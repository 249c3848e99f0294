package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spaces the pages of the guide pagers apart, so that the neighbouring pages that show in the
 * padding stay separate from the current one.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * Resources.getSystem().displayMetrics.density).roundToInt()
        outRect.left = space
        outRect.right = space
    }
}
