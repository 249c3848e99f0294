/*
 * Adapter and error-screen callbacks bound to one fragment. A building click posts a
 * BuildingSelectedRunnable with action 1 to the main thread. A retry clears the error state and
 * reloads the flat setting view model.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Handler
import android.os.Looper
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.ui.adapters.BuildingAdapter
import runnables.BuildingSelectedRunnable

class BuildingAndErrorCallbacks(
    private val ui: CommonBaseFragment
) : BuildingAdapter.AdapterCallback, ErrorScreenHandler.ErrorScreenCallBack {

    override fun onBuildingClick(pojo: BuildingPojo) {
        // Each callback casts ui to a different fragment type, so one instance can serve only one
        // of the two roles.
        val context = ui as BuildingSelectionFragment
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper).post(BuildingSelectedRunnable(1, context, pojo))
    }

    override fun onRetry() {
        val context = ui as SelectFlatFragment
        context.setErrorState(null, true)
        context.flatSettingViewModel.reload()
    }
}
