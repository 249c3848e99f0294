package com.selrivo.user.lifecycle

import com.selrivo.user.app.AppController
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.RecentSearchDbUtil
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.rest.RestController
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.utilities.eventbus.EventbusImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Relays config, profile and logout changes to every registered manager and, for profile and
 * logout, to every REST filter.
 */
class ManagerLifeCycleController {

    @JvmField
    var managers: ArrayList<IManager> = ArrayList()

    @JvmField
    val pendingItems: ArrayList<Any> = ArrayList()

    /**
     * Reading the instance makes sure the event bus singleton exists once this controller is
     * built.
     */
    init {
        EventbusImpl.instance
    }

    fun configureManagers(appConfig: AppConfig?) {
        for (manager in managers) {
            manager.onConfigUpdated(appConfig)
        }
    }

    @JvmField
    var restController: RestController? = null
    
    /**
     * restController must be set before this is called. Filters run first, then the API key is
     * replaced, then managers are notified. A null profile clears the key.
     */
    fun onUserProfileUpdated(userProfile: UserProfile?) {
        for (filter in restController!!.filterController.filters) {
            filter.onProfileUpdated()
        }
        ServiceGenerator.accessKey = userProfile?.getApiKey()
        for (manager in managers) {
            manager.onUserProfileUpdated(userProfile)
        }
    }

    /**
     * Managers are stopped but stay in the list.
     */
    fun onUserLogout() {
        for (filter in restController!!.filterController.filters) {
            filter.onLogout()
        }
        ServiceGenerator.accessKey = null
        for (manager in managers) {
            manager.onStop()
        }
        // Clear the stored recent search keywords on the search executor
        val dbUtil = EntryPointAccessors.fromApplication(AppController.getContext(), IDbUtilEntryPoint::class.java)
        // Keywords are cleared only when the DB util is bound. If the keyword scope has no
        // executor, the method returns without clearing.
        if (dbUtil.recentSearchDbUtil() != null) {
            val recentKeywordsCoroutineScope =
                (EntryPointAccessors.fromApplication(
                    AppController.getContext(),
                    RecentSearchDbUtil.IRecentSearchDbUtilEntryPoint::class.java
                ).recentKeywordsCoroutineScope.executorService ?: return).asCoroutineDispatcher()
            // The clear gets GlobalScope and a dispatcher built from the keyword executor.
            EntryPointAccessors.fromApplication(
                AppController.getContext(),
                RecentSearchDbUtil.IRecentSearchDbUtilEntryPoint::class.java
            ).clearRecentKeywords.invoke2(
                GlobalScope,
                UseCase.None(),
                recentKeywordsCoroutineScope
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IDbUtilEntryPoint {
        fun recentSearchDbUtil(): RecentSearchDbUtil?
    }
}
