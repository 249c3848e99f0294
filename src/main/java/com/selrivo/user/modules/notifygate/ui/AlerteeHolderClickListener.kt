/*
 * Sends taps on an AlerteeAdapter.ViewHolder2 row to the adapter's listener. Type 0 reports the
 * row's checkbox state through onCheckedChange. Any other type reports an approve tap through
 * onApproveClick. Both paths ignore the tap while absoluteAdapterPosition is -1, the value
 * RecyclerView gives a holder that has been removed or not yet bound, so the listener never gets
 * an invalid index.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View

public class AlerteeHolderClickListener : View.OnClickListener {
    val holder: AlerteeAdapter.ViewHolder2

    val adapter: AlerteeAdapter

    // Selects which click action this listener performs
    val type: Int

    constructor(
        holder: AlerteeAdapter.ViewHolder2,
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
                    // The listener receives the box's state as toggled by the tap, and the box
                    // keeps that state.
                    val checked = this.holder.binding.checkbox.isChecked
                    this.adapter.listener.onCheckedChange(absoluteAdapterPosition, checked)
                    this.holder.binding.checkbox.isChecked = checked
                }
            }
            else -> {
                // Any type other than 0 counts as an approve tap.
                if (this.holder.absoluteAdapterPosition != -1) {
                    val absoluteAdapterPosition = this.holder.absoluteAdapterPosition
                    this.adapter.listener.onApproveClick(absoluteAdapterPosition)
                }
            }
        }
    }
}
