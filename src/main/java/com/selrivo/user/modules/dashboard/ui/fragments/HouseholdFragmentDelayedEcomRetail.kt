/*
 * Waits 250 ms, then posts an EcomRetailModel navigation request with the fragment's flat, but
 * only if isApproved() returns true.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.common.navigation.model.EcomRetailModel
import kotlinx.coroutines.delay

internal suspend fun HouseholdFragment.awaitAndCheckFlatApproved(){
    delay(250)
    if (isApproved())
        navigationViewModel.navigationLiveData.postValue(EcomRetailModel("HouseholdFragment", requireActivity(), flat))
}
