/*
 * Picks one of two back actions by the action code. Action 0 pops the back stack and, if the
 * fragment has no content, opens AddYourHomeActivity for a resident society. Any other action
 * hides the keyboard first, then pops back.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.view.View
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType

class AvailServiceClickListener(
    private val fragment: AvailServiceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.popBackStack()
                val content = fragment.content
                if (content == null) {
                    // The activity is started only when getActivity returns a non-null context.
                    val context = fragment.getActivity()
                    if (context != null) {
                        fragment.startActivity(
                            AddYourHomeActivity.createDefaultIntent(context, SocietyType.RESIDENT)
                        )
                    }
                }
            }
            else -> {
                fragment.hideKeyboard()
                fragment.popBackStack()
            }
        }
    }
}
