/*
 * Forwards two callbacks to the catalog activity. Activity results go to its static
 * onFlatSelectResult, and a resident click posts a ResidentProfileModel to the navigation
 * LiveData.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.selrivo.user.common.navigation.model.ResidentProfileModel
import com.selrivo.user.modules.apartment.entity.Resident

/**
 * Activity result and resident selection callbacks of ResDirCatalogActivity.
 */
class ResDirResidentCallbacks(val activity: ResDirCatalogActivity) : ActivityResultCallback<ActivityResult>, ResidentHeaderAdapter.AdapterCheckListCallback {

    override fun onActivityResult(result: ActivityResult) {
        ResDirCatalogActivity.onFlatSelectResult(activity, result)
    }

    override fun onResidentClicked(rd: Resident?) {
        // The resident is force-unwrapped, so a null click throws. The model carries the source
        // screen name, the resident's rid, its user id and the current flat.
        activity.navigationViewModel.navigationLiveData.postValue(ResidentProfileModel(
            "ResDirCatalogActivity",
            activity,
            rd!!.rid,
            rd.getUserId(),
            activity.currentFlat
        ))
    }
}
