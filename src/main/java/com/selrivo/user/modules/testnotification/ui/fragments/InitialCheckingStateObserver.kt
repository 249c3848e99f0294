/*
 * Draws the outcome of the initial notification check onto InitialCheckingFragment's views.
 * observerType 0 shows the success state with fixed resource texts, and any other type shows the
 * failure state with the emitted string as its message. Both branches set the status icon and its
 * tints, hide linkText, show the icon, and attach a new InitialCheckingActionListener to
 * actionButton: type 4 on success, leading to troubleshooting, and type 3 on failure, which closes
 * the activity.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible

class InitialCheckingStateObserver(
    private val fragment: InitialCheckingFragment,
    private val observerType: Int
) : Observer<Any> {

    /**
     * Reads fragment.binding and requireContext, so it must only run while the fragment's view
     * exists and the fragment is attached.
     */
    override fun onChanged(value: Any) {


        when (observerType) {

            0 -> {
                // Throws ClassCastException unless a String was emitted; the value is otherwise
                // unused on success.
                value as String

                fragment.binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_sucess_icon
                    )
                )
                // The background tint colours the area behind the glyph, and the white image tint
                // below keeps the glyph visible on it.
                fragment.binding.statusIcon.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.colorAccentL1
                    )
                )
                ImageViewCompat.setImageTintList(
                    fragment.binding.statusIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(), com.selrivo.user.R.color.white
                        )
                    )
                )


                fragment.binding.statusText.text = fragment.getString(R.string.message_success)
                fragment.binding.actionButton.text = fragment.getString(R.string.title_success)
                fragment.binding.linkText.setGone()
                // Type 4 falls into the listener's else branch, which posts the troubleshooting
                // message and records "troubleshoot".
                fragment.binding.actionButton.setOnClickListener(
                    InitialCheckingActionListener(fragment, 4)
                )
                fragment.binding.statusIcon.setVisible()


            }

            else -> {
                value as String

                // Only the failure branch replaces statusLayout's background; the success branch
                // leaves it as it was.
                fragment.binding.statusLayout.background = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.bg_failed_background
                )
                fragment.binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.ic_failed_cross_icon
                    )
                )
                fragment.binding.statusIcon.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.colorEmergency
                    )
                )
                ImageViewCompat.setImageTintList(
                    fragment.binding.statusIcon, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(), com.selrivo.user.R.color.white
                        )
                    )
                )


                // The failure message is the emitted string, shown exactly as received.
                fragment.binding.statusText.text = value
                fragment.binding.actionButton.text = fragment.getString(R.string.title_failure)
                // Type 3 closes the activity, opening HomeActivity first when source is 2, and
                // records "get started".
                fragment.binding.actionButton.setOnClickListener(
                    InitialCheckingActionListener(fragment, 3)
                )
                fragment.binding.linkText.setGone()

                fragment.binding.statusIcon.setVisible()



            }

        }


    }

}
