/*
 * Handles the two buttons of the share prompt. Action 0 closes the prompt and opens the system
 * share chooser with a fixed promotional text and brochure link. Any other action hides the
 * keyboard and only closes the prompt.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.content.Intent
import android.view.View

class ShareOnWhatsAppClickListener(
    private val fragment: ShareOnWhatsAppFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.popBackStack()
                // If the fragment has no context, the share sheet is skipped, but the prompt is
                // still popped.
                fragment.context?.apply {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(
                        Intent.EXTRA_TEXT, "Explore CommunityHub! " + "\n" +
                        "https://brochure.example/community-brochure.pdf"
                    )
                    intent.type = "text/plain"
                    // A null chooser title leaves the system default heading in place.
                    startActivity(Intent.createChooser(intent, null))
                }
            }
            else -> {
                fragment.hideKeyboard()
                fragment.popBackStack()
            }
        }
    }
}
