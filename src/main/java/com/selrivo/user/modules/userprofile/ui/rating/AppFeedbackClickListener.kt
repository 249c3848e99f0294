/*
 * Handles taps on the feedback pop-up, choosing a branch by the action code that
 * AppFeedbackFragment passes in. Code 0 and any code other than 0 or 1 log a "rating_click" metric
 * tagged with the fragment's source before closing. Code 0 also tries to open a mail composer, and
 * code 1 closes without logging anything.
 */
package com.selrivo.user.modules.userprofile.ui.rating

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.utilities.CommonUtility

class AppFeedbackClickListener(
    private val fragment: AppFeedbackFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.saveMetricsProperty(
                    "rating_click",
                    CommonUtility.buildSourceMap("feedback", fragment.source)
                )
                // Open mail for feedback
                mailForFeedback(fragment)
                // This runs whether or not a mail app was found, so the pop-up closes even when
                // mailForFeedback started nothing.
                fragment.popBackStack()
            }
            1 -> {
                // Cancel the pop-up
                fragment.popBackStack()
            }
            else -> {
                fragment.saveMetricsProperty(
                    "rating_click",
                    CommonUtility.buildSourceMap("not now", fragment.source)
                )
                fragment.popBackStack()
            }
        }
    }

    private fun mailForFeedback(fragment: CommonBaseFragment) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@company.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
        // If the context is gone or no app handles mailto:, the method returns quietly with no
        // error and no fallback.
        if (fragment.context?.packageManager != null) {
            if (intent.resolveActivity(fragment.context!!.packageManager!!) != null) {
                fragment.startActivity(intent)
            }
        }
    }
}
