/*
 * In the grid, position 0 takes two spans and every other position takes one.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.recyclerview.widget.GridLayoutManager

class HandleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
