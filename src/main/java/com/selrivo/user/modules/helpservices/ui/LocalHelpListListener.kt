/*
 * Routes clicks on local-help items and swipe-to-refresh events from one object to whichever
 * screen holds it. An item with an id opens LocalServicesListActivity with its id, name and a
 * show-all flag. An item without an id but with a featureAction instead posts a navigation model
 * built from that action to the fragment's navigation LiveData. Every click then records a "Local
 * services" metric carrying the item name.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Intent
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo
import com.selrivo.user.utilities.CommonUtility

// Shared listener: the target is a LocalHelpListFragment for item clicks and a CovidSafetyMeterActivity for refreshes.
class LocalHelpListListener(val target : Any) :
    AdapterLocalServiceStart.AdapterCallback, SwipeRefreshLayout.OnRefreshListener {



    override fun onItemClick(pojo: LocalHelpsPojo) {
        // This unchecked cast means onItemClick may only be used when the listener was built with
        // the fragment as target; any other target throws here.
        val activity = target as LocalHelpListFragment
        if (pojo.id != null) {

            Log.d("LocalHelpListFragment", "onClick: item $pojo")
            val i = Intent(activity.context, LocalServicesListActivity::class.java)
            i.putExtra("id", pojo.id)
            i.putExtra("typeName", pojo.name)
            i.putExtra("isShowAll", true)
            activity.startActivity(i)
        } else if (pojo.featureAction != null && activity.activity != null) {
            // This branch needs the fragment still attached (activity.activity non-null), since
            // the navigation model is built from its host activity and selected flat.
            activity.navigationViewModel.navigationLiveData.postValue(
                FeatureNavigation.getNavigationModel(
                    Widgets.getWidgetFromLaunchPadAction(
                        pojo.featureAction,
                        "LocalHelpListFragment"
                    ), activity.activity, activity.selectedFlat, "LocalHelpListFragment"
                )
            )

        }
        // Runs for every click, including items with neither an id nor a featureAction, which
        // navigate nowhere but are still recorded.
        activity.saveMetricsProperty(
            "Local services",
            CommonUtility.buildNavigationMap(null, null, pojo.name, null)
        )
    }

    override fun onRefresh() {
        // Precondition: the listener must have been created with the activity as target, otherwise
        // this cast throws.
        val activity = target as CovidSafetyMeterActivity
        activity.refreshHistory()
    }

}
