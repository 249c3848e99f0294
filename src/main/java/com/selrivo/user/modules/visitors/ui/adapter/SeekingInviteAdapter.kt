/*
 * Shows a list of SeekerVisits in a RecyclerView with two row layouts, chosen by each item's
 * viewType: 0 gets the full invite card and any other value gets the compact pass row. The card
 * fills in a status badge, the time of the last status action, the host name, up to three
 * description slots and a status icon, and wires up its buttons. Taps reach the host screen only
 * through the ButtonClickListener passed in. They go either directly or through
 * SeekingInviteClickListener, which reads the SeekerVisits from the clicked view's tag.
 */
package com.selrivo.user.modules.visitors.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.databinding.ItemLayoutAmenityPassBinding
import com.selrivo.user.databinding.ItemSeekInviteBinding
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.utilities.CommonUtility

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SeekingInviteAdapter(val items: ArrayList<SeekerVisits>,
                           val context: Context,
                           val buttonClickListener: ButtonClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =  items.size

    /**
     * Returns the item's own viewType. onCreateViewHolder and onBindViewHolder compare it with
     * VIEW_TAG to pick the kind of row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.viewType
    }

    /**
     * Picks the holder cast with the same VIEW_TAG test that onCreateViewHolder uses, so the cast
     * matches the created layout as long as an item's viewType does not change. A holder that is
     * not a BaseViewHolder makes the first cast throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder
        if(items[position].viewType == VIEW_TAG) {
            holder as ViewHolder
            holder.onBind(position)
        }
        else {
            holder as PassViewHolder
            holder.onBind(position)
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply while RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == VIEW_TAG) {
            val itemBinding =
                ItemSeekInviteBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(com.selrivo.user.R.layout.item_seek_invite, parent, false)
                )
            return ViewHolder(itemBinding)
        }
        else {
            val itemBinding =
                ItemLayoutAmenityPassBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(com.selrivo.user.R.layout.item_layout_amenity_pass, parent, false)
                )
            return PassViewHolder(itemBinding)
        }
    }

    /**
     * Full invite card. It keeps references to its binding's views so that onBind only sets data,
     * listeners and visibility.
     */
    inner class ViewHolder(binding: ItemSeekInviteBinding):
        BaseViewHolder(binding.root) {
        val hostNameView: TextView = binding.textView41
        val statusView: TextView = binding.textView42
        val statusTimeView: TextView = binding.statusSpannable
        val description1View: TextView = binding.textView44
        val description2View: TextView = binding.textView45
        val description3View: TextView = binding.textView46
        val icon1: ImageView = binding.imvdesc1
        val deleteButton: ConstraintLayout = binding.deleteButtonCl
        val reSeekButton: ConstraintLayout = binding.reSeekButtonCl
        val icon2: ImageView = binding.imvdesc2
        val icon3: ImageView = binding.imvdesc3
        val description1Layout: RelativeLayout = binding.desc1
        val description2Layout: RelativeLayout = binding.desc2
        val description3Layout: RelativeLayout = binding.desc3
        val statusIcon: ImageView = binding.imageView9
        val cardView: CardView = binding.cardView

        override fun onBind(position: Int) {
            super.onBind(position)
            val item = items[position]

            val statusDetails = item.statusDetails

            // The badge shows only when statusText is non-empty. In that case statusColor must be
            // a string that Color.parseColor accepts, or the call throws. The tint colors the
            // rounded background set on the line before it.
            if(statusDetails != null && !TextUtils.isEmpty(statusDetails.statusText)) {
                statusView.text = statusDetails.statusText
                statusView.setBackgroundResource(com.selrivo.user.R.drawable.bg_status_white_rounded)
                statusView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(statusDetails.statusColor))
                statusView.visible()
            }
            else {
                statusView.gone()
            }

            // A tap on the card shares the pass.
            cardView.setOnClickListener {
                buttonClickListener.onShareClick(item)
            }

            val statusActionTime = item.statusActionTime

            // statusActionTime is read as Unix seconds and scaled to milliseconds for Date. For
            // example, 3600 becomes 3,600,000 ms, which shows as 1:00 AM when the device time zone
            // is UTC. The pattern uses the default locale and time zone.
            if (statusActionTime!=null){
                val date = Date(statusActionTime.toInt()*1000L)

                val dateString = SimpleDateFormat("h:mm a").format(date)
                statusTimeView.text = dateString
                statusTimeView.visible()
            }
            else {
                statusTimeView.gone()
            }

            hostNameView.text =
                CommonUtility.capitalizeFirst(item.hostName)


            // A missing or empty description list hides all three slots, because a recycled card
            // may still show slots from the item it held before.
            if (item.description==null || item.description?.isEmpty() == true) {
                description1Layout.gone()
                description2Layout.gone()
                description3Layout.gone()
            } else {
                // count is post-incremented, so the first entry takes branch 0, the second branch
                // 1 and the third branch 2. A fourth or later entry matches no branch and is not
                // shown. Each branch hides the slots after it: a one-entry list leaves slots 2 and
                // 3 hidden, and a two-entry list leaves slot 3 hidden.
                var count = 0
                item.description?.forEach {
                    when (count++) {
                        0 -> {
                            // staticPic must be non-null or the !! throws. The checks are
                            // substring tests tried in the order TIME, LOCATION, NUMBER, so a
                            // staticPic containing both TIME and LOCATION gets the time icon. An
                            // entry with an empty value, or with none of these words, hides its
                            // slot.
                            if(it.staticPic!!.contains("TIME") && !TextUtils.isEmpty(it.value)) {
                                description1View.text = it.value
                                icon1.setImageResource(com.selrivo.user.R.drawable.icon_time)
                                description1View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description1Layout.visible()
                            }
                            else if(it.staticPic!!.contains("LOCATION") && !TextUtils.isEmpty(it.value)) {
                                description1View.text = it.value
                                icon1.setImageResource(com.selrivo.user.R.drawable.icon_location)
                                description1View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description1Layout.visible()
                            }
                            else if(it.staticPic!!.contains("NUMBER") && !TextUtils.isEmpty(it.value)) {
                                val phoneNumber = it.value

                                // In the first slot a number is underlined over its full length
                                // and drawn in selriVoThemeTextColor with the pin icon.
                                phoneNumber?.let { number ->
                                    icon1.setImageResource(com.selrivo.user.R.drawable.pin_icon)
                                    val mobileNumber = SpannableString(number)
                                    mobileNumber.setSpan(UnderlineSpan(), 0, number.length, 0)
                                    description1View.text = mobileNumber
                                    description1View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.selriVoThemeTextColor))
                                    description1Layout.visible()
                                }
                            }
                            else {
                                description1Layout.gone()
                            }
                            description2Layout.gone()
                            description3Layout.gone()
                        }
                        1 -> {
                            if(it.staticPic!!.contains("TIME") && !TextUtils.isEmpty(it.value)) {
                                description2View.text = it.value
                                icon2.setImageResource(com.selrivo.user.R.drawable.icon_time)
                                description2View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description2Layout.visible()
                            }
                            else if(it.staticPic!!.contains("LOCATION") && !TextUtils.isEmpty(it.value)) {
                                description2View.text = it.value
                                icon2.setImageResource(com.selrivo.user.R.drawable.icon_location)
                                description2View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description2Layout.visible()
                            }
                            else if(it.staticPic!!.contains("NUMBER") && !TextUtils.isEmpty(it.value)) {
                                description2View.text = it.value
                                icon2.setImageResource(com.selrivo.user.R.drawable.icon_location)
                                description2View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.theme_text_color))
                                description2Layout.visible()
                            }
                            else {
                                description2Layout.gone()
                            }
                            description3Layout.gone()
                        }
                        2 -> {
                            if(it.staticPic!!.contains("TIME") && !TextUtils.isEmpty(it.value)) {
                                description3View.text = it.value
                                icon3.setImageResource(com.selrivo.user.R.drawable.icon_time)
                                description3View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description3Layout.visible()
                            }
                            else if(it.staticPic!!.contains("LOCATION") && !TextUtils.isEmpty(it.value)) {
                                description3View.text = it.value
                                icon3.setImageResource(com.selrivo.user.R.drawable.icon_location)
                                description3View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.disable_grey))
                                description3Layout.visible()
                            }
                            else if(it.staticPic!!.contains("NUMBER") && !TextUtils.isEmpty(it.value)) {
                                description3View.text = it.value
                                icon3.setImageResource(com.selrivo.user.R.drawable.icon_location)
                                description3View.setTextColor(ContextCompat.getColor(context, com.selrivo.user.R.color.theme_text_color))
                                description3Layout.visible()
                            }
                            else {
                                description3Layout.gone()
                            }
                        }
                    }
                }
            }

            // Runs after the description loop, so PASSEXPIRED and VISITED hide slot 1 even when a
            // description filled it. REQUESTED hides the icon. A status outside these five cases
            // leaves the icon's image and visibility as the view last had them.
            when(item.status) {
                "REQUESTED" -> {
                    statusIcon.gone()
                }
                "REJECTED" -> {
                    statusIcon.setImageResource(com.selrivo.user.R.drawable.icon_approved)
                    statusIcon.visible()
                }
                "PASSEXPIRED" -> {
                    statusIcon.setImageResource(com.selrivo.user.R.drawable.icon_approved)
                    statusIcon.visible()
                    description1Layout.gone()
                }
                "VISITED" -> {
                    statusIcon.setImageResource(com.selrivo.user.R.drawable.icon_approved)
                    statusIcon.visible()
                    description1Layout.gone()
                }
                "APPROVED" -> {
                    statusIcon.visible()
                    statusIcon.setImageResource(com.selrivo.user.R.drawable.icon_rejected)
                }
            }

            // The item goes into the tag because SeekingInviteClickListener reads it back from the
            // clicked view. RESEEK_TAG is non-zero, so the click takes the re-seek branch and
            // calls onReSeekClick.
            reSeekButton.tag = item
            reSeekButton.setOnClickListener(SeekingInviteClickListener(this@SeekingInviteAdapter, RESEEK_TAG))

            // The delete button also carries the item in its tag. Its ActionClickListener is built
            // with type 0, this adapter and this holder.
            deleteButton.tag = item
            deleteButton.setOnClickListener(ActionClickListener(0, this@SeekingInviteAdapter, this))

        }

        override fun bindContent() {
        }
    } // end Main Content ViewHolder


    /**
     * Compact pass row, used for any viewType other than VIEW_TAG.
     */
    inner class PassViewHolder(val binding: ItemLayoutAmenityPassBinding):
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)
            // Every pass row binds the item at its own position and shows that item's
            // residentId as its title.
            val item = items[position]
            binding.title.text = item.residentId.toString()
            // PASS_TAG is 0, so this click goes to onPassClick, which takes no item; that is why
            // no tag is set here.
            binding.icon.setOnClickListener(SeekingInviteClickListener(this@SeekingInviteAdapter,
                PASS_TAG))
        }

        override fun bindContent() {
        }
    }


    /**
     * Callbacks for the host screen. onReSeekClick and onPassClick are reached through
     * SeekingInviteClickListener, onShareClick through the card tap and onDeleteClick through the delete button.
     */
    interface ButtonClickListener {
        fun onReSeekClick(item: SeekerVisits)
        fun onPassClick()
        fun onDeleteClick(item: SeekerVisits, position: Int)
        fun onShareClick(item: SeekerVisits)
    }

    /**
     * PASS_TAG and VIEW_TAG share the value 0 but serve different purposes. PASS_TAG is a click
     * type for SeekingInviteClickListener, and VIEW_TAG is a view type for this adapter.
     */
    companion object {
        private const val PASS_TAG = 0
        private const val RESEEK_TAG = 1
        private const val VIEW_TAG = 0
    }
}
