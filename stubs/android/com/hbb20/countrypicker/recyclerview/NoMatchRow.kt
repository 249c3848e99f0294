// Stand-in for the country picker library's NoMatchRow (com.hbb20 country picker, not served by any
// registry here): the row shown when a search matches no country, with its message in a TextView
// whose id is the resource id tvMsg (looked up by name, so this file builds before that id exists).
package com.hbb20.countrypicker.recyclerview

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

class NoMatchRow(context: Context) : FrameLayout(context) {
    private val message = TextView(context).apply {
        id = resources.getIdentifier("tvMsg", "id", context.packageName)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    var noMatchAckText: String = ""
        set(value) {
            field = value
            message.text = value
        }

    init {
        addView(message)
    }
}
