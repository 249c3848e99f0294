package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentTestNotificationTriggerBinding

class TestNotificationTriggerFragment : CommonBaseFragment() {

    companion object {
        /**
         * Display.DEFAULT_DISPLAY is 0, the built-in screen.
         */
        const val defaultIndex = Display.DEFAULT_DISPLAY
    }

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
        // When hosted by TestNotificationTriggerActivity, the test notification starts directly
        // with an empty callback. Otherwise that activity is launched, with the default display
        // index passed as the force-display extra.
        binding.root.setOnClickListener {
            (requireActivity() as? TestNotificationTriggerActivity)?.let { activity ->
                activity.launchTestNotification(false) {

                }
            } ?: kotlin.run {
                val intent = Intent(requireActivity(), TestNotificationTriggerActivity::class.java).apply {
                    putExtra(TestNotificationTriggerActivity.TRIGGER_FORCE_DISPLAY, defaultIndex)
                }
                startActivity(intent)
            }

        }
    }

}
