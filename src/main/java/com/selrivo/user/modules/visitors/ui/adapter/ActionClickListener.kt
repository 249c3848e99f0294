/*
 * Routes a single click listener to one of two actions picked by mode. In mode 0 it hands the
 * clicked row's SeekerVisits and its adapter position to the adapter's buttonClickListener for
 * deletion. In any other mode it closes a dialog and opens the subscription plans screen.
 */
package com.selrivo.user.modules.visitors.ui.adapter

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.visitors.entity.SeekerVisits

/**
 * The first and second arguments must match the mode: an adapter and its ViewHolder for 0, or a
 * Dialog and a FragmentActivity otherwise. If they don't match, the click throws
 * ClassCastException.
 */
class ActionClickListener(val mode: Int, val first: Any, val second: Any) : View.OnClickListener {


    override fun onClick(view: View) {
        when (mode) {
            // mode 0: seeker visit row click; otherwise: dialog action opening subscription plans
            0 -> {
                val listener = first as SeekingInviteAdapter
                val myViewHolder = second as SeekingInviteAdapter.ViewHolder
                // The clicked view's tag must hold the SeekerVisits to delete, and the adapter
                // position is read at click time.
                val seekerVisits = view.tag as SeekerVisits
                listener.buttonClickListener.onDeleteClick(seekerVisits, myViewHolder.absoluteAdapterPosition)
            }
            else -> {
                val dialog = first as Dialog
                val context = second as Context
                dialog.dismiss()
                FeatureNavigation.dispatchNavigation(SubscriptionPlanActionModel((context as FragmentActivity), "notification settings"))
            }
        }
    }
}
