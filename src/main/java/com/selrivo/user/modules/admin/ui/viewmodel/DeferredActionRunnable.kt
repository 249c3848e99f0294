/*
 * Bundles up to four nullable string arguments with an integer selector and, when run, forwards
 * them to one of several manager or engine calls. The selector picks the target in run(). The
 * strings are passed by position, so their meaning depends on which case is taken.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.modules.visitors.manager.VisitorManager
import com.selrivo.user.utilities.logging.Log

// Runs one of several deferred manager requests, chosen by actionType
public class DeferredActionRunnable : Runnable {
    private val actionType: Int
    private val first: String?
    private val second: String?
    private val third: String?
    private val fourth: String?


    constructor(first: String?, second: String?, third: String?, fourth: String?,  actionType: Int) {
        this.actionType = actionType
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        // Values 0 to 4 each have their own case; any other value, negative values included, falls
        // through to fetchVisitList.
        when (actionType) {
            0 -> {
                // Only four of this call's arguments come from this object; the other four are
                // fixed.
                DashboardManager.instance.requestDashboardData(false, first, second, third , null, fourth, false, true);

            }
            1 -> {
                Log.debug("FlatManager", "getNearBySocietiesList")
                FlatManager.instance.engine.getNearBySocietiesList(first, second, third, fourth)
            }

            2 -> {
                // first and second are swapped here, unlike every other case.
                UserProfileManager.instance.engine.getResidentProfile(second, first, third, fourth)
            }
            3 -> {
                ApartmentManager.instance.callResident(first, second, third, fourth)
            }
            4 -> {
                VisitorManager.instance.service.fetchSelriVoUsers(first, second, third, fourth)
            }
            else -> {
                VisitorManager.instance.service.fetchVisitList(first, second, third, fourth);
            }
        }
    }
}
