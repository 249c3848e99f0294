/*
 * Shows a fixed search error layout; no data, state or listeners are attached to it.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchErrorFragment : Hilt_SearchErrorFragment() {
    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding stays local, so nothing keeps a view reference after the root is returned.
        val binding = com.selrivo.user.databinding.FragmentSearchErrorBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    companion object {

    }
}
