/*
 * Links the ad view engine to the rest of the app over one shared event bus. onStart registers
 * this manager and then starts AdViewEngine with the same bus, FilterFactory and BusinessExecutor.
 * The @Subscribe handlers take the engine's success and failure events and post them again as
 * manager events through postDirect. The IManager callbacks only cache the latest user profile.
 * onStart must run first, because it sets the bus field.
 */
package com.selrivo.user.modules.adView.manager

import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.modules.adView.engine.AdViewEngine
import com.selrivo.user.modules.adView.events.engine.IAdViewFailureEngineEvent
import com.selrivo.user.modules.adView.events.engine.IAdViewSuccessEngineEvent
import com.selrivo.user.modules.adView.events.manager.IAdSuccessManagerEvent
import com.selrivo.user.modules.adView.events.manager.IAdViewFailureManagerEvent
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class AdViewManager : IAdViewManager, IManager {

    companion object {
        private const val TAG = "AdViewManager"
        /**
         * One shared manager, built the first time the companion is accessed.
         */
        val instance = AdViewManager()
    }

    /**
     * Set in onStart just before register, so events from the bus find it assigned.
     */
    private lateinit var mEventBus: EventbusImpl
    val mEngine = AdViewEngine()

    var mUserProfile: UserProfile? = null


    @Subscribe
    fun onAdViewManagerSuccess(event: IAdViewSuccessEngineEvent) {

        Log.debug(TAG, "onAdViewManagerSuccess..1")
        mEventBus.postDirect(object : IAdSuccessManagerEvent {

            override val url: String?
                get() {
                    Log.debug(TAG, "onAdViewManagerSuccess..2")
                    // The getter is lazy, so each read of url reads the engine event again and
                    // logs again.
                    return event.url?.toString()
                }
        })
    }


    @Subscribe
    fun onAdViewManagerFailure(event: IAdViewFailureEngineEvent) {
        mEventBus.postDirect(object : IAdViewFailureManagerEvent {

            override val message: String
                get() = event.message

        })
    }


    override fun onStart() {

        Log.debug(TAG, "onStart")
        val eventbus = EventbusImpl.getInstance()
        mEventBus = eventbus
        val business = BusinessExecutor.instance
        eventbus.register(this)
        // Started after register, so any event the engine posts while starting already reaches
        // these handlers.
        mEngine.onStart(eventbus, FilterFactory.instance, business)


    }

    override fun onStop() {

        mUserProfile = null

    }

    override fun onConfigUpdated(config: AppConfig?) {

        Log.debug(TAG, "onAppConfigUpdated")

    }

    override fun onUserProfileLoaded(userProfile: UserProfile?) {
        Log.debug(TAG, "onUserProfileUpdated")

        mUserProfile = userProfile
    }

    override fun onUserProfileUpdated(userProfile: UserProfile?) {
        Log.debug(TAG, "onAuthenticated")

        mUserProfile = userProfile

    }
}
