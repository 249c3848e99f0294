/*
 * A dialog fragment that shows five tappable views, each wired to a VisitorPreapproveClickListener
 * built with this fragment and an index from 0 to 4. It reads an optional "source" argument and
 * holds the activity-scoped NavigationViewModel, both kept as public fields.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentPreapproveVisitorBinding

class VisitorPreapproveFragment : CommonBaseDialogFragment() {
    lateinit var binding: FragmentPreapproveVisitorBinding

    lateinit var navigationViewModel: NavigationViewModel

    /**
     * Stays null when the fragment has no arguments or the "source" key is missing.
     */
    var source: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomThemeNoAnimation)
        if (arguments != null) {
            source = arguments?.getString("source")
        }
        // Scoping the provider to the activity returns the same NavigationViewModel instance that
        // other fragments of that activity get.
        navigationViewModel = ViewModelProvider(requireActivity()).get(
                NavigationViewModel::class.java)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without attaching it to the container; its root is returned to
        // the framework.
        binding = FragmentPreapproveVisitorBinding.inflate(inflater, container, false)
        // Each index selects its behaviour inside the listener: the views one to four get 0 to 3,
        // and ivSixLabel gets 4.
        binding.one.setOnClickListener(VisitorPreapproveClickListener(this, 0))
        binding.two.setOnClickListener(VisitorPreapproveClickListener(this, 1))
        binding.three.setOnClickListener(VisitorPreapproveClickListener(this, 2))
        binding.four.setOnClickListener(VisitorPreapproveClickListener(this, 3))
        binding.ivSixLabel.setOnClickListener(VisitorPreapproveClickListener(this, 4))
        return binding.root
    }

    companion object
}
