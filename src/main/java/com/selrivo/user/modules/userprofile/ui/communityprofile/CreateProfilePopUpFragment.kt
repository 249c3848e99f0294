/*
 * Popup fragment that shows an icon and a title chosen by a screen id stored in its arguments, and
 * wires two views to a shared click listener. newInstance stores the id, onCreateView inflates the
 * layout and keeps the binding, and onViewCreated reads the id to fill the views and attach the
 * listeners.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.CreateProfilePopupBinding

class CreateProfilePopUpFragment : CommonBaseFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    lateinit var binding: CreateProfilePopupBinding

    companion object {
        const val TAG = "CreateProfilePopUpFragment"

        fun newInstance(screenId: Int) = CreateProfilePopUpFragment().apply {
            arguments = Bundle().apply { putInt("screen_id", screenId) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateProfilePopupBinding.bind(inflater.inflate(R.layout.create_profile_popup, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing id falls back to 0, which keeps the default create-profile icon and title.
        val screenId = arguments?.getInt("screen_id") ?: 0
        var icon = R.drawable.ic_create_profile
        var title = R.string.create_profile_title
        // Ids 1 and 2 select the family and daily-help variants. Any other value, for example 5,
        // keeps the defaults set above.
        when (screenId) {
            1 -> {
                icon = R.drawable.ic_create_profile_family
                title = R.string.create_profile_family_title
            }
            2 -> {
                icon = R.drawable.ic_create_profile_daily_help
                title = R.string.create_profile_daily_help_title
            }
        }

        // The drawable is null when the fragment has no context, and setting it then leaves the
        // image empty.
        val drawable = context?.let { ContextCompat.getDrawable(it, icon) }
        binding.profileImage.setImageDrawable(drawable)

        val actionText = resources.getString(title)
        binding.actionText.text = actionText

        // The title text and the close icon use the same listener class, told apart by kind 0 and
        // kind 1.
        binding.titleText.setOnClickListener(CreateProfileClickListener(this, 0))
        binding.closeIcon.setOnClickListener(CreateProfileClickListener(this, 1))
    }
}
