/*
 * Shows a fixed search error-state layout, with no data, state or listeners bound to it.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchErrorStateFragment : Hilt_SearchErrorStateFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is local and inflated with the fragment's layoutInflater, not the inflater
        // parameter, so no view reference outlives this call.
        val binding = com.selrivo.user.databinding.FragmentSearchErrorStateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

    }
}
