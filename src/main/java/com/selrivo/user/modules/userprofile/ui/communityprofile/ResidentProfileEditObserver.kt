/*
 * Single LiveData observer class for the profile field edit sheet, with a fixed branch choosing
 * the handling. Branch 0 receives the save result started by ResidentProfileEditClickListener and
 * branch 1 receives its error message. Any other branch receives field suggestions, which become
 * the autocomplete source and, for some field types, chips.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.FieldAutoCompleteAdapter
import com.selrivo.user.utilities.CommonUtility

// branch selects which of the bottom sheet's observed values this instance handles
class ResidentProfileEditObserver(private val sheet: ResidentProfileEditBottomSheet, private val branch: Int): Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when(branch) {
            0 -> {
                val shouldDismissLoader = p0 as Boolean
                // The progress bar is hidden for both results. Only true also closes the sheet and
                // posts the edited profileData to the activity view model with postValue, which
                // delivers later on the main thread.
                sheet.binding.progressBar.setGone()
                if(shouldDismissLoader){
                    CommonUtility.hideKeyboard(sheet.binding.searchInput)
                    sheet.dismiss()
                    sheet.residentActivityViewModel.profileData.postValue(sheet.profileData)
                }
            }
            1 -> {
                val errorMessage = p0 as String
                sheet.binding.progressBar.setGone()
                CommonUtility.showErrorToast(errorMessage)
            }
            else -> {
                val suggestions = p0 as ProfileFieldSuggestions
                val context = sheet.activity
                // Suggestions are skipped when the sheet has no activity or when their type
                // differs from the sheet's staticDataType.
                if(context!=null) {
                    if (suggestions.type == sheet.staticDataType) {
                        val salutationData = suggestions.suggestions
                        if (salutationData != null) {

                            val itemAdapter = FieldAutoCompleteAdapter(
                                    context,
                                    salutationData,
                                    suggestions.type.name
                            )
                            sheet.binding.searchInput.setAdapter(itemAdapter)
                            // The dropdown opens only after two characters are typed.
                            sheet.binding.searchInput.threshold = 2
                            sheet.binding.searchInput.onItemClickListener =
                                    EditBottomSheetItemClickListener(sheet)

                            // Interests pass the profile's current interests along with the
                            // suggestions, while Profession and Specialization pass null for that
                            // list. Other field types show no chips.
                            when (val fields = sheet.profileFields) {
                                is ProfileFields.Interests -> {
                                    val interestsList: List<String>? =
                                            fields.profiledata?.interests
                                    sheet.showInterestChips(
                                            fields.showChips,
                                            salutationData,
                                            interestsList
                                    )
                                }
                                is ProfileFields.Profession -> {
                                    sheet.showInterestChips(fields.showChips, salutationData, null)
                                }
                                is ProfileFields.Specialization -> {

                                    sheet.showInterestChips(fields.showChips, salutationData, null)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

    }
}
