/*
 * Inflates the P2P know-more layout and hands taps on its text and image views to
 * KnowMoreClickListener, each with this fragment and its own index, 0 or 1.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentP2pFeatureKnowMoreBinding

/**
 * Both the text and the image close the screen (KnowMoreClickListener).
 */
@StabilityInferred(parameters = 0)
class KnowMoreP2PFragment : CommonBaseFragment() {

    /**
     * Set only in onCreateView.
     */
    lateinit var binding: FragmentP2pFeatureKnowMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentP2pFeatureKnowMoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned the lateinit binding; reading it any earlier would
        // throw UninitializedPropertyAccessException.
        binding.text.setOnClickListener(KnowMoreClickListener(this, 0))

        binding.image.setOnClickListener(KnowMoreClickListener(this, 1))
    }
}
