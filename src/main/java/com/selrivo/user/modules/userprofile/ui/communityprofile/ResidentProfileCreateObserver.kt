/*
 * Single LiveData observer class that the profile creation fragment uses once per observed value,
 * with a fixed branch choosing how the value is cast and applied. Most branches first reset the
 * activity view model's errorData to ErrorHandlerData(false, null), which
 * ResidentProfileActivityObserver branch 1 hands to handleErrorState. They then update fragment
 * state such as the profile data, the salutation choices, the profile photo or the intercom switch
 * label. Each cast assumes the matching LiveData type and throws on any other.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

// branch selects which of the fragment's observed values this instance handles
class ResidentProfileCreateObserver(private val fragment: ResidentProfileCreateFragment, private val branch: Int): Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when(branch) {
            0 -> {
                val profileData = p0 as ProfileData
                // setValue delivers synchronously to active observers, so the error state is
                // cleared before the new data is stored and bound.
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(false,null))
                fragment.profileData = profileData

                fragment.bindProfileData()
            }
            1 -> {
                val shouldDismissLoader = p0 as Boolean
                // Either Boolean value only clears the error state.
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(false,null))
            }
            2 -> {
                val suggestions = p0 as ProfileFieldSuggestions
                when (suggestions.type) {
                    RStaticDataType.SALUTATION -> {
                        val salutationData = suggestions.suggestions
                        // A null list leaves the current salutations in place. Otherwise the same
                        // list object is cleared and refilled, and the adapter is notified if it
                        // exists.
                        if (salutationData != null) {
                            fragment.salutations.clear()
                            fragment.salutations.addAll(salutationData)
                            fragment.salutationAdapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                // Nullable cast, so a null response still clears the error state but shows no
                // toast.
                val response = p0 as NetworkResponseData?
                Log.debug(fragment.logTag, "imageUploadObserver: onChanged: $response")
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(false,null))
                response?.run {
                    if (success) {
                        CommonUtility.showCenteredToast(fragment.getString(R.string.metadata_image_upload_success))
                        fragment.profileData=null
                        fragment.updateProfileImage(fragment.photoUri.toString())
                    } else {
                        CommonUtility.showErrorToast(fragment.getString(R.string.metadata_image_upload_failed))
                    }
                }
            }
            4 -> {
                val message = p0 as String
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(true,message))
            }
            5 ->{
                val response = p0 as Boolean
                // Only true refetches the profile and ends the loading state; false changes
                // nothing.
                if(response) {
                    fragment.fetchProfileData()
                    fragment.residentActivityViewModel.isLoading.setValue(false)
                }
            }
            6 ->{
                val response = p0 as Boolean
                if(response) fragment.setIntercomChecked(true)
            }
            7->{
                val successMessage = p0 as String
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(false,null))
                // Writes the switch state into the first flat, so unchecked gives OPTED_OUT and
                // checked gives OPTED_IN. A null profileData or flats list skips the write, while
                // an empty list makes get(0) throw.
                fragment.profileData?.flats?.get(0)?.intercomStatus = if( !fragment.binding.basicInfoEdit.connectSwitch.isChecked)
                    SelriVoConstant.IntercomStatus.OPTED_OUT.toString() else
                    SelriVoConstant.IntercomStatus.OPTED_IN.toString()

                fragment.updateIntercomLabel(fragment.binding.basicInfoEdit.connectSwitch.isChecked)
            }
            else ->{
                // The status string is only cast, which throws on null; updateIntercomStatus is
                // then called with no arguments.
                val newStatus = p0 as String
                fragment.residentActivityViewModel.errorData.setValue(ErrorHandlerData(false,null))
                fragment.updateIntercomStatus()
            }
        }

    }


}
