/*
 * Handles clicks on the resident directory catalog screen; one instance is made per button, and
 * the mode picks the action. The filter modes (1, 2, 8 and the default) log the filter name and
 * post a ResidentDirectoryFilterDetailModel carrying it to the navigation LiveData, so whoever
 * observes that data performs the navigation. The other modes act directly: they start an
 * activity, add a fragment, dispatch pet navigation, set a result and finish, or defer the profile
 * screen to a DeferredAction on the main looper. Every mode except 5 and 6 logs an event before or
 * after acting.
 */
package com.selrivo.user.modules.apartment.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selrivo.user.common.navigation.model.PetDirectory
import com.selrivo.user.common.navigation.model.ResidentDirectoryFilterDetailModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.utilities.CommonUtility

/**
 * Click listeners of ResDirCatalogActivity.
 *
 * [mode]: 0=ManageCommittee, 1=Profession, 2=Hometown, 3=Finish,
 *         4=ShowProfile, 5=KnowMore, 6=KnowMore, 7=Pets,
 *         8=Name, else=Interest
 */
class ResDirCatalogClickListener(val activity: ResDirCatalogActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The selection is tracked before the committee screen starts, and a second
                // "residents" event follows it.
                activity.trackSelection("mg_selected_management_committee", "resident_directory", "mg_apartmentpage")
                activity.startActivity(Intent(activity, ManageCommitteActivity::class.java))
                activity.trackEvent("residents", hashMapOf("category" to "Management committee"))
                return
            }
            1 -> {
                activity.trackSearchByFilter("Profession")
                // postValue delivers the model asynchronously, so the filter screen opens only
                // after observers receive it.
                activity.navigationViewModel.navigationLiveData.postValue(ResidentDirectoryFilterDetailModel(
                    activity,
                    "Profession"
                ))
                return
            }
            2 -> {
                activity.trackSearchByFilter("Hometown")
                activity.navigationViewModel.navigationLiveData.postValue(ResidentDirectoryFilterDetailModel(
                    activity,
                    "Hometown"
                ))
                return
            }
            3 -> {
                activity.trackEvent("notice board", CommonUtility.buildActionStatusOnlyMap("Submit", null))
                // The result must be set before finish() for the caller to receive buildingsData
                // under the key "buildingsData".
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("buildingsData", activity.buildingsData)
                })
                activity.finish()
                return
            }
            4 -> {
                activity.trackEvent("residents", CommonUtility.buildProfileMap(null, null, "resident directory"))
                val mainHandler = Handler(Looper.getMainLooper())
                // Mode 2 selects DeferredAction's Flutter profile path, since only 0 and 1 reload
                // contacts. Posting to the main looper runs it after this click handler returns.
                mainHandler.post(DeferredAction(2, activity))
                return
            }
            5 -> {
                // The scroll view is reset to the top before the overlay fragment is added under
                // the tag "KnowMoreP2PFragment". Modes 5 and 6 take the same action.
                activity.binding.nestedScrollView.scrollTo(0, 0)
                activity.addFragment(KnowMoreP2PFragment(), "KnowMoreP2PFragment")
                return
            }
            6 -> {
                activity.binding.nestedScrollView.scrollTo(0, 0)
                activity.addFragment(KnowMoreP2PFragment(), "KnowMoreP2PFragment")
                return
            }
            7 -> {
                activity.trackEvent("pets_in_society_click", mapOf<String, String>())
                // currentFlat is passed as it stands, with no null check here.
                FeatureNavigation.dispatchNavigation(PetDirectory(activity, activity.currentFlat))
                return
            }
            8 -> {
                activity.trackSearchByFilter("Name")
                activity.navigationViewModel.navigationLiveData.postValue(ResidentDirectoryFilterDetailModel(
                    activity,
                    "Name"
                ))
                return
            }
            else -> {
                activity.trackSearchByFilter("Interest")
                activity.navigationViewModel.navigationLiveData.postValue(ResidentDirectoryFilterDetailModel(
                    activity,
                    "Interest"
                ))
                return
            }
        }
    }
}
