/*
 * Hides the soft keyboard for the owning activity whenever its bottom sheet settles in the
 * collapsed state; every other state change and all slide progress are ignored.
 */
package com.selrivo.user.modules.helpservices.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrivo.user.utilities.CommonUtility

/**
 * Keyboard hide handler, when collapsing the BottomSheet
 */

class DailyHelpBottomSheetCallback(private val activity: DailyHelpProfileRevampActivity): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when(newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                CommonUtility.hideKeyboard(activity)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
