/*
 * Sends taps on an AlerteeAdapter.ViewHolder row to the adapter's listener. Type 0 reports a
 * delete for the row's position. Any other type reports a status tap and passes the row's
 * textViewPending view along with it. Each path skips the tap when absoluteAdapterPosition is -1,
 * the value RecyclerView returns for a holder that is no longer tied to an adapter item.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

public class AlerteeAdapterClickListener : View.OnClickListener {
    val holder: AlerteeAdapter.ViewHolder

    val adapter: AlerteeAdapter

    // Selects which click action this listener performs
    val type: Int

    constructor(
        holder: AlerteeAdapter.ViewHolder,
        adapter: AlerteeAdapter,
        type: Int
    ) {
        this.holder = holder
        this.adapter = adapter
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (this.holder.absoluteAdapterPosition != -1) {
                    val absoluteAdapterPosition = this.holder.absoluteAdapterPosition
                    this.adapter.listener.onDeleteClick(absoluteAdapterPosition)
                }
            }
            else -> {
                // Every type other than 0 lands here, so an unexpected type value acts as a status
                // tap.
                if (this.holder.absoluteAdapterPosition != -1) {
                    val absoluteAdapterPosition = this.holder.absoluteAdapterPosition
                    val textViewPending = this.holder.binding.textViewPending
                    this.adapter.listener.onStatusClick(textViewPending, absoluteAdapterPosition)
                }
            }
        }
    }
}
