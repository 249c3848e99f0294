/*
 * Routes taps on seeking-invite rows to the adapter's ButtonClickListener. Click type 0 calls
 * onPassClick; any other type reads the SeekerVisits from the view's tag, and the cast throws if
 * it is missing, then calls onReSeekClick.
 */
package com.selrivo.user.modules.visitors.ui.adapter

import android.view.View

import com.selrivo.user.modules.visitors.entity.SeekerVisits

class SeekingInviteClickListener(private val adapter: SeekingInviteAdapter, private val clickType: Int):
    View.OnClickListener{
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> {
                // Pass Click
                adapter.buttonClickListener.onPassClick()
            }
            else -> {
                val item: SeekerVisits = v?.tag as SeekerVisits
                adapter.buttonClickListener.onReSeekClick(item)
            }
        }
    }
}
