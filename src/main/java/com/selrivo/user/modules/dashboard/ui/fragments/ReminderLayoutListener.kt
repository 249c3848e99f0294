/*
 * Hides the privacy and consent views when the disclaimer has grown to touch them. The listener
 * measures the screen position of two views after a layout pass and unregisters the fragment's
 * globalTreeObserver from the root view. If the gap is under 2dp, it hides both views and pins the
 * disclaimer to the bottom of its ConstraintLayout.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ReminderLayoutListener(private val fragment: ReminderScreenFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val coordinateParent = IntArray(2)
        val coordinateChild = IntArray(2)
        val binding = fragment.binding
        binding.disclaimer.getLocationOnScreen(coordinateParent)
        binding.privacyMatters.getLocationOnScreen(coordinateChild)
        // The gap runs from the disclaimer's bottom edge to privacyMatters' top edge, in pixels.
        // For example, a disclaimer at y=1000 with height 120 and privacyMatters at y=1120 give 0,
        // which triggers the collapse.
        val height = coordinateChild[1] - coordinateParent[1] - binding.disclaimer.height
        Log.d(
            "HEIGHT ",
            "updateUI: " + height + " " + coordinateParent[1] + " " + coordinateChild[1] + " " + CommonUtility.dpToPx(
                50f,
                fragment.context
            )
        )
        // The observer is removed before the views change, so the relayout they cause does not run
        // this check again.
        binding.root.viewTreeObserver
            .removeOnGlobalLayoutListener(fragment.globalTreeObserver)
        // The threshold is 2dp turned into pixels for the fragment's context, so a negative gap
        // (overlap) also collapses.
        if (height < CommonUtility.dpToPx(2f, fragment.context)) {
            Log.d("HEIGHT ", ": Inside ")
            binding.privacyMatters.setGone()
            binding.consent.setGone()
            val layoutParams = binding.disclaimer.layoutParams as ConstraintLayout.LayoutParams
            // A bias of 1 moves the disclaimer to the bottom end of its vertical constraints once
            // the views below it are gone.
            layoutParams.verticalBias = 1f
            binding.disclaimer.layoutParams = layoutParams
        }
    }
}
