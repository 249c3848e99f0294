package com.selrivo.user.modules.apartment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ListItemSocietyInfoBinding
import com.selrivo.user.modules.apartment.entity.SocietyHelpListContactPojo
import com.selrivo.user.utilities.KotlinUtils
import java.util.Locale

/**
 * Nested list of contacts inside one category row. Clicks are forwarded through
 * SocietyInfoItemCallback.
 */
class SocietyInfoCentreCategoryItemAdapter constructor(val societyInfoItemCallback: SocietyInfoItemCallback) :
    ListAdapter<SocietyHelpListContactPojo, SocietyInfoCentreCategoryItemAdapter.ViewHolder>(
        ItemDiff
    ),
    View.OnClickListener {
    override fun onClick(view: View?) {

    }

    class ViewHolder(val binding: ListItemSocietyInfoBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {
            /**
             * A recommendation count equal to this picks the no-others text variants below.
             */
            const val DEFAULT_VALUE = 0;
        }
    }

    /**
     * [DiffUtil.ItemCallback] to compute the differences between items in the list and optimize
     * the redrawing of the in case either the data only changes in a particular position or if
     * the list is reordered.
     */
    private object ItemDiff : DiffUtil.ItemCallback<SocietyHelpListContactPojo>() {
        /**
         * Contacts are matched by id, so an edited contact with the same id is updated in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: SocietyHelpListContactPojo,
            newItem: SocietyHelpListContactPojo,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SocietyHelpListContactPojo,
            newItem: SocietyHelpListContactPojo,
        ): Boolean = oldItem == newItem
    }

    enum class ButtonType {
        CALL, DELETE, LIKE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentContact: SocietyHelpListContactPojo = getItem(position)
        val binding = holder.binding

        binding.titleText.text = currentContact.name?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        binding.subtitleText.text = KotlinUtils.prependCallingCode(currentContact.contactNo)

        val deleteButton = binding.trailingIcon
        // The delete icon is shown only for deletable contacts. Gone rather than invisible, so it
        // takes no space.
        if (currentContact.isDeletable) {
            deleteButton.setVisible()
            deleteButton.setOnClickListener(CategoryItemClickListener(this, currentContact, 0))
        } else {
            deleteButton.setGone()
        }

        binding.leadingIcon.setOnClickListener(CategoryItemClickListener(this, currentContact, 1))
        binding.statusIcon.setOnClickListener(CategoryItemClickListener(this, currentContact, 2))

        // A null selfRecommended counts as not recommended by the user.
        val selfRecommended = (currentContact.selfRecommended == true)
        val ctx = binding.rootLayout.context
        if (selfRecommended) {
            binding.statusIcon.contentDescription = ctx.getString(R.string.like_this)
            binding.statusIcon.setImageResource(R.drawable.ic_widget_heart_filled)

            // A missing count is treated like a non-zero one
            val count = currentContact.recommendations?.toInt()
            // With a count of 3, the placeholder in you_and_other_recommended gets "3". A count of
            // 0 shows you_have_recommended instead.
            binding.valueText.text =
                if (count != ViewHolder.DEFAULT_VALUE) String.format(
                    ctx.getString(R.string.you_and_other_recommended),
                    currentContact.recommendations?.toInt().toString()
                )
                else ctx.getString(R.string.you_have_recommended)
        } else {
            binding.statusIcon.contentDescription = ctx.getString(R.string.unlike_this)
            binding.statusIcon.setImageResource(R.drawable.ic_widget_heart_empty)

            val count = currentContact.recommendations?.toInt()
            // When the user has not recommended, a zero count shows no text. Otherwise the raw
            // recommendations value fills number_recommended, not the Int used for the comparison.
            binding.valueText.text =
                if (count != ViewHolder.DEFAULT_VALUE) String.format(
                    ctx.getString(R.string.number_recommended),
                    currentContact.recommendations
                )
                else ""
        }

    }

    /**
     * called when
     *
     * ```
     * RecyclerView
     * ```
     * needs a new
     *
     * ```
     * ViewHolder
     * ```
     * of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View.
     *
     * @param parent ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemSocietyInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface SocietyInfoItemCallback {
        fun onButtonClicked(
            type: ButtonType,
            item: SocietyHelpListContactPojo,
        )
    }
}
