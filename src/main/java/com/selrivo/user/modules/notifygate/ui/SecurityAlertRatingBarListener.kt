/*
 * Restyles the feedback card whenever the rating bar value changes, including programmatic
 * changes, since fromUser is not checked. Any rating above zero sets the success background, a
 * black title and the ic_sad icon. A rating of zero restores the gradient background, a white
 * title and the ic_smile icon.
 */
package com.selrivo.user.modules.notifygate.ui

import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.selrivo.user.R

class SecurityAlertRatingBarListener(
    val fragment: SecurityAlertRatingFragment,
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {

        if (rating > 0) {
            fragment.binding.feedbackSection.background =
                ContextCompat.getDrawable(fragment.requireActivity(),
                    R.drawable.notify_visitor_success_background)
            fragment.binding.titleText.setTextColor(fragment.resources.getColor(R.color.black))
            fragment.binding.iconView.setImageResource(R.drawable.ic_sad)
        } else {
            fragment.binding.feedbackSection.background =
                ContextCompat.getDrawable(fragment.requireActivity(),
                    R.drawable.action_card_gradient_background)
            fragment.binding.titleText.setTextColor(fragment.resources.getColor(R.color.white))
            fragment.binding.iconView.setImageResource(R.drawable.ic_smile)

        }
    }


}
