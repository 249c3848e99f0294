/*
 * Routes taps from AppRatingFragment by action code. Code 0 closes the pop-up and dispatches
 * navigation to the Play Store rating screen. Code 1 records a new rate-now time and dispatches to
 * the feedback screen, and any other code only closes. Both navigating branches pass the
 * fragment's source on.
 */
package com.selrivo.user.modules.userprofile.ui.rating

import android.view.View
import com.selrivo.user.common.navigation.model.AppFeedbackModel
import com.selrivo.user.common.navigation.model.AppRatingPlayStoreModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.ui.viewmodel.PreferenceTimeSaver
import java.util.Date

class AppRatingClickListener(
    private val fragment: AppRatingFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Open play store rating page
                fragment.popBackStack()
                val model = AppRatingPlayStoreModel(fragment.requireActivity(),fragment.source)
                FeatureNavigation.dispatchNavigation(model)
            }
            1 -> {
                // Open Feedback Page
                val dateNinetyDaysLater = Date()
                // addToDate shifts the date in place. The value is then set on appConfig and also
                // saved through PreferenceTimeSaver on the shared executor, so memory and storage
                // hold the same time.
                addToDate(dateNinetyDaysLater,2,4)
                fragment.appConfig.lastRateNowClicked = dateNinetyDaysLater.time
                fragment.viewModel.executor.execute(PreferenceTimeSaver(dateNinetyDaysLater.time, 0))
                fragment.popBackStack()
                val model = AppFeedbackModel(fragment.requireActivity(),fragment.source)
                FeatureNavigation.dispatchNavigation(model)
            }
            else -> {
                fragment.popBackStack()
            }
        }
    }
}
