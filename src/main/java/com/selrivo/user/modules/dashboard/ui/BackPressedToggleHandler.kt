/*
 * Reacts to a wrapped flag from HomeActivity: a true value hides the home shimmer, the flag goes
 * to Flutter as "1" or "0", and the back-press callback is switched on if it was off.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.utilities.logging.Log

class BackPressedToggleHandler(
    private val homeActivity: HomeActivity,
) : Function1<ContentWrapper<Boolean>?, Unit> {

    override fun invoke(wrapper: ContentWrapper<Boolean>?) {
        if (wrapper == null) return

        // A null value counts as false, so only an explicit true hides the shimmer.
        val enable = wrapper.value == true

        if (enable) {
            homeActivity.hideShimmerHomeScreen()
        }

        // Flutter visibility
        homeActivity.methodChannelHelper
            ?.sendScreenVisibility(if (enable) "1" else "0")

        // Back press dispatcher
        homeActivity.onBackPressedCallback.let { cb ->
            if (!cb.isEnabled) {
                cb.isEnabled = true
                Log.d(
                    "HomeActivity",
                    "enableBackPressedDispatcher: true"
                )
            }
        }
    }
}
