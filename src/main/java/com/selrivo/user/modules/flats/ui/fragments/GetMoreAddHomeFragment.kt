/*
 * Inflates its layout through view binding, attaches click listeners to the add-home card's
 * content area and to the items area, and returns the binding root as the fragment's view.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrivo.user.common.ui.ActionClickListener
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentGetMoreAddYourHomeBinding

class GetMoreAddHomeFragment: CommonBaseFragment() {

companion object {
    const val DEFAULT_CODE = 0
}
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }
    private lateinit var binding: FragmentGetMoreAddYourHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGetMoreAddYourHomeBinding.inflate(inflater, container, false)

        binding.cardAddHome.contentLayout.setOnClickListener(ActionClickListener(3))

        binding.itemsContent.setOnClickListener(FragmentClickListener(this, 2))

        return binding.root
    }
}
