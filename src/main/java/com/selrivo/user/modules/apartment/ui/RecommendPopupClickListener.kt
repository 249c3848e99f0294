/*
 * Handles the recommend-contact popup's buttons: actions 0 and 1 just close it, and any other
 * action submits a recommendation for the popup's contact and shows the progress bar, which
 * RecommendPopupObserver hides once a result arrives.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoRecommendContactViewModel

class RecommendPopupClickListener(val fragment: SocietyInfoCentreContactRecommendPopupFragment,
                                  val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                // Both userId and flat must already be set on the fragment; if either is null the
                // tap does nothing, with no request and no progress bar.
                val userId = fragment.userId ?: return
                val flat = fragment.flat ?: return
                fragment.societyInfoRecommendViewModel
                    .updateRecommendation(flat.flatId, userId,
                        fragment.recommendPopupData.contactId,
                        flag = 1,
                        fragment.recommendPopupData.contactCategoryPosition,
                        true)
                fragment.binding.pBarBuild.setVisible()
            }
        }
    }
}
