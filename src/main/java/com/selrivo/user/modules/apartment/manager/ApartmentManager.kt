/*
 * Sits between the apartment engine and the app's listeners. Request methods read the user id and
 * active flat from the stored profile and call ApartmentEngine. The @Subscribe handlers receive
 * the engine's success and failure events and repost each one as a matching manager event. onStart
 * must run first, because it fills the lateinit cache, event bus and executor fields and registers
 * this object for events. onAuthenticated and onUserProfileUpdated set the profile, and
 * onAuthenticationLost clears it along with the cache; some success handlers also hand their event
 * to the executor, and getStoredCommunityData reads the cache before falling back to the engine.
 */
package com.selrivo.user.modules.apartment.manager

import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.modules.apartment.engine.ApartmentDbController
import com.selrivo.user.modules.apartment.engine.ApartmentEngine
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.apartment.entity.CommunityCategoryData
import com.selrivo.user.modules.apartment.entity.DeleteContactFailure
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.apartment.entity.SocietyInfoPojo
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList
import com.selrivo.user.modules.apartment.events.engine.GetCommunityDataV2EngineEvents
import com.selrivo.user.modules.apartment.events.engine.ICallResidentEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.ICallResidentEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IGetCommunityDataFailureEngine
import com.selrivo.user.modules.apartment.events.engine.IGetCommunityDataSuccessEngine
import com.selrivo.user.modules.apartment.events.engine.IGetEmergencyContactsListEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.IGetEmergencyContactsListEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IGetManagementCommitteeListEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.IGetManagementCommitteeListEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IGetResDirCatalogListEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.IGetResDirCatalogListEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IGetResidentDetailEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.IGetResidentDetailEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IOptInEngineFailureEvent
import com.selrivo.user.modules.apartment.events.engine.IOptInEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.ISecurityGuardsEngineEvents
import com.selrivo.user.modules.apartment.events.engine.SocietyInfoCenterEngineEvents
import com.selrivo.user.modules.apartment.events.manager.GetCommunityDataV2ManagerEvents
import com.selrivo.user.modules.apartment.events.manager.IAllContactsManagerEvents
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.ICallResidentManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataFailureManager
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataSuccessManager
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityStoredDataSuccessManager
import com.selrivo.user.modules.apartment.events.manager.IGetManagementCommitteeListManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.IGetManagementCommitteeListManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.IGetResDirCatalogListManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.IGetResDirCatalogListManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.IGetResidentDetailManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerFailureEvent
import com.selrivo.user.modules.apartment.events.manager.IOptInManagerSuccessEvent
import com.selrivo.user.modules.apartment.events.manager.ISecurityGuardsManagerEvents
import com.selrivo.user.modules.apartment.events.manager.SocietyInfoCenterManagerEvents
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import com.google.common.util.concurrent.SwitchRunnable

import org.greenrobot.eventbus.Subscribe

class ApartmentManager : IApartmentManager, IManager {
    /**
     * Set in onStart; reading it earlier throws UninitializedPropertyAccessException, so every
     * handler and every publish needs onStart to have run first.
     */
    lateinit var eventBus: EventbusImpl
    /**
     * Also set in onStart; onAuthenticationLost, getStoredCommunityData and
     * publishEmergencyContacts read it directly and throw in the same way if it is still unset.
     */
    lateinit var dbController: ApartmentDbController
    /**
     * Non-null view of the cache; unlike database below, it throws if onStart has not run yet.
     */
    val apartmentDbController: ApartmentDbController get() = dbController
    /** The cache, once onStart has set it. */
    val database: ApartmentDbController? get() = if (::dbController.isInitialized) dbController else null
    @JvmField
    val engine = ApartmentEngine()
    @JvmField
    var userProfile: UserProfile? = null
    /**
     * Receives the SwitchRunnable jobs built by the success handlers; set in onStart.
     */
    lateinit var executor: BusinessExecutor

    override fun onStart() {
        Log.debug(TAG, "onStart")
        dbController = ApartmentDbController.instance
        eventBus = EventbusImpl.getInstance()
        executor = BusinessExecutor.getInstance()
        // Registration comes after the three fields are set, since the handlers use eventBus and
        // executor as soon as events can arrive; the engine is started last, so its events find
        // these handlers already registered.
        eventBus.register(this)
        engine.onStart()
    }

