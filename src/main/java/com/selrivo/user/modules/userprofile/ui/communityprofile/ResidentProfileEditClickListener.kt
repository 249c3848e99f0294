/*
 * Handles the two buttons of the profile field edit sheet. Branch 0 hides the keyboard and closes
 * the sheet without saving. Any other branch shows the progress bar and copies the edited value
 * for the sheet's ProfileFields subtype into sheet.profileData. It then calls trackEvent with the
 * field's label and runs a ProfileDataUpdateTask on the view model's executor.
 * ResidentProfileEditObserver hides the progress bar again when the result or an error arrives,
 * and on success it closes the sheet and posts the data to the activity.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.view.View
import com.google.android.material.chip.Chip
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileEditAdapter
import com.selrivo.user.modules.userprofile.ui.viewmodel.ProfileDataUpdateTask
import com.selrivo.user.utilities.CommonUtility

// branch 0 closes the sheet, any other branch saves the edited field
class ResidentProfileEditClickListener(private val sheet: ResidentProfileEditBottomSheet, private val branch: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(branch) {
            0 -> {
                CommonUtility.hideKeyboard(sheet.binding.searchInput)
                sheet.dismiss()
            }
            else -> {
                sheet.binding.progressBar.setVisible()
                val bottomSheetViewModel = sheet.viewModel
                when (sheet.profileFields) {

                    is ProfileFields.Interests -> {
                        val list = arrayListOf<String>()
                        // Collects the text of checked chips in their order in the group, and
                        // every child must be a Chip or the cast throws. With no chip checked,
                        // interests becomes an empty list.
                        for (i in 0 until sheet.binding.chipGroup.childCount) {
                            val chip = sheet.binding.chipGroup.getChildAt(i) as Chip
                            if (chip.isChecked) {
                                list.add(chip.text.toString())
                            }
                        }
                        sheet.profileData?.interests = list
                        sheet.trackEvent("Interests")
                    }
                    is ProfileFields.Profession -> {
                        // Text is trimmed, and a null profileData skips the assignment while the
                        // request below is still sent.
                        sheet.profileData?.profession = sheet.binding.searchInput.text?.toString()?.trim()
                        sheet.trackEvent("Occupation")
                    }
                    is ProfileFields.Specialization -> {
                        sheet.profileData?.specialization = sheet.binding.searchInput.text?.toString()?.trim()
                        sheet.trackEvent("Company name/ Specialisation")
                    }
                    is ProfileFields.About -> {
                        sheet.profileData?.about = sheet.binding.searchInput.text?.toString()?.trim()
                        sheet.trackEvent("Anything else about yourself")
                    }
                    is ProfileFields.SocialProfile -> {
                        val editAdapter: SocialProfileEditAdapter = sheet.socialProfileEditAdapter
                        sheet.profileData?.socialProfile = editAdapter.socialProfiles
                        sheet.trackEvent("Social Profile")
                    }
                    is ProfileFields.Website -> {
                        sheet.profileData?.website = sheet.binding.searchInput.text?.toString()?.trim()
                        sheet.trackEvent("Website")
                    }
                    // The progress bar is already visible when this throws.
                    null -> throw NotImplementedError()
                }
                // The whole profileData object is sent, not just the edited field.
                val request = ProfileDataRequest(sheet.userId, null, sheet.profileData)
                val task = ProfileDataUpdateTask(request, 0)
                bottomSheetViewModel.executor.execute(task)
                CommonUtility.hideKeyboard(sheet.binding.searchInput)

            }
        }
    }
}
