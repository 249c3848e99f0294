/*
 * Shows at most five onboarding cards in a grid, each row labelled with its card's header. Every
 * count and bind fetches the data again through the OnClick callback, so the grid reflects
 * whatever response the callback returns at that moment. The callback must be assigned before the
 * RecyclerView first asks for a count or a view.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R

class LaunchpadGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {


    /**
     * Must be set before the adapter is attached. It also has to be a Context, because view
     * inflation casts it to one.
     */
    lateinit var onclick: OnClick

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The context comes from the callback, not from parent, so an OnClick that is not a
        // Context fails here with a ClassCastException.
        val inflater: LayoutInflater = LayoutInflater.from(onclick as Context)
        val dialogView = inflater.inflate(R.layout.item_grid_launchpad, parent, false)
        return LaunchpadViewHolder(dialogView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LaunchpadViewHolder
        // The position always stays below the list size, because getItemCount never reports more
        // rows than the list holds.
        val gridData = onclick.onItemClick().onboardingCard[position]


        viewHolder.launchPadLabel.text = gridData.onboardingHeader

    }

    inner class LaunchpadViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val launchPadImage: ImageView = itemView.findViewById<AppCompatImageView>(R.id.imvLaunchPad)!!
        val launchPadLabel: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvLauchPad)!!
        val completeLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clComplete)!!

    }


    /**
     * Caps the grid at five rows: eight cards give 5 rows, and three cards give 3.
     */
    override fun getItemCount(): Int {
        val size = onclick.onItemClick().onboardingCard.size
        return if (size>5)
            5
            else
                size
    }

    /**
     * Supplies the onboarding response on demand rather than handling clicks.
     */
    interface OnClick {
        fun onItemClick():GetOnBoardingResponse

    }
}