    override fun onAuthenticationLost() {
        Log.debug(TAG, "onAuthenticationLost")
        userProfile = null
        // The cache is cleared together with the profile; dbController must already be set by
        // onStart, or this throws.
        dbController.clearAll()
    }

    override fun onAppConfigUpdated(config: AppConfig) {
        // Only logs; a config change leaves this manager's state as it was.
        Log.debug(TAG, "onAppConfigUpdated")
    }

    override fun onUserProfileUpdated(profile: UserProfile) {
        Log.debug(TAG, "onUserProfileUpdated")
        // Replacing the profile changes which user id and active flat the next request uses;
        // requests already sent keep the values they were called with.
        userProfile = profile
    }

    override fun onAuthenticated(profile: UserProfile) {
        Log.debug(TAG, "onAuthenticated")
        userProfile = profile
    }

    fun callResident(
        communityId: String?,
        flatId: String?,
        communityFlatId: String?,
        responseFlow: String?
    ) {
        Log.debug(TAG, "callResident2R")
        // Reads userid and activeFlat at call time, so it throws before authentication; the reply
        // comes back as an engine event handled by callResident2RSuccessEngine or
        // callResident2RFailureEngine.
        engine.callResident(
            userProfile!!.userid,
            userProfile!!.activeFlat,
            communityId,
            flatId,
            communityFlatId,
            responseFlow
        )
    }

    /**
     * Searches residents of the active flat's society; the engine posts the filtered list
     * (GetResidentsWithFilterEngineEvents) straight to the view models.
     */
    fun getResidentsWithFilter(filterType: String?, filterValue: String?) {
        Log.debug(TAG, "getResidentsWithFilter")
        // Same precondition as callResident: a null profile throws before the engine is called.
        engine.getResidentsWithFilter(userProfile!!.userid, userProfile!!.activeFlat, filterType, filterValue)
    }

    fun getResidentDetail(communityId: String?, communityFlatId: String?) {
        Log.debug(TAG, "getResidentDetail")
        // Passes the whole profile object rather than its fields; the reply arrives in
        // getResDetailEngineSuccess or getResDetailEngineFailure.
        engine.getResidentDetail(userProfile!!, communityId, communityFlatId)
    }

    fun getStoredCommunityData(activeFlat: String) {
        Log.debug(TAG, "getStoredCommunityData()")
        // Cache first: only a null or empty result falls through to the engine. For example, three
        // cached items for flat A are posted at once with no engine call, while zero items makes
        // the engine fetch flat A, and its reply reaches getCommunityDataSuccessEngine.
        val items = dbController.getCommunityItems(activeFlat)
        if (items != null && items.isNotEmpty()) {
            Log.debug(TAG, "getCommunityData: posting event")
            // Cached data goes out with post, while the engine replies below use postDirect; the
            // listener gets the list object read from the cache.
            eventBus.post(object : IGetCommunityStoredDataSuccessManager {

                override fun getCommunities(): List<CommunityItem> {
                    return items
                }

            })
        } else {
            // The flat passed in is used here, not the profile's activeFlat; userProfile!! is only
            // dereferenced on this branch, so a cached answer works without a profile but a fetch
            // throws.
            engine.getCommunityData(userProfile!!.userid, activeFlat)
        }
    }

    @Subscribe
    fun callResident2RFailureEngine(event: ICallResidentEngineFailureEvent) {
        Log.debug(TAG, "callResident2RFailureEngine")
        // Each handler below wraps the engine event in an anonymous manager event whose getters
        // read the engine event each time a listener calls them.
        eventBus.postDirect(object : ICallResidentManagerFailureEvent {
            override fun getMessage(): String {
                return event.message
            }

        })
    }

    @Subscribe
    fun callResident2RSuccessEngine(event: ICallResidentEngineSuccessEvent) {
        Log.debug(TAG, "callResident2RSuccessEngine")
        eventBus.postDirect(object : ICallResidentManagerSuccessEvent {
            override fun callResident(): CallResident {
                // Evaluated when a listener asks, not when the handler runs.
                return event.callResident()
            }

        })
    }

