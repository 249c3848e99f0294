/*
 * Binds a list of SecurityContact items into one of three row layouts. The layout is chosen once
 * per adapter from the type string, not per item, so every row of an adapter instance uses the
 * same holder class. ListAdapter diffs each submitted list with BlockDiffer, and onBindViewHolder
 * hands each position to that holder's onBind. Row taps are not handled here: each holder forwards
 * them to the Listener with the current bindingAdapterPosition, which the caller maps back to its
 * own list. The context captured while holders are created is reused by ViewHolder2 to resolve
 * tint colours.
 */
package com.selrivo.user.modules.notifygate.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemAlerteeBinding
import com.selrivo.user.databinding.ItemDisabledAlerteeBinding
import com.selrivo.user.databinding.ItemSecurityAlertBinding
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact
import com.selrivo.user.R

/**
 * The type string is compared against fixed literals in onCreateViewHolder and again in each
 * holder. Any value other than "type_activity" or "type_fragment_approved" falls through to the
 * disabled row layout.
 */
class AlerteeAdapter(
    val type: String,
    val listener: Listener
) : ListAdapter<SecurityContact, RecyclerView.ViewHolder>(BlockDiffer) {

    /**
     * Set from the parent in onCreateViewHolder. Because a holder is always created before it is
     * bound, this is initialised before ViewHolder2 reads it for colours.
     */
    lateinit var context: Context

    /**
     * Rows are matched by contactid, so a contact whose fields change is rebound in place rather
     * than removed and reinserted. Contents are compared with equals, so any differing field
     * triggers a rebind.
     */
    object BlockDiffer : DiffUtil.ItemCallback<SecurityContact>() {
        override fun areItemsTheSame(
            oldItem: SecurityContact,
            newItem: SecurityContact
        ) = oldItem.contactid == newItem.contactid

        override fun areContentsTheSame(
            oldItem: SecurityContact,
            newItem: SecurityContact
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // getItemViewType is not overridden, so viewType is ignored and the layout depends only on
        // the adapter's type.
        return when {

            type == "type_activity" -> {

                val binding =
                    ItemAlerteeBinding.inflate(inflater, parent, false)

                ViewHolder(binding, type)
            }

            type == "type_fragment_approved" -> {

                val binding =
                    ItemSecurityAlertBinding.inflate(inflater, parent, false)

                ViewHolder2(binding, type)
            }

            else -> {

                val binding =
                    ItemDisabledAlerteeBinding.inflate(inflater, parent, false)

                ViewHolder3(binding, type)
            }
        }
    }

    /**
     * Row for "type_activity": shows name and mobile, a delete icon and a pending label.
     */
    inner class ViewHolder(
        val binding: ItemAlerteeBinding,
        val type: String
    ) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val contact = getItem(position)

            when {

                type == "type_activity" -> {

                    binding.nameText.text = contact.name
                    binding.flatText.text = contact.mobile

                    // Guard contacts ("G") cannot be acted on, so the icon is hidden for them
                    if (
                        contact.recordType != null &&
                        "G" == contact.recordType
                    ) {

                        binding.photo.visibility = View.GONE

                    } else {

                        binding.photo.visibility = View.VISIBLE
                    }

                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move. It is RecyclerView.NO_POSITION (-1) once the
                    // holder has been removed.
                    binding.photo.setOnClickListener {
                        listener.onDeleteClick(bindingAdapterPosition)
                    }

                    // The pending label appears only for the exact status "PENDING_APPROVAL". Any
                    // other value, including null, hides it.
                    if (
                        "PENDING_APPROVAL" ==
                        contact.contactStatus
                    ) {

                        binding.textViewPending.setVisible()

                        // Tap handling is delegated to AlerteeAdapterClickListener, which receives
                        // this holder, the adapter and the value 1.
                        binding.textViewPending.setOnClickListener(AlerteeAdapterClickListener(this, this@AlerteeAdapter, 1))

                    } else {

                        binding.textViewPending.setGone()
                    }
                }

                type == "type_fragment_pending" -> {

                    binding.nameText.text = contact.name

                    binding.textViewPending.setOnClickListener {
                        listener.onStatusClick(binding.textViewPending, bindingAdapterPosition)
                    }
                }
            }
        }

        override fun bindContent() {}
    }

    /**
     * Checkbox row for "type_fragment_approved"; the box state comes from contact.isChecked.
     */
    inner class ViewHolder2(
        val binding: ItemSecurityAlertBinding,
        val type: String
    ) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val contact = getItem(position)

            if (type == "type_fragment_approved") {

                binding.checkbox.apply {

                    // Both listeners are cleared before the state is restored. Otherwise setting
                    // isChecked on a recycled row would report a change to the Listener through
                    // the previous item's listener.
                    setOnCheckedChangeListener(null)
                    setOnClickListener(null)

                    val newState = contact.isChecked

                    // Writes only when the state differs, avoiding a redundant state change.
                    if (isChecked != newState) {
                        isChecked = newState
                    }

                    // Guard ("G") rows get the grey tint and all others the widget colour. Colours
                    // are resolved through the adapter's context.
                    if (
                        contact.recordType != null &&
                        "G" == contact.recordType
                    ) {

                        buttonTintList =
                            ColorStateList.valueOf(
                                this@AlerteeAdapter.context.resources.getColor(R.color.button_grey_1)
                            )

                    } else {

                        buttonTintList =
                            ColorStateList.valueOf(
                                this@AlerteeAdapter.context.resources.getColor(R.color.widget_color)
                            )
                    }

                    // For guard rows a tap reports onDeleteClick and no checked listener is
                    // attached. The box still toggles visually, but the Listener is not told of a
                    // check change.
                    if ("G" == contact.recordType) {

                        setOnClickListener {
                            listener.onDeleteClick(bindingAdapterPosition)
                        }

                    } else {

                        setOnCheckedChangeListener { _, isChecked ->
                            listener.onCheckedChange(bindingAdapterPosition, isChecked)
                        }
                    }
                }

                binding.messageText.text = contact.name

                // The alert icon reports a status click and passes messageText as the view.
                binding.alertIcon.setOnClickListener {
                    listener.onStatusClick(binding.messageText, bindingAdapterPosition)
                }
            }
        }

        override fun bindContent() {}
    }

    /**
     * Row for every other type. It fills its views only when the type is "type_fragment_pending";
     * for any other type the inflated defaults remain.
     */
    inner class ViewHolder3(
        val binding: ItemDisabledAlerteeBinding,
        val type: String
    ) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val contact = getItem(position)

            if (type == "type_fragment_pending") {

                binding.nameText.text = contact.name

                binding.flatText.setOnClickListener {
                    listener.onStatusClick(binding.flatText, bindingAdapterPosition)
                }
            }
        }

        override fun bindContent() {}
    }

    companion object {}

    /**
     * The cast holds because every holder returned by onCreateViewHolder extends BaseViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseViewHolder).onBind(position)
    }

    /**
     * Every callback receives an adapter position. onStatusClick also receives the TextView tied
     * to the tapped row.
     */
    interface Listener {
        fun onDeleteClick(position: Int)

        fun onStatusClick(view: TextView, position: Int)

        fun onApproveClick(position: Int)

        fun onCheckedChange(
            position: Int,
            isChecked: Boolean
        )
    }

}
