/*
 * Lists notify-gate cards, with one row for each entry in the shared allCities list. Binding only
 * changes the layout margins of the first card, giving it a wider start gap; no tile content is
 * set here.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.adsdk.R

class NotifyGateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val dialogView = inflater.inflate(com.selrivo.user.R.layout.item_notifygate_cards, parent, false)
        return NotifyGateViewHolder(dialogView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotifyGateViewHolder
        // Only the first row gets margins of 15, 8, 8 and 8, applied left, top, right and bottom
        // in pixels, so the first card sits further from the start edge than the spacing between
        // cards.
        if (position == 0){
            val params = viewHolder.cardView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                15,
                8,
                8,
                8
            )
            // Changing the layout params does not re-measure the view on its own, so a new layout
            // pass is requested for the new margins to take effect.
            viewHolder.cardView.requestLayout()
        }

    }

    inner class NotifyGateViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {
        val tileImage: AppCompatImageView = mView.findViewById<AppCompatImageView>(com.selrivo.user.R.id.communityTileImage)!!
        val tileTitle: TextView = mView.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.selrivo.user.R.id.communityTileTitle)!!
        /**
         * This id comes through the imported R, while the other two views use com.selrivo.user.R.
         */
        val cardView: CardView = mView.findViewById<CardView>(R.id.cardview)!!

    }


    /**
     * The row count follows the size of the shared allCities list, not any list held by this
     * adapter.
     */
    override fun getItemCount(): Int {
        return PrototypeApp.shared.allCities.size
    }
}
