/*
 * Reacts to LiveData values for the recommend-contact popup, with action choosing how the untyped
 * value is cast and used: 0 stores the flat, 1 reports an error, and any other action treats a
 * non-null string as a successful recommendation. Both result branches hide the progress bar shown
 * when the recommendation was sent, even when the value is null.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.apartment.entity.RecommendContactSuccess
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility

class RecommendPopupObserver(val fragment: SocietyInfoCentreContactRecommendPopupFragment,
                             val action: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                val it = t as Flat?

                if (it != null) fragment.flat = it
            }
            1 -> {
                val it = t as String?

                fragment.binding.pBarBuild.setGone()
                if (it != null) {
                    CommonUtility.showErrorToast(it)
                }
            }
            else -> {
                val it = t as String?

                fragment.binding.pBarBuild.setGone()
                if (it != null) {
                    CommonUtility.showCenteredToast(fragment.getString(R.string.thank_you_for_recommendation))
                    // postValue delivers the success, with like set to true, to recommendSuccess
                    // observers later on the main thread, after this method has returned and the
                    // popup has been dismissed.
                    fragment.viewModel.recommendSuccess
                        .postValue(RecommendContactSuccess(fragment.recommendPopupData.contactId,
                            fragment.recommendPopupData.contactCategoryPosition,
                            like = true))
                    fragment.dismiss()
                }
            }
        }
    }
}