    @Subscribe
    fun getCommunityDataFailureEngine(engine: IGetCommunityDataFailureEngine) {
        // Within this handler, engine names the event parameter and shadows the ApartmentEngine
        // field; the same holds in getCommunityDataSuccessEngine and in both V2 community
        // handlers.
        Log.debug(TAG, "getCommunityDataFailureEngine")
        eventBus.postDirect(object : IGetCommunityDataFailureManager {
            override fun getMessage(): String {
                return engine.message
            }
        })
    }

    @Subscribe
    fun getCommunityDataSuccessEngine(engine: IGetCommunityDataSuccessEngine) {
        Log.debug(TAG, "getCommunityDataSuccessEngine")
        // The store is handed to executor, and the event below is posted without waiting for it.
        // The rows are stored under the flat the event carries.
        executor.post(SwitchRunnable(15, this, engine))
        // The listener and the executor job hold the same event object, so both read their lists
        // from it.
        eventBus.postDirect(object : IGetCommunityDataSuccessManager {
            override fun getCommunities(): List<CommunityItem> {
                return engine.getCommunities()
            }

            override fun getQuickActionCommunities(): List<CommunityItem> {
                return engine.getQuickActionCommunities()
            }
        })
    }

    @Subscribe
    fun getResDetailEngineFailure(event: IGetResidentDetailEngineFailureEvent) {
        Log.debug(TAG, "getResDetailEngineFailure")
        eventBus.postDirect(object : IGetResidentDetailManagerFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    @Subscribe
    fun getResDetailEngineSuccess(event: IGetResidentDetailEngineSuccessEvent) {
        Log.debug(TAG, "getResDetailEngineSuccess")
        eventBus.postDirect(object : IGetResidentDetailManagerSuccessEvent {
            override fun getResidentDetail(): List<FlatApartmentPojo> {
                return event.getResidentDetail()
            }
        })
    }

    @Subscribe
    fun getResDirCatalogEngineFailure(event: IGetResDirCatalogListEngineFailureEvent) {
        Log.debug(TAG, "getResDirCatalogEngineFailure")
        eventBus.postDirect(object : IGetResDirCatalogListManagerFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    @Subscribe
    fun getResDirCatalogEngineSuccess(event: IGetResDirCatalogListEngineSuccessEvent) {
        Log.debug(TAG, "getResDirCatalogEngineSuccess")
        // As in getCommunityDataSuccessEngine, the event is handed to executor, and listeners are
        // told without waiting for that job.
        executor.post(SwitchRunnable(16, this, event))
        eventBus.postDirect(object : IGetResDirCatalogListManagerSuccessEvent {
            override fun getSocietyInfoPogo(): SocietyInfoPojo {
                return event.getSocietyInfoPogo()
            }

        })
    }

    @Subscribe
    fun onGetEmergencyContactsListEngineFailure(event: IGetEmergencyContactsListEngineFailureEvent) {
        Log.debug(TAG, "onGetEmergencyContactsListEngineFailure")
        // Emergency-contact results are reposted under the IAllContactsManagerEvents types, the
        // same success type that publishEmergencyContacts posts from the cache.
        eventBus.postDirect(object : IAllContactsManagerEvents.IAllContactManagerFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    @Subscribe
    fun onGetEmergencyContactsListEngineSuccess(event: IGetEmergencyContactsListEngineSuccessEvent) {
        Log.debug(TAG, "onGetEmergencyContactsListEngineSuccess")
        // The event is passed to executor before listeners hear of it; getAllContacts may return
        // null, because the engine event's getter is nullable.
        executor.post(SwitchRunnable(18, this, event))
        eventBus.postDirect(object : IAllContactsManagerEvents.IAllContactManagerSuccessEvent {
            override fun getAllContacts(): List<EmergencyContacts>? {
                return event.getEmergencyContacts()
            }
        })
    }

    @Subscribe
    fun onGetManagementCommitteeListEngineFailure(event: IGetManagementCommitteeListEngineFailureEvent) {
        Log.debug(TAG, "onGetManagementCommitteeListEngineFailure")
        eventBus.postDirect(object : IGetManagementCommitteeListManagerFailureEvent {
            override fun getMessage(): String {
                return event.message
            }
        })
    }

    @Subscribe
    fun onGetManagementCommitteeListEngineSuccess(event: IGetManagementCommitteeListEngineSuccessEvent) {
        Log.debug(TAG, "onGetManagementCommitteeListEngineSuccess")
        // Unlike the emergency contacts, the committee list is only forwarded and is not handed to
        // executor.
        eventBus.postDirect(object : IGetManagementCommitteeListManagerSuccessEvent {
            override fun getManagementCommittee(): List<EmergencyContacts> {
                return event.getManagementCommittee()
            }
        })
    }

    @Subscribe
    fun onGetSecurityGuardsFailure(event: ISecurityGuardsEngineEvents.ISecurityGuardsFailureEngineEvent) {
        Log.debug(TAG, "onGetSecurityGuardsFailure")
        eventBus.postDirect(object : ISecurityGuardsManagerEvents.ISecurityGuardsFailureEvent {
            override fun getMessage(): String {
                return event.getMessage()
            }
        })
    }

    @Subscribe
    fun onGetSecurityGuardsSuccess(event: ISecurityGuardsEngineEvents.ISecurityGuardsSuccessEngineEvent) {
        Log.debug(TAG, "onGetSecurityGuardsFailure")
        eventBus.postDirect(object : ISecurityGuardsManagerEvents.ISecurityGuardsSuccessEvent {
            override fun getSecurityGuards(): ArrayList<SecurityGuard> {
                return event.getSecurityGuards()
            }
        })
    }

    @Subscribe
    fun onDeleteContactFailure(event: SocietyInfoCenterEngineEvents.IDeleteContactFailureEngineEvent) {
        Log.debug(TAG, "onDeleteContact")
        // Delete, save and like results in this group are only forwarded; none of them touch
        // dbController or executor.
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.IDeleteContactFailureManagerEvent {
            override fun getDeleteContactFailure(): DeleteContactFailure {
                return event.getDeleteContactFailure()
            }
        })
    }

    @Subscribe
    fun onDeleteContactSuccess(event: SocietyInfoCenterEngineEvents.IDeleteContactSuccessEngineEvent) {
        Log.debug(TAG, "onDeleteContactSuccess")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.IDeleteContactSuccessManagerEvent {
            override fun deleteContact(): DeleteContactSuccess {
                return event.deleteContact()
            }
        })
    }

    @Subscribe
    fun onSaveContactSuccessManager(event: SocietyInfoCenterEngineEvents.ISaveContactSuccesssEngineEvent) {
        Log.debug(TAG, "onSaveContactSuccessManager")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISaveContactSuccesssManagerEvent {
            override fun saveContact(): SaveContactSuccess {
                return event.saveContact()
            }
        })
    }

    @Subscribe
    fun onSaveContactSuccessManager(event: SocietyInfoCenterEngineEvents.ISaveContactFailureEngineEvent) {
        Log.debug(TAG, "onSaveContactFailureManager")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISaveContactFailureManagerEvent {
            override fun saveContactFailure(): String {
                return event.saveContactFailure()
            }
        })
    }

    @Subscribe
    fun onSaveLikeImpressionFailure(event: SocietyInfoCenterEngineEvents.ISaveLikeImpressionFailureEngineEvent) {
        Log.debug(TAG, "onSaveLikeImpressionFailureManager")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISaveLikeImpressionFailureManagerEvent {
            override fun saveLikeImpressionFailure(): SaveLikeImpressionFailure {
                return event.saveLikeImpressionFailure()
            }
        })
    }

    @Subscribe
    fun onSaveLikeImpressionSuccess(event: SocietyInfoCenterEngineEvents.ISaveLikeImpressionSuccessEngineEvent) {
        Log.debug(TAG, "onSaveLikeImpression")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISaveLikeImpressionSuccessManagerEvent {
            override fun saveLikeImpression(): SaveLikeImpressionSuccess {
                return event.saveLikeImpression()
            }
        })
    }



