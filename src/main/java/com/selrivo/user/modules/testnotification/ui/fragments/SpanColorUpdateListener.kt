/*
 * Colors a growing prefix of the completion sheet's title on each animation frame. The animator
 * must produce whole-number values no larger than the title length. For example, a value of 5
 * colors characters 0 to 4.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.selrivo.user.databinding.LayoutTestNotificationCompleteBottomsheetBinding

class SpanColorUpdateListener(val binding: LayoutTestNotificationCompleteBottomsheetBinding,  val color: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The current title is copied each frame, and the copy keeps the spans set on earlier
        // frames.
        val spannableString = SpannableString(binding.titleText.text)
        // toString().toInt() fails for values such as "5.0". A value past the text length makes
        // setSpan throw.
        spannableString.setSpan(
            ForegroundColorSpan(
                color
            ), 0, (animation.animatedValue.toString().toInt()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.titleText.text = spannableString
    }
}
