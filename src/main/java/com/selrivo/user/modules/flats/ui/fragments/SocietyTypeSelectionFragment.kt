/*
 * Shows the society types as a vertical list that slides up into view. A tap records a sign-up
 * metric, posts RESIDENT or BUSINESS to the activity-scoped AddYourHomeViewModel and asks it to
 * move on to the city step. The view model is fetched at the end of onCreateView, and the tap
 * callback reads it only when an item is clicked. Because of that order, it is already assigned
 * before any click can arrive.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.SocietyTypeSelectionFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.flats.ui.adapters.SimpleTextAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.FragmentTransition
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.utilities.CommonUtility

/**
 * Positions from the list callback index SelriVoConstant.societyTypeList, the same list handed to
 * the adapter below, so taps and entries stay aligned.
 */
@StabilityInferred(parameters = 0)
class SocietyTypeSelectionFragment : CommonBaseFragment() {

    /**
     * This is assigned in onCreateView from the activity's ViewModelStore, so it is the same
     * instance that the other add-home fragments get.
     */
    private lateinit var viewModel: AddYourHomeViewModel
    /**
     * The shared factory singleton is resolved on first use only.
     */
    private val viewModelFactory: FlatManageViewModelFactory by lazy { FlatManageViewModelFactory.instance }

    private var adapter: SimpleTextAdapter? = null

    companion object

    /**
     * This callback is kept in a field so the adapter created in onCreateView can report taps back
     * here.
     */
    private val societyTypeCallback = object : SimpleTextAdapter.Listener {
        override fun onItemClick(position: Int) {
            val selectedType = SelriVoConstant.societyTypeList[position]

            // Only an exact match with the localized residential string counts as residential.
            // Every other entry, and any entry that fails to match, is treated as a business.
            if (selectedType == getString(R.string.residential)) {
                saveMetricsProperty(
                    "sign up", CommonUtility.buildOccupancyMap(
                        "add flat/villa",
                        null, null, "add flat page", null
                    )
                )


                viewModel.societyType.postValue(SocietyType.RESIDENT)
                viewModel.fragmentTransition.postValue(
                    FragmentTransition(
                        FragmentType.CITY
                    )
                )
            } else {
                saveMetricsProperty(
                    "sign up", CommonUtility.buildOccupancyMap(
                        "add workplace",
                        null, null, "add flat page", null
                    )
                )


                viewModel.societyType.postValue(SocietyType.BUSINESS)
                viewModel.fragmentTransition.postValue(
                    FragmentTransition(
                        FragmentType.CITY
                    )
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.society_type_selection_fragment, container, false)
        val binding = SocietyTypeSelectionFragmentBinding.bind(view)

        val animationController =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_up)
        // toList() hands the adapter a copy. Its order still matches
        // SelriVoConstant.societyTypeList, which the callback indexes.
        adapter = SimpleTextAdapter(
            "SocietyType",
            societyTypeCallback,
            SelriVoConstant.societyTypeList.toList()
        )




        // The layout animation plays when the items are first laid out.
        with(binding.residentTypeList) {
            layoutAnimation = animationController
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.VERTICAL,
                false
            )
            this.adapter = this@SocietyTypeSelectionFragment.adapter

        }
        // The activity is used as owner so the selection survives this fragment and reaches
        // whoever observes the shared view model.
        getActivity()?.let {
            viewModel = ViewModelProvider(it, viewModelFactory)[AddYourHomeViewModel::class.java]
        }



        return view
    }

}