    companion object {
        private const val TAG = "ApartmentManager"

        @JvmField
        val instance = ApartmentManager()

        /**
         * Posts the stored emergency contacts of the active flat, if there are any.
         */
        @JvmStatic
        fun publishEmergencyContacts(manager: ApartmentManager) {
            // Needs onStart to have run and a non-null profile; it reads the contacts of the
            // profile's active flat.
            val contacts = manager.dbController.getEmergencyContacts(manager.userProfile!!.activeFlat)
            // An empty list posts nothing, so listeners get no event at all instead of an empty
            // success.
            if (!contacts.isEmpty()) {
                manager.eventBus.post(object : IAllContactsManagerEvents.IAllContactManagerSuccessEvent {
                    override fun getAllContacts(): List<EmergencyContacts>? {
                        return contacts
                    }
                })
            }
        }
    }

    @Subscribe
    fun getCommunityDataFailureEngine(engine: GetCommunityDataV2EngineEvents.IGetCommunityDataFailureEngine) {
        Log.debug(TAG, "getCommunityDataFailureEngine")
        eventBus.postDirect(object : GetCommunityDataV2ManagerEvents.IGetCommunityDataFailureManager {
            override fun getMessage(): String? {
                // The message may be null here, unlike in the V1 failure event.
                return engine.getMessage()
            }
        })
    }

