/*
 * Shows a trigger view whose whole root, once created, hands taps to an ActionClickListener built
 * with 18 and this fragment.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.databinding.FragmentTestNotificationTriggerBinding

class TestNotificationTriggerFragment : CommonBaseFragment() {

    companion object {
        /**
         * Holds Display.DEFAULT_DISPLAY, the platform's id for the built-in display, which is 0.
         */
        const val defaultIndex = Display.DEFAULT_DISPLAY
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: FragmentTestNotificationTriggerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestNotificationTriggerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the test notification screen (settings entry) and logs the place.
        binding.root.setOnClickListener(ActionClickListener(18, this))
    }

}
