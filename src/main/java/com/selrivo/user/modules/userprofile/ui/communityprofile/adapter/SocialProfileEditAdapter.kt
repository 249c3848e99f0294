/*
 * Edits the URL of each social profile in a list, writing every keystroke straight back into the
 * matching SocialProfile object. Each view holder owns one text watcher. onBindViewHolder detaches
 * it, fills the field and buttons from the profile, points the watcher at the new position and
 * reattaches it. While the field has text, the clear button and highlighted icon show; while it is
 * empty, the paste button and plain icon show.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile.adapter

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.ItemSocialProfileEditBinding
import com.selrivo.user.modules.userprofile.entity.SocialProfile

class SocialProfileEditAdapter(
    private val context: Context,
    val socialProfiles: List<SocialProfile>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return socialProfiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as SocialProfileViewHolder).binding
        val profile = socialProfiles[position]
        // Detaching first keeps the setText calls below from firing the watcher with its old
        // position, which would overwrite another profile's URL.
        item.inputField.removeTextChangedListener(holder.websiteTextWatcher)
        if (profile.profileUrl.isNullOrEmpty()) {
            item.inputField.setText("")
            item.pasteSocialProfile.setVisible()
            item.clearSocialProfile.setGone()
            profile.icon?.apply {
               item.socialProfileIcon.loadImageWithDefaults(this)
            }
        } else {
            item.inputField.setText(profile.profileUrl)
            item.pasteSocialProfile.setGone()
            item.clearSocialProfile.setVisible()
            profile.highlightedIcon?.apply {
                item.socialProfileIcon.loadImageWithDefaults(this)
            }
        }
        // Clearing goes through setText, so the watcher then stores an empty URL and switches back
        // to the paste button.
        item.clearSocialProfile.setOnClickListener {
            holder.binding.inputField.setText("")
        }
        item.pasteSocialProfile.setOnClickListener {
            // Paste the clipboard text into the profile URL field
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = clipboard?.primaryClip
            if (clip != null && clip.itemCount > 0) {
                holder.binding.inputField.setText(clip.getItemAt(0).coerceToText(context))
            }
        }
        // Set before reattaching, so later edits write into the profile now bound to this row.
        holder.websiteTextWatcher.position = position
        item.inputField.addTextChangedListener(holder.websiteTextWatcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemBinding = ItemSocialProfileEditBinding.bind(
            inflater.inflate(
                R.layout.item_social_profile_edit,
                parent,
                false
            )
        )
        return SocialProfileViewHolder(itemBinding)
    }

    inner class SocialProfileViewHolder(val binding: ItemSocialProfileEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One watcher per holder, reused across binds and retargeted through its position field.
         */
        val websiteTextWatcher = WebsiteTextWatcher(this)

        inner class WebsiteTextWatcher(val holder: SocialProfileViewHolder) : TextWatcher {
            var position = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Stores the full current text as the profile URL, so an emptied field leaves an
                // empty string rather than null.
                socialProfiles[position].profileUrl = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                // Mirrors the bind logic, so the buttons and icon follow the text as the user
                // types, pastes or clears.
                if (s.isNotEmpty()) {
                    holder.binding.pasteSocialProfile.setGone()
                    holder.binding.clearSocialProfile.setVisible()
                    socialProfiles[position].highlightedIcon?.apply {
                        holder.binding.socialProfileIcon.loadImageWithDefaults(this)
                    }
                } else {
                    holder.binding.pasteSocialProfile.setVisible()
                    holder.binding.clearSocialProfile.setGone()
                    socialProfiles[position].icon?.apply {
                        holder.binding.socialProfileIcon.loadImageWithDefaults(this)
                    }
                }
            }
        }

    }
}