    @Subscribe
    fun getCommunityDataSuccessEngine(engine: GetCommunityDataV2EngineEvents.IGetCommunityDataSuccessEngine) {
        Log.debug(TAG, "getCommunityDataSuccessEngine")
        // Stores under the flat the event carries; listeners below get the value as it is.
        executor.post(SwitchRunnable(17, this, engine))
        eventBus.postDirect(object :
                GetCommunityDataV2ManagerEvents.IGetCommunityDataV2SuccessManagerEvent {
                // Category data may be null and is passed on without a default.
                override fun getCommunityCategoryData(): List<CommunityCategoryData>? {
                    return engine.getCommunityCategoryData()
                }
            })
    }

    /**
     *  SuggestedCategoryHelpList logic
     */
    @Subscribe
    fun ongetSuggestedCategoriesSuccess(event: SocietyInfoCenterEngineEvents.ISuggestedCategoriesSuccessEngineEvent) {
        Log.debug(TAG, "ongetSuggestedCategories")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISuggestedCategoriesSuccessManagerEvent {
            override fun getSuggestedCategory(): SuggestedCategoryHelpList? {
                // Suggested categories are only forwarded; the value may be null.
                return event.getSuggestedCategory()
            }
        })
    }


    /**
     *  SocietyHelpListData logic
     */
    @Subscribe
    fun ongetSocietyHelpListCategoryEngineFailure(event: SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListFailureEngineEvent) {
        Log.debug(TAG, "ongetSocietyHelpListCategoryEngineFailure")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISocietyInfoCategoryListFailureManagerEvent {
            override fun getSocietyHelpListFailure(): String? {
                return event.getSocietyHelpListFailure()
            }

        })
    }

    @Subscribe
    fun ongetSocietyHelpListCategoryEngineSuccess(event: SocietyInfoCenterEngineEvents.ISocietyInfoCategoryListSuccessEngineEvent) {
        Log.debug(TAG, "ongetSocietyHelpListCategoryEngineSuccess")
        eventBus.postDirect(object : SocietyInfoCenterManagerEvents.ISocietyInfoCategoryListSuccessManagerEvent {
            // The help-list category may be null and is forwarded as is.
            override fun getSocietyHelpListCategory(): SocietyHelpListData? {
                return event.getSocietyHelpListCategory()
            }
        })
    }

    /**
     *  Opt in intercom
     */
    @Subscribe
    fun optInInterComFailureEngine(event: IOptInEngineFailureEvent) {
        Log.debug(TAG, "optInInterComFailureEngine")
        eventBus.postDirect(object : IOptInManagerFailureEvent {
            override fun getMessage(): String {
                return event.getMessage()
            }
        })
    }

    @Subscribe
    fun optInInterComSuccessEngine(event: IOptInEngineSuccessEvent) {
        Log.debug(TAG, "optInInterComSuccessEngine")
        eventBus.postDirect(object : IOptInManagerSuccessEvent {
            override fun getMassage(): String {
                return event.getMassage()
            }
        })
    }


}
