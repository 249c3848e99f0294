package com.selrivo.user.modules.notifications.ui

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/**
 * Measures the vertical gap between the disclaimer and the privacy text of
 * [NotificationReminderActivity]. If it is less than 2dp, the privacy and consent
 * texts are hidden and the disclaimer is repositioned.
 */
class DisclaimerLayoutListener(
    private val activity: NotificationReminderActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This runs once, because the listener removes itself on the first callback. Removal only
     * works if activity.globalTreeObserver is the instance that was registered.
     */
    override fun onGlobalLayout() {
        val binding = activity.binding

        // Calculate exact Y-coordinates on the screen
        val disclaimerLocation = IntArray(2)
        val privacyMattersLocation = IntArray(2)
        
        // Index 1 of each array is the screen Y. Both are read in the same pass, so window offsets
        // cancel in the difference.
        binding.disclaimer.getLocationOnScreen(disclaimerLocation)
        binding.privacyMatters.getLocationOnScreen(privacyMattersLocation)

        // This is the gap from the disclaimer's bottom edge to the top of privacyMatters. For
        // example, a disclaimer at y=400 with height 60 and privacyMatters at y=470 gives 470 -
        // 400 - 60 = 10 px.
        val distanceBetweenTextY = privacyMattersLocation[1] - disclaimerLocation[1]
        val disclaimerHeight = binding.disclaimer.height
        val distance = distanceBetweenTextY - disclaimerHeight
        
        Log.debug(
            "HEIGHT ", "updateUI: " + distance + " "
                    + disclaimerLocation[1] + " "
                    + privacyMattersLocation[1] + " "
                    + CommonUtility.dpToPx(50.0f, activity)
        )

        // Remove the listener immediately to prevent recursive firing
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(activity.globalTreeObserver)

        // Not enough space below the disclaimer: hide the privacy and consent texts
        if (distance < CommonUtility.dpToPx(2.0f, activity)) {
            // A negative distance, where the texts overlap, also takes this path.
            binding.privacyMatters.gone()
            binding.consent.gone()
            
            // Reposition the disclaimer within its constraints
            val disclaimerParams = binding.disclaimer.layoutParams as ConstraintLayout.LayoutParams
            disclaimerParams.horizontalBias = 1.0f
            binding.disclaimer.layoutParams = disclaimerParams
        }
    }
}
