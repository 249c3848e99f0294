/*
 * Reacts to a rating result posted as a string. Code 0 ignores the value, hides the rating
 * section, shows a thank-you toast and closes the screen; other codes hide the section and toast
 * the value as an error.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View
import androidx.lifecycle.Observer
import com.selrivo.user.utilities.CommonUtility

class SecurityAlertMessageObserver(
    val fragment: SecurityAlertRatingFragment,
    val action: Int
) :
    Observer<String?> {
    override fun onChanged(t: String?) {
        when (action) {
            0 -> {
                fragment.binding.ratingSection.visibility = View.GONE
                CommonUtility.showCenteredToast("Thank you for rating")
                fragment.closeScreen()
            }
            else -> {
                // A null value throws at this cast.
                val str = t as String
                fragment.binding.ratingSection.visibility = View.GONE
                CommonUtility.showErrorToast(str)
            }
        }
    }
}
