/*
 * Hosts the feedback pop-up: it keeps the caller's source string across recreation, inflates the
 * layout, plays an animated logo and wires each tappable area to an AppFeedbackClickListener. The
 * listener's code decides what a tap does, and the listener reads source back from this fragment
 * for its metrics.
 */
package com.selrivo.user.modules.userprofile.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentAppFeedbackBinding

class AppFeedbackFragment : CommonBaseFragment() {

    var source: String? = null

    lateinit var binding: FragmentAppFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. Because onSaveInstanceState writes only a non-null
        // source, a null source falls back to the arguments after recreation.
        source = savedInstanceState?.getString("param1") ?: arguments?.getString("param1")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        source?.let {
            outState.putString("param1", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawableThumb = Glide.with(this).asGif().load(R.drawable.anim_app_feedback_logo)
        drawableThumb.into(binding.logoImage)

        // Codes: 0 for the rate button, 1 for the root view, 2 for the later button.
        binding.rateButton.setOnClickListener(AppFeedbackClickListener(this, 0))
        binding.root.setOnClickListener(AppFeedbackClickListener(this, 1))

        binding.laterButton.setOnClickListener(AppFeedbackClickListener(this, 2))
    }

    companion object {

    }
}
