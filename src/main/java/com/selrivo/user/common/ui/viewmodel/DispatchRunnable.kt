/*
 * Runs one of 29 background operations on a single string argument, chosen by an integer action
 * code. Each branch of run gets a singleton manager or one from ManagerFactory, often reads the
 * current user profile from it, and passes the argument to that manager's engine, network manager,
 * database controller or executor. Nothing is returned, so any result has to come back through the
 * managers. Some branches skip their call when no profile is present, while others read the
 * profile with no null check. run does the chosen work on whatever thread calls it, including the
 * raw HTTP request for code 22.
 */
package com.selrivo.user.common.ui.viewmodel

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.selrivo.user.app.AppController
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.modules.admin.manager.AdminOpsManager
import com.selrivo.user.modules.apartment.manager.ApartmentLoadTask
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.communication.manager.CommunicationManager
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.utilities.logging.Log
import app.communication.CommunicationTask
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Runs one of several background manager calls, selected by actionId, with a single string argument.
class DispatchRunnable(val argument: String, val actionId: Int) : Runnable {

  /**
   * Each branch ends in return, so one run makes exactly one call; actionId is fixed at
   * construction, so running the same instance again repeats the same operation.
   */
  override fun run() {
    when (actionId) {
      0 -> {
        DashboardManager.INSTANCE.engine.getInAppUpdateInfo(argument)
        return
      }
      1 -> {
        MetricsManager.getInstance().handleMetricsPayload(argument)
        return
      }
      2 -> {
        // Ids 2 and 3 follow one pattern: read the admin profile once into a local and send the
        // engine request only when that profile is non-null.
        val adminInstance = AdminOpsManager.instance
        Log.debug("AdminOpsManager", "getAdminDashboard() called")
        val profile = adminInstance.userProfile
        if (profile != null) {
          adminInstance.engine.requestAdminDashboard(profile, argument)
        }
        return
      }
      3 -> {
        val adminInstance = AdminOpsManager.instance
        Log.debug("AdminOpsManager", "getInvalidFlatList() called")
        val profile = adminInstance.userProfile
        if (profile != null) {
          adminInstance.engine.invalidFlatRequest(profile, argument)
        }
        return
      }
      4 -> {
        val apartmentManager = ApartmentManager.instance
        Log.debug("ApartmentManager", "getCommunityTabItems()")
        if (apartmentManager.userProfile != null) {
          // Queues an ApartmentLoadTask with mode 2 on the manager's executor, then sends the V2
          // community request on the current thread; id 7 does the same with mode 1 and
          // getCommunityData.
          apartmentManager.executor.execute(ApartmentLoadTask(apartmentManager, argument, 2))
          apartmentManager.engine.getCommunityDataV2(apartmentManager.userProfile!!.userid, argument)
        }
        return
      }
      5 -> {
        ApartmentManager.instance.getStoredCommunityData(argument)
        return
      }
      6 -> {
        // Ids 6, 9 and 12 all call deleteFlat with the argument, so they behave the same.
        FlatManager.instance.deleteFlat(argument)
        return
      }
      7 -> {
        val apartmentManager = ApartmentManager.instance
        Log.debug("ApartmentManager", "getNonKairosCommunityItems()")
        if (apartmentManager.userProfile != null) {
          apartmentManager.executor.execute(ApartmentLoadTask(apartmentManager, argument, 1))
          apartmentManager.engine.getCommunityData(apartmentManager.userProfile!!.userid, argument)
        }
        return
      }
      8 -> {
        val communicationManager = ManagerFactory.getCommunicationManager()
        Log.debug(CommunicationManager.TAG, "getP2PConfigFromRAP")
        // Nothing is requested here; a CommunicationTask with mode 0 goes to the manager's
        // mBusinessExecutor, which decides when it runs.
        communicationManager.mBusinessExecutor.execute(CommunicationTask(communicationManager, argument, 0))
        return
      }
      9 -> {
        FlatManager.instance.deleteFlat(argument)
        return
      }
      10 -> {
        // The profile comes from AppController rather than UserProfileManager, and the two
        // trailing nulls are passed on unchanged to getResidentProfile.
        val profile = AppController.getInstance().userProfile
        if (profile != null) {
          val currentUserId = profile.userid
          UserProfileManager.instance.engine.getResidentProfile(currentUserId, argument, null, null)
        }
        return
      }
      11 -> {
        val profileManager = UserProfileManager.instance
        // Ids 11 and 26 run the same request, built from the manager's own profile and
        // appConfig.
        profileManager.engine.getUserInfo(profileManager.userProfile, profileManager.appConfig)
        return
      }
      12 -> {
        FlatManager.instance.deleteFlat(argument)
        return
      }
      13 -> {
        // Id 13 always records agreement as true for the given argument.
        ManagerFactory.getMIMOManager().saveAgreeToRulesStatus(argument, true)
        return
      }
      14 -> {
        val profile = AppController.getInstance().userProfile
        // Both the profile and its userid must be non-null; otherwise the metric stays in place.
        if (profile != null && profile.userid != null) {
          val currentUserId = profile.userid
          FlatManager.instance.dbController.removeSmartAccessMetric(currentUserId, argument)
        }
        return
      }
      15 -> {
        val flatManagerInstance = FlatManager.instance
        flatManagerInstance.networkManager.setActiveFlat(argument, flatManagerInstance.userProfile.userid)
        return
      }
      16 -> {
        val helpServicesManager = HelpServicesManager.instance
        helpServicesManager.networkManager.getFlatHelps(
          helpServicesManager.userProfile.userid,
          helpServicesManager.userProfile.activeFlat,
          argument
        )
        return
      }
      17 -> {
        val helpServicesManager = HelpServicesManager.instance
        Log.debug("HelpServicesManager", "getFlatResidents")
        helpServicesManager.networkManager.getFlatResidents(helpServicesManager.userProfile, argument)
        return
      }
      18 -> {
        val helpServicesManager = HelpServicesManager.instance
        Log.debug("HelpServicesManager", "getHelpProfile")
        helpServicesManager.networkManager.getHelpProfile(
          helpServicesManager.userProfile.userid,
          helpServicesManager.userProfile.activeFlat,
          argument
        )
        return
      }
      19 -> {
        val helpServicesManager = HelpServicesManager.instance
        Log.debug("HelpServicesManager", "getLocalHelps")
        helpServicesManager.networkManager.getLocalHelps(helpServicesManager.userProfile, argument)
        return
      }
      20 -> {
        val mimoManager = ManagerFactory.getMIMOManager()
        Log.debug("MIMOManager", "saveAgreeToRulesStatus")
        val dbController = mimoManager.dbController
        // The entity is cleared only when the MIMO manager has a dbController; otherwise id 20
        // only logs.
        if (dbController != null) {
          dbController.clearMoveInOutEntity(argument)
        }
        return
      }
      21 -> {
        val apartmentManager = ApartmentManager.instance
        Log.debug("ApartmentManager", "getSecurityGuardsList")
        // userProfile must be set, because !! throws NullPointerException on the running thread
        // when it is null, whereas ids 4 and 7 check first.
        apartmentManager.engine.getSecurityGuards(apartmentManager.userProfile!!.userid, argument)
        return
      }
      22 -> {
        val connection: HttpURLConnection
        try {
          // argument must be an http or https URL, since another scheme makes the cast throw,
          // outside this catch. A null result returns early. The connection is disconnected
          // after reading only the response code.
          connection = FirebasePerfUrlConnection.instrument(URL(argument).openConnection()) as HttpURLConnection?
            ?: return
          // The status value is thrown away; reading it is what makes the connection send the
          // request and wait for a reply.
          connection.responseCode
        } catch (e: IOException) {
          Log.error("NotificationEngine", e.message)
          return
        }
        connection.disconnect()
        return
      }
      23 -> {
        UserProfileManager.instance.updateProfile(argument, null)
        return
      }
      24 -> {
        // A new SavePref is created on each call to store the argument as the valid id.
        SavePref().setValidId(argument)
        return
      }
      25 -> {
        FlatManager.instance.setOccupancyStatus(argument)
        return
      }
      26 -> {
        val profileManager = UserProfileManager.instance
        profileManager.engine.getUserInfo(profileManager.userProfile, profileManager.appConfig)
        return
      }
      27 -> {
        val profileManager = UserProfileManager.instance
        Log.debug("UserProfileManager", "onGetSubscriptionInfo")
        profileManager.engine.getSubscriptionInfo(argument)
        return
      }
      else -> {
        // Any actionId not listed, for example 28 or -1, ends up here and requests available
        // subscription info with the argument, so an unknown id is never rejected.
        val profileManager = UserProfileManager.instance
        Log.debug("UserProfileManager", "onGetAvailableSubscriptionInfo")
        profileManager.engine.getAvailableSubscriptionInfo(argument)
        return
      }
    }
  }
}
