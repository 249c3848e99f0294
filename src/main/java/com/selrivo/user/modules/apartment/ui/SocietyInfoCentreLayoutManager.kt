/*
 * A linear list layout that reports it cannot scroll vertically, so the list itself never scrolls.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SocietyInfoCentreLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
