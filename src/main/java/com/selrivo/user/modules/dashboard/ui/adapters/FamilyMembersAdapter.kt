/*
 * Displays household members as cards from a submitted list, with a placeholder row whose id is
 * "-1" showing an add icon instead of member details. ListAdapter diffs each new list with
 * DiffCallback, and onBindViewHolder sets layout visibility in both branches because holders are
 * recycled between member and placeholder rows. Any tap on a card reports its adapter position to
 * AdapterCallback, while a member row's left and right areas report edit and delete with the
 * member itself.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ListItemHouseholdFamilyBinding
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

/**
 * Adapter for displaying family members in a RecyclerView
 * Uses ListAdapter + DiffUtil
 */
class FamilyMembersAdapter(
    val callback: AdapterCallback
) : ListAdapter<FamilyMember, RecyclerView.ViewHolder>(DiffCallback) {

    inner class ViewHolder(
        val binding: ListItemHouseholdFamilyBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ListItemHouseholdFamilyBinding.inflate(
                /* inflater   = */ LayoutInflater.from(parent.context),
                /* parent     = */ parent,
                /* attachToRoot = */ false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val member = getItem(position)
        val b      = vh.binding          // shorter local reference

        vh.binding.root.setOnClickListener {
            // Reads bindingAdapterPosition at click time rather than the bound position, so the
            // index stays right after inserts or removals; it is RecyclerView.NO_POSITION (-1)
            // once the holder is unbound.
            callback.onPositionSelected(vh.bindingAdapterPosition)
        }

        // Detect placeholder (add-button)
        val id               = member.fMemberId
        // A null or any other id counts as a member row.
        val isPlaceholder    = "-1" == id
        val secondaryCard    = b.secondaryCard
        val infoLayout       = b.infoLayout
        val footerLayout     = b.footerLayout

        // ──────────────────────────────────────────────────────────────
        // NON-PLACEHOLDER BRANCH
        // ──────────────────────────────────────────────────────────────
        if (!isPlaceholder) {
            // Member rows show the footer and hide the info block, and the placeholder branch does
            // the reverse, so a recycled holder never keeps the other layout.
            footerLayout.setVisible()
            infoLayout.setGone()

            // Title
        val title = CommonUtility.toTitleCase(member.fname)
            b.nameText.text = title

            // Passcode sub-text
            val noPass = TextUtils.isEmpty(member.fpasscode)
            val passView = b.detailText
            // An empty or null passcode hides the line; otherwise it is shown with a hash prefix,
            // so "4821" becomes "#4821".
            if (noPass) {
                passView.setGone()
            } else {
                passView.setVisible()
                passView.text = "#${member.fpasscode}"
            }

            // Avatar image
        val type     = member.userType
            val useDefForK = "K" == type
            val useDefForL = "L" == type
            val imgView = b.avatarImage
            // Types "K" and "L" always get the default avatar and ignore fimage; any other type
            // loads fimage and falls back to the family placeholder while loading or on failure.
            if (useDefForK || useDefForL) {
                GlideApp.with(AppController.getInstance())
                    .load(R.drawable.ic_default_user)
                    .into(imgView)
            } else {
                val lenderImage = member.fimage
                GlideApp.with(AppController.getInstance())
                    .load(lenderImage)
                    .placeholder(R.drawable.ic_family_placeholder)
                    .error(R.drawable.ic_family_placeholder)
                    .into(imgView)
            }

            // Selection state / status-icon / card elevation
            val frequent          = "F" == type
            val statusIcon        = b.statusIcon
            val rightLayout   = b.rightLayout
            val cardViewPhoto     = b.photoCard
            val activeIcon        = b.badgeIcon
            val ctx               = AppController.getAppContext()
            // A mobile counts only when it is non-empty and not that exact literal, so an fmobile
            // of "9999999999" or "" shows the disabled call icon.
            val hasMobile = "9999999999" != member.fmobile &&
                        !TextUtils.isEmpty(member.fmobile)

            // "F" and every type other than "K" or "L" follow the same rules: an inactive member
            // (isActive false or null) gets the mid_black message icon with the photo card and
            // right layout shown, and an active one hides both.
            if (frequent) {
                // User type "F"
                if (member.isActive != true) {
                    activeIcon.setImageResource(R.drawable.ic_message)
                    activeIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.mid_black))
                    cardViewPhoto.setVisible()
                    rightLayout.setVisible()
                } else {
                    rightLayout.setGone()
                    cardViewPhoto.setGone()
                }
                statusIcon.setImageResource(
                    if (hasMobile) R.drawable.ic_call_enabled
                    else           R.drawable.ic_call_disabled,
                )
            } else if ("K" == type || "L" == type) {
                statusIcon.setImageResource(R.drawable.ic_member_status)
                activeIcon.setImageResource(R.drawable.ic_more_options)
                cardViewPhoto.setGone()
            } else {
                // Any other user type
                if (member.isActive != true) {
                    activeIcon.setImageResource(R.drawable.ic_message)
                    cardViewPhoto.setVisible()
                    rightLayout.setVisible()
                    activeIcon.setColorFilter(ContextCompat.getColor(ctx, R.color.mid_black))
                } else {
                    rightLayout.setGone()
                    cardViewPhoto.setGone()
                }
                statusIcon.setImageResource(
                    if (hasMobile) R.drawable.ic_call_enabled
                    else           R.drawable.ic_call_disabled,
                )
            }

            // Edit / delete listeners
            b.leftLayout.setOnClickListener {
                // Edit and delete pass the bound member object; rebinding sets these listeners
                // again, replacing the ones from the row the holder showed before.
                callback.onEditClick(member)
            }
            b.rightLayout.setOnClickListener {
                callback.onDeleteClick(member)
            }

            // Elevation
            secondaryCard.cardElevation = CommonUtility.dpToPx(3f, b.root.context).toFloat()

            // ──────────────────────────────────────────────────────────────
            // PLACEHOLDER BRANCH
            // ──────────────────────────────────────────────────────────────
        } else {
            footerLayout.setGone()
            infoLayout.setVisible()

            b.iconImage.setImageResource(R.drawable.ic_add_household)
            secondaryCard.cardElevation = 0f
        }
    }

    interface AdapterCallback {
        fun onEditClick(member: FamilyMember?)
        fun onDeleteClick(member: FamilyMember?)
        fun onPositionSelected(position: Int)
        fun onMemberChanged(position: Int)
    }

    object DiffCallback : DiffUtil.ItemCallback<FamilyMember>() {
        /**
         * Rows count as the same item when fMemberId matches, so a changed member is updated in
         * place; areContentsTheSame then uses FamilyMember's equals to decide whether to rebind.
         */
        override fun areItemsTheSame(
            oldItem: FamilyMember,
            newItem: FamilyMember
        ) = oldItem.fMemberId == newItem.fMemberId

        override fun areContentsTheSame(
            oldItem: FamilyMember,
            newItem: FamilyMember
        ) = oldItem == newItem
    }
}
