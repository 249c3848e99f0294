/*
 * Shows one page of the battery optimisation walkthrough. onCreate reads a zero-based section
 * number from the arguments, which picks one of three fixed steps, and onViewCreated draws that
 * step's image, a "Step n/3" label and its caption. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selrivo.user.R
import com.selrivo.user.databinding.FragmentTurnOffBatteryBinding

class TurnOffBatteryFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are destroyed; the !!
     * uses are valid only while the view exists.
     */
    private var binding: FragmentTurnOffBatteryBinding? = null
    /**
     * Stays 0, the first step, when no arguments are given.
     */
    private var sectionNumber: Int = 0

    /**
     * List order is step order; sectionNumber indexes into it directly.
     */
    private val optimizationSteps = listOf(
        TurnOffBattery(R.drawable.battery_optimization_all_apps,"Select all apps"),
       TurnOffBattery( R.drawable.battery_management_select_app, "Select Domora"),
        TurnOffBattery(R.drawable.battery_optimization_tops,"Select Don't Optimize")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing.
            sectionNumber = it.getInt(ARG_SECTION_NUMBER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTurnOffBatteryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // A section number outside 0 to 2 throws IndexOutOfBoundsException here.
            val step = optimizationSteps[sectionNumber]
            superImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), step.image)
            )

            // Converts the zero-based index for display: sectionNumber 1 gives "Step 2/3".
            tv1.text = "Step ${sectionNumber + 1}/${optimizationSteps.size}"
            tv2.text = step.subText

        }
    }

    companion object {
        /**
         * Key under which the arguments carry the zero-based step index.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
