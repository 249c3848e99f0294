/*
 * Turns a tap on one of the visitor pre-approval options into a navigation request. The listener
 * is built with a fixed type and works through the fragment passed in. Each branch first closes
 * the screen. It then logs an "allow future entry" event tagged with the category and "spotlight".
 * Finally it posts a navigation model to the fragment's navigationViewModel so that another part
 * of the app opens the matching flow.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.utilities.CommonUtility

// createGuestType: 0 cab, 1 delivery, 2 guest, 3 visiting help; any other value only closes the screen
class VisitorPreapproveClickListener(
    private val fragment: VisitorPreapproveFragment,
    private val createGuestType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
       // Inside apply, closeScreen, logEvent, source and navigationViewModel resolve on the
       // fragment.
       fragment.apply {
            // The numbers are handled in the order 0, 2, 3, 1. Because every branch checks a
            // different value, this order does not change the result.
            when (createGuestType) {
                0 -> {
                    closeScreen()
                    logEvent("allow future entry", CommonUtility.buildCategoryPlaceMap("cab", "spotlight"))
                    // If the fragment has no source, the fragment's own name is sent as the
                    // source.
                    navigationViewModel.navigationLiveData.postValue(NotifyGateCabModel(source ?: "VisitorPreapproveFragment", requireActivity()))
                }
                2 -> {
                    closeScreen()
                    logEvent("allow future entry", CommonUtility.buildCategoryPlaceMap("guest", "spotlight"))
                    // The guest flow ignores source and always sends the fragment's name. It also
                    // passes the active flat read from FlatManager when the tap happens.
                    navigationViewModel.navigationLiveData.postValue(GuestPreApprovalModel("VisitorPreapproveFragment", requireActivity(), FlatManager.instance.activeFlat))
                }
                3 -> {
                    closeScreen()
                    logEvent("allow future entry", CommonUtility.buildCategoryPlaceMap("visiting help", "spotlight"))
                    navigationViewModel.navigationLiveData.postValue(VisitingHelpApprovalModel(source ?: "VisitorPreapproveFragment", requireActivity()))
                }
                1 -> {
                    closeScreen()
                    logEvent("allow future entry", CommonUtility.buildCategoryPlaceMap("delivery", "spotlight"))
                    // postValue hands the model to the LiveData asynchronously, so observers
                    // receive it after the screen has begun closing.
                    navigationViewModel.navigationLiveData.postValue(DeliveryModel(source ?: "VisitorPreapproveFragment", requireActivity()))
                }
                else -> {
                    closeScreen()
                }
            }
        }
    }
}
