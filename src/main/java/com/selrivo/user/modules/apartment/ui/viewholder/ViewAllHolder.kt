/*
 * RecyclerView view holder that adds nothing beyond the item view it wraps.
 */
package com.selrivo.user.modules.apartment.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewAllHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
