/*
 * Drives the app's business managers through start, configuration, profile change and logout.
 * onStart must run first: it starts the REST controller, gives the object store to each database
 * controller, then appends and starts the managers. The other methods loop over that manager list
 * and over the REST filters. Profile updates and logout reach the filters first, then set or clear
 * the shared access key on ServiceGenerator, and only then notify the managers, so managers
 * already see the new key when they are called. Logout also clears recent search keywords through
 * Hilt entry points.
 */
package com.selrivo.user.lifecycle

import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.database.IDatabase
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.modules.adView.manager.AdViewManager
import com.selrivo.user.modules.admin.manager.AdminOpsManager
import com.selrivo.user.modules.apartment.engine.ApartmentDbController
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.communication.manager.CommunicationDbController
import com.selrivo.user.modules.communication.manager.CommunicationManager
import com.selrivo.user.modules.dashboard.entity.DashboardDbController
import com.selrivo.user.modules.dashboard.entity.HomeDbController
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.ecomm.manager.EcommManager
import com.selrivo.user.modules.fileupload.manager.FileUploadManager
import com.selrivo.user.modules.flats.entity.FlatDbController
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.helpservices.entity.HelpServicesDbController
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import com.selrivo.user.modules.leads.manager.LeadManager
import com.selrivo.user.modules.metrics.engine.MetricsDbController
import com.selrivo.user.modules.metrics.entity.MetricSessionDbController
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.moveinmoveout.entity.local.MIMODbController
import com.selrivo.user.modules.moveinmoveout.manager.MIMOManager
import com.selrivo.user.modules.myparcels.manager.ParcelManager
import com.selrivo.user.modules.notifications.entity.AdvertisementDbController
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.modules.notifications.ui.remindercaching.ReminderDbController
import com.selrivo.user.modules.notifygate.entity.NotifyGateDbController
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager
import com.selrivo.user.modules.userprofile.manager.UserProfileDbController
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.modules.vehicles.manager.VehicleManager
import com.selrivo.user.modules.visitors.entity.VisitorDbController
import com.selrivo.user.modules.visitors.manager.VisitorManager
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.RecentSearchDbUtil
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.rest.RestController
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.utilities.eventbus.EventbusImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.objectbox.BoxStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher

class ManagerLifeCycleController {

    /**
     * Filled only by onStart, which appends rather than replaces; until then it is empty and every
     * loop over it does nothing, and a second onStart would add the same managers again.
     */
    @JvmField
    var managers: ArrayList<IManager> = ArrayList()

    @JvmField
    val pendingItems: ArrayList<Any> = ArrayList()

    /**
     * Reads the event bus singleton at construction, so the bus exists before any manager is added
     * or started.
     */
    init {
        EventbusImpl.instance
    }

    /**
     * Forwards the configuration, possibly null, to the managers in list order; before onStart it
     * reaches none.
     */
    fun configureManagers(appConfig: AppConfig?) {
        for (manager in managers) {
            manager.onConfigUpdated(appConfig)
        }
    }

    /**
     * Set by onStart and null before it, so the profile and logout handlers, which dereference it
     * with !!, throw if called earlier.
     */
    @JvmField
    var restController: RestController? = null

    /**
     * Starts the REST layer, hands the store to every database controller, then fills and starts
     * the managers.
     */
    fun onStart(boxStore: BoxStore) {
        restController = RestController.instance
        restController!!.start()
        val databases: List<IDatabase> = listOf(
            UserProfileDbController.instance, FlatDbController.getInstance(), DashboardDbController.getInstance(),
            HomeDbController.getInstance(), ApartmentDbController.instance, CommunicationDbController.instance,
            HelpServicesDbController.getInstance(), NotifyGateDbController.getInstance(), VisitorDbController.getInstance(),
            MetricsDbController.instance, MetricSessionDbController.getInstance(), AdvertisementDbController.instance,
            ReminderDbController.instance, MIMODbController.getInstance()
        )
        // Each of the fourteen database controllers receives the store before any manager starts,
        // so a manager that reads a controller during its own onStart finds it already bound.
        for (database in databases) {
            database.onStart(boxStore)
        }
        // Eighteen managers are added in this fixed order, which is also the order that every
        // later callback follows.
        managers.addAll(listOf(
            UserProfileManager, FlatManager.instance, DashboardManager.INSTANCE, ApartmentManager.instance,
            AdminOpsManager.instance, LeadManager.instance, CommunicationManager.instance, FileUploadManager.instance,
            MetricsManager.instance, AdViewManager.instance, HelpServicesManager.instance, VisitorManager.instance,
            NotifyGateManager.instance, VehicleManager.instance, ParcelManager.INSTANCE, EcommManager.instance,
            NotificationManager.getInstance(), MIMOManager.instance
        ))
        for (manager in managers) {
            manager.onStart()
        }
    }
    
    fun onUserProfileUpdated(userProfile: UserProfile?) {
        // Filters learn of the change before the access key is replaced below.
        for (filter in restController!!.filterController.filters) {
            filter.onProfileUpdated()
        }
        // A null profile leaves the key null, the same state that logout sets.
        ServiceGenerator.accessKey = userProfile?.getApiKey()
        for (manager in managers) {
            manager.onUserProfileUpdated(userProfile)
        }
    }

    fun onUserLogout() {
        for (filter in restController!!.filterController.filters) {
            filter.onLogout()
        }
        ServiceGenerator.accessKey = null
        // Managers are stopped but stay in the list, so later configuration and profile calls
        // still reach them.
        for (manager in managers) {
            manager.onStop()
        }
        // Clear the stored recent search keywords on the search executor
        val dbUtil = EntryPointAccessors.fromApplication(AppController.getContext(), IDbUtilEntryPoint::class.java)
        // Only a non-null binding leads to clearing; the util object itself is not used further.
        if (dbUtil.recentSearchDbUtil() != null) {
            // If the business executor has no executor service, the method returns here and the
            // stored keywords are left in place.
            val recentKeywordsCoroutineScope =
                (EntryPointAccessors.fromApplication(
                    AppController.getContext(),
                    RecentSearchDbUtil.IRecentSearchDbUtilEntryPoint::class.java
                ).getBusinessExecutor().executorService ?: return).asCoroutineDispatcher()
            // A second entry-point lookup supplies the clear-keywords use case, which is given the
            // global scope, an empty parameter and the executor's dispatcher.
            EntryPointAccessors.fromApplication(
                AppController.getContext(),
                RecentSearchDbUtil.IRecentSearchDbUtilEntryPoint::class.java
            ).getClearRecentKeywords().invoke(
                GlobalScope,
                UseCase.None(),
                recentKeywordsCoroutineScope
            )
        }
    }

    /**
     * Hilt entry point that lets this non-injected class fetch the singleton component's
     * RecentSearchDbUtil binding.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IDbUtilEntryPoint {
        fun recentSearchDbUtil(): RecentSearchDbUtil?
    }
}
