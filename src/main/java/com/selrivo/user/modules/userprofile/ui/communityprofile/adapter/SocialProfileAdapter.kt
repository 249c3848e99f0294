/*
 * Shows a list of social profile icons, choosing for each profile between its plain icon and its
 * highlighted icon, and reports taps to an optional callback. The adapter only reads
 * socialProfiles. Each row's binding is kept in its view holder so that onBindViewHolder can reach
 * the image view without lookups.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.databinding.SocialProfileItemLayoutBinding
import com.selrivo.user.modules.userprofile.entity.SocialProfile

class SocialProfileAdapter(
    private val socialProfiles: ArrayList<SocialProfile>,
    val clickCallback: ISocialProfileClickCallback? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = SocialProfileAdapter::class.java.simpleName
    override fun getItemCount(): Int {
        return socialProfiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as SocialProfileViewHolder).binding
        val profile = socialProfiles[position]
        // A profile with no URL shows its plain icon, and one with a URL shows its highlighted
        // icon; if the chosen icon is null, the load is skipped.
        if (profile.profileUrl.isNullOrEmpty())
            profile.icon?.apply {
                item.socialProfileImage.loadImageWithDefaults(this, placeholder = IMAGE_PLACEHOLDER)
            }
        else {
            profile.highlightedIcon?.apply {
                item.socialProfileImage.loadImageWithDefaults(this, placeholder = IMAGE_PLACEHOLDER)
            }
        }
        // The listener is set again on every bind, so it captures the profile currently at this
        // position; with no callback, taps do nothing.
        item.root.setOnClickListener {
            clickCallback?.onProfileClick(profile)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            SocialProfileItemLayoutBinding.inflate(inflater, parent, false)
        return SocialProfileViewHolder(itemBinding)
    }

    inner class SocialProfileViewHolder(val binding: SocialProfileItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Receives the SocialProfile of the tapped row.
     */
    interface ISocialProfileClickCallback {
        fun onProfileClick(profile: SocialProfile)
    }

    companion object {
        // Drawable resource used while the profile icon loads
        private const val IMAGE_PLACEHOLDER = R.drawable.ic_social_placeholder
    }
}
