/*
 * Routes taps on the resident profile creation screen to the fragment, with one listener instance
 * per control and a fixed branch number per instance. The website branch reads a link from the
 * screen, normalises it with PlayUtils and opens it in a custom tab. The edit branches each wrap
 * the fragment's current profileData in one ProfileFields subtype and show it in the shared edit
 * bottom sheet. That sheet's save button is handled by ResidentProfileEditClickListener, which
 * writes the edited value back into the profile data.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.view.View
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.utilities.PlayUtils

// branch selects which of the fragment's click actions this instance handles
class ResidentProfileCreateClickListener(
        private val fragment: ResidentProfileCreateFragment, private val branch: Int
) : View.OnClickListener {
    /**
     * Branch 8 and any unlisted value both open the photo editor. 0 opens the website, 1–6 open
     * edit sheets, and 7 forwards to the salutation spinner.
     */
    override fun onClick(p0: View?) {
        when (branch) {
            8 -> fragment.onEditPhotoClick()
            0 -> {
                val text: String?
                val urlText: CharSequence? = fragment.binding.socialProfileEdit.emptyText.text
                if (urlText != null) {
                    // The raw text is passed to formatUrl as a String, and the result goes
                    // straight to CustomTabHelper with the fragment's activity.
                    text = PlayUtils.formatUrl(urlText.toString())
                    text.let { CustomTabHelper.openUrl(fragment.activity, it) }
                }
            }

            1 -> {
                // Branches 1 to 6 differ only in the ProfileFields subtype. Each builds a new
                // sheet from profileData as it is at tap time, and all of them use the same
                // fragment tag.
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.Profession(profiledata = fragment.profileData)
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            2 -> {
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.Specialization(profiledata = fragment.profileData)
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            3 -> {
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.Interests(
                                        profiledata = fragment.profileData
                                )
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            4 -> {
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.About(profiledata = fragment.profileData)
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            5 -> {
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.Website(profiledata = fragment.profileData)
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            6 -> {
                fragment.showBottomSheet(
                        ResidentProfileEditBottomSheet.newInstance(
                                ProfileFields.SocialProfile(profiledata = fragment.profileData)
                        ), "ResidentProfileEditBottomSheet"
                )
            }
            // Triggers the salutation spinner's own click handler, so this path runs exactly what a tap
            // on that spinner runs.
            7-> fragment.binding.basicInfoEdit.salutationSpinner.performClick()
            else -> fragment.onEditPhotoClick()
        }


    }

}
