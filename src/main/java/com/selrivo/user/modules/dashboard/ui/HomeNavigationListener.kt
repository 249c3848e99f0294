/*
 * Handles the home screen's bottom navigation bar. A selection maps the menu item to a tab index,
 * switches to that tab and logs a metrics property with a readable tab label. A reselection of
 * home either sends a HOME_PRESSED event to the Flutter side or refreshes the native home screen.
 * A reselection of community posts a UI event to the Flutter screen view model.
 */
package com.selrivo.user.modules.dashboard.ui

import android.view.MenuItem

import com.google.android.material.navigation.NavigationBarView
import com.selrivo.user.R
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.utilities.flutterUtils.HandleUIEventsModel

import java.util.HashMap

class HomeNavigationListener(
    val activity: HomeActivity
) : NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = activity
        // Tab index 1 is the community tab
        val index: Int = when (item.itemId) {
            R.id.commnunity -> 1
            R.id.store -> HomeActivity.secondaryTabIndex
            R.id.vendor -> HomeActivity.p2pTabIndex
            R.id.homes -> HomeActivity.homeTabIndex
            else -> { activity.homeViewModel.refreshHomeScreen("HomeActivity"); 0 }
        }
        activity.selectTab2(index)
        val map = HashMap<String, String>()
        // The arms are tested in order, so if two tab index constants share a value, the first
        // listed label wins; index 0 is labelled "home".
        map["bottom navigation"] = when (index) {
            1 -> "community"; HomeActivity.secondaryTabIndex -> "stores"
            HomeActivity.homeTabIndex -> "homes"; HomeActivity.p2pTabIndex -> "buy and sell"
            else -> "home"
        }
        activity.savePropertyForMetrics4("home screen", map)
        // Returning true marks the tapped item as selected in the bar.
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val activity = activity
        if (item.itemId == R.id.home) {
            val methodChannelHelper = activity.methodChannelHelper
            // Flutter only handles the event when enableKairo is exactly 1 and an engine exists.
            // If methodChannelHelper is null in that case, nothing happens.
            if (activity.enableKairo == 1 && activity.flutterEngine != null) {
                methodChannelHelper?.sendUiEvent("HOME_PRESSED")
            } else {
                activity.homeViewModel.refreshHomeScreen("HomeActivity")
            }
        } else if (item.itemId == R.id.commnunity && activity.enableKairo == 1 &&
            activity.activeFlat?.newCommunityTabEnabled == true) {
            // A fresh ContentWrapper is posted each time, so observers receive a new event on
            // every reselection.
            activity.flutterScreenViewModel.value.uiEvents.postValue(
                ContentWrapper(HandleUIEventsModel()))
        }
    }
}
