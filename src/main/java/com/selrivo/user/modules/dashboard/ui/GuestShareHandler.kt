/*
 * Shares invited guests to the activity feed: it marks HomeActivity as the source screen, then
 * posts a GuestShareModel to the navigation LiveData with a confirmation toast.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.utilities.CommonUtility

class GuestShareHandler(
    private val homeActivity: HomeActivity,
) : Function1<ArrayList<Invitation>?, Unit> {

    override fun invoke(invitations: ArrayList<Invitation>?) {
        if (invitations == null) return

        homeActivity.homeViewModel.sourceScreen.setValue("HomeActivity")

        val navigationViewModel =
            homeActivity.navigationViewModel

        val navigationLiveData =
            navigationViewModel?.navigationLiveData

        // Both the view model and its LiveData must be non-null; otherwise nothing is posted and
        // the allow_access_via_dapp message is shown instead.
        if (navigationViewModel != null && navigationLiveData != null) {
            val model =
                GuestShareModel(
                    "ActivityFeedFragment",
                    homeActivity,
                    invitations,
                    homeActivity.activeFlat
                )

            // postValue hands the model to the main thread later, so the toast below can appear
            // before observers receive it.
            navigationLiveData.postValue(model)

            CommonUtility.showCenteredToast(
                homeActivity.resources
                    .getString(R.string.check_pre_approved_guest)
            )
        } else {
            CommonUtility.showCenteredToast(
                homeActivity.resources
                    .getString(R.string.allow_access_via_dapp)
            )
        }
    }
}
