/*
 * Submits a security-alert rating or closes the rating screen, depending on the action code. Code
 * 0 submits only when the bar shows more than zero stars, as a DeferredActionTask run on the view
 * model's executor with the fragment's flatId.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View
import com.selrivo.user.modules.notifygate.entity.RatingData
import app.dispatch.DeferredActionTask

class SecurityAlertRatingClickHandler(val fragment: SecurityAlertRatingFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                // A zero rating does nothing and gives no feedback to the user.
                if (fragment.binding.ratingBar.rating.toDouble() > 0) {
                    fragment.viewModel.executor.execute(
                        DeferredActionTask(
                            fragment.flatId,
                            13,
                            RatingData(
                                fragment.societyID,
                                fragment.entityId,
                                "SECURITY_ALERT",
                                fragment.binding.ratingBar.rating.toString(),
                                fragment.binding.commentInput.text.toString()
                            )
                        )
                    )
                }
            }
            else -> {
                fragment.popBackStack()
                fragment.closeScreen()
            }
        }
    }
}
