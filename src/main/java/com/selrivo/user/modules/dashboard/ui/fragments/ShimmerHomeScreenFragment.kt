/*
 * Inflates FragmentNewHomeScreenBinding, shows its shimmer layout, and logs onCreate and
 * onCreateView at debug level. The binding is not stored, so nothing after onCreateView can reach
 * its views.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.FragmentNewHomeScreenBinding
import com.selrivo.user.utilities.logging.Log

class ShimmerHomeScreenFragment : Fragment() {
    companion object {
        private const val TAG = "ShimmerHomeScreenFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug(TAG, "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.debug(TAG, "onCreateView: ")
        // Passing false leaves attachment to the fragment manager; the container only supplies
        // layout params.
        val binding = FragmentNewHomeScreenBinding.inflate(inflater, container, false)
        binding.shimmerLayout.setVisible()
        return binding.root
    }
}
