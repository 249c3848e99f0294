/*
 * Lists recently searched keywords as removable chips. RecentSearchViewModel loads the keywords
 * each time the fragment starts, and the observer rebuilds the chip group on every emission.
 * Tapping a chip or its close icon passes the keyword to the activity-scoped
 * GlobalSearchViewModel, which other fragments of the activity can share.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.selrivo.user.R
import com.selrivo.user.databinding.FragmentRecentSearchBinding
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.RecentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentSearchFragment : Hilt_RecentSearchFragment() {
    lateinit var binding: FragmentRecentSearchBinding

    private val recentSearchViewModel:RecentSearchViewModel by lazy {
        ViewModelProvider(this)[RecentSearchViewModel::class.java]
    }

    val globalSearchViewModel: GlobalSearchViewModel by lazy {
        ViewModelProvider(requireActivity())[GlobalSearchViewModel::class.java]
    }

    // Rebuilds one chip per recent keyword
    private val observer = Observer<List<String>?> { keywords ->
        binding.rvrecent.removeAllViews()
        // A null list only clears the group, leaving it empty.
        keywords?.forEach { keyword ->
            val chip = Chip(requireContext())
            chip.apply {
                text = keyword
                setChipStrokeColorResource(R.color.grey)
                setChipBackgroundColorResource(R.color.white)
                chipStrokeWidth = 4f
                setOnCloseIconClickListener{
                    // Only asks the shared view model to remove the keyword; the chip stays on
                    // screen until recentKeywords emits again and the group is rebuilt.
                    globalSearchViewModel.removeKeyword(keyword)
                }
                isClickable = true
                isCheckable = true
                isCloseIconVisible = true
                setOnClickListener{
                    // Publishing to the activity-scoped view model makes the tapped keyword the
                    // current search for its other observers.
                    globalSearchViewModel.searchKeyword.value = keyword
                }
            }
            binding.rvrecent.addView(chip)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecentSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keywords reload whenever the fragment becomes visible again,
        // for example after returning from another screen.
        recentSearchViewModel.getRecentKeywords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so the observer is attached before the first load in
        // onStart.
        recentSearchViewModel.recentKeywords.observe(viewLifecycleOwner, observer)
    }

    companion object
}
