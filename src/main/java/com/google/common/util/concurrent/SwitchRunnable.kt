/*
 * Runs one of many unrelated tasks chosen by caseIndex, with target and argument cast to whatever
 * types that branch expects. A caller must pair the index with matching operands, because a
 * mismatched pair fails with ClassCastException at the first cast of the branch, before any work
 * is done. Indexes 3 to 28 each have their own branch, and every other index falls into the else
 * branch, which adds a vehicle. The branches set analytics and ad properties, open Flutter
 * screens, start BLE advertising, hand FCM tokens and messages to their handlers, and start a
 * WebRTC call. Others replace cached ObjectBox rows for community, building, emergency contact and
 * dashboard data, or post values to view models.
 */
package com.google.common.util.concurrent

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.os.ParcelUuid
import android.view.inputmethod.InputMethodManager
import androidx.media3.common.CommonHelpers
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.CommonViewEffect
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.navigation.enums.WorkEnum
import com.selrivo.user.common.navigation.model.AddHometownModel
import com.selrivo.user.common.navigation.model.AddInterestModel
import com.selrivo.user.common.navigation.model.AddProfessionModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.ResidentQrCode
import com.selrivo.user.common.navigation.model.ShowLoaderAndDoWork
import com.selrivo.user.common.platform.BLEHandler
import com.selrivo.user.common.platform.BleHelper
import com.selrivo.user.common.platform.FcmInstanceIdHandler
import com.selrivo.user.common.platform.FcmMessagingHandler
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.modules.apartment.entity.Buildings
import com.selrivo.user.modules.apartment.entity.Buildings_
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel
import com.selrivo.user.modules.apartment.entity.CommunityCategoryModel_
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.modules.apartment.entity.CommunityItem_
import com.selrivo.user.modules.apartment.entity.EmergencyContacts_
import com.selrivo.user.modules.apartment.entity.Notice
import com.selrivo.user.modules.apartment.events.engine.GetCommunityDataV2EngineEvents
import com.selrivo.user.modules.apartment.events.engine.IGetCommunityDataSuccessEngine
import com.selrivo.user.modules.apartment.events.engine.IGetEmergencyContactsListEngineSuccessEvent
import com.selrivo.user.modules.apartment.events.engine.IGetResDirCatalogListEngineSuccessEvent
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.apartment.ui.NoticeRedirectionUtil
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.apartment.ui.ResDirDetailActivity
import com.selrivo.user.modules.dashboard.entity.Feed
import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget
import com.selrivo.user.modules.dashboard.entity.SectionCategoryData
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessEngineEvent
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataEngineSuccessEvent
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessEngineEvent
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessEngineEvent
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.ui.FeedAdsUtils
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.vehicles.entity.VehicleList
import com.selrivo.user.modules.vehicles.manager.VehicleManager
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.logging.Log
import io.objectbox.query.QueryBuilder
import java.util.UUID

/**
 * Holds the index and two untyped operands until run is called, so each task can be queued on any
 * executor or handler as a plain Runnable; the meaning of target and argument depends entirely on
 * caseIndex.
 */
class SwitchRunnable(val caseIndex: Int, val target: Any? , val argument: Any?) : Runnable {
    override fun run() {
        // The roles of target and argument are not consistent across branches: case 11 takes the
        // user id as target and the service as argument, and case 28 takes the JSON as target and
        // the view model as argument.
        when(caseIndex)
        {
            // Copies flat and user identifiers into Firebase Analytics user properties and into
            // the ad SDK; each value is skipped when null, so a flat that has only a society name
            // sets just the Society property.
            3->{
                val mainap = target as AppController
                val flat =argument as Flat
                val event = "Society"
                val societyName = flat.getSocietyName()
                if (societyName != null) {
                    mainap.firebaseAnalytics.setUserProperty(event, societyName)
                }
                val societyId = flat.getSocietyid()
                if (societyId != null) {
                    mainap.firebaseAnalytics.setUserProperty("society_id", societyId)
                    SelrivoAdSdk.addProperty(mainap, "society_id", societyId)
                }

                // The analytics key and the ad SDK key differ here ("flat_id" versus "flatid", and
                // below "city_id" versus "cityId"), so both names must be kept exactly when
                // changing either side.
                val flatId = flat.getFlatId()
                if (flatId != null) {
                    mainap.firebaseAnalytics.setUserProperty("flat_id", flatId)
                    SelrivoAdSdk.addProperty(mainap, "flatid", flatId)
                }

                val cityId = flat.getCityId()
                if (cityId != null) {
                    mainap.firebaseAnalytics.setUserProperty("city_id", cityId)
                    SelrivoAdSdk.addProperty(mainap, "cityId", cityId)
                }

                // Both the profile and its userid are checked, so with no profile loaded no user
                // id is sent to either target.
                if (mainap.userProfile != null && mainap.userProfile.userid != null) {
                    mainap.firebaseAnalytics.setUserProperty("u_id", mainap.userProfile.getUserid())
                    SelrivoAdSdk.addProperty(mainap, "userid", mainap.userProfile.userid)
                }

            }
            4->{
                val flat = target as Flat
                val resi = argument as ResidentQrCode
                // The engine is fetched or created before the intent is built. If buildIntent
                // returns null, nothing is started and no error is raised.
                FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), flat, null)
                // Unlike cases 5 to 7, the screen gets resi.activeFlat rather than the target
                // flat, and the !! throws NullPointerException when activeFlat is null; the route
                // string "resident_qr" selects the Flutter screen.
                val intent = BaseFlutterActivity.buildIntent(
                    resi.context,
                    resi.activeFlat!!,
                    "resident_qr",
                    null,
                    null,
                    null,
                    null
                )
                if (intent != null){
                    resi.context.startActivity(intent)

                }

            }
            // Same sequence as case 4 for the "profile/add-profession" route, except that the
            // intent is built with the target flat itself; a null intent is ignored.
            5->{
                val flat = target as Flat
                val resi = argument as AddProfessionModel
                FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), flat, null)
                val intent = BaseFlutterActivity.buildIntent(
                    resi.context,
                    flat,
                    "profile/add-profession",
                    null,
                    null,
                    null,
                    null
                )
                if (intent != null){
                    resi.context.startActivity(intent)

                }

            }
            // Same sequence as case 5 for the "profile/add-hometown" route.
            6->{
                val flat = target as Flat
                val resi = argument as AddHometownModel
                FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), flat, null)
                val intent = BaseFlutterActivity.buildIntent(
                    resi.context,
                    flat,
                    "profile/add-hometown",
                    null,
                    null,
                    null,
                    null
                )
                if (intent != null){
                    resi.context.startActivity(intent)

                }

            }
            // Same sequence as case 5 for the "profile/add-interest" route.
            7->{
                val flat = target as Flat
                val resi = argument as AddInterestModel
                FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), flat, null)
                val intent = BaseFlutterActivity.buildIntent(
                    resi.context,
                    flat,
                    "profile/add-interest",
                    null,
                    null,
                    null,
                    null
                )
                if (intent != null){
                    resi.context.startActivity(intent)

                }

            }
            // Starts BLE advertising of the given id as a service UUID. If advertising is not yet
            // supported, it first tries to obtain the advertiser from the adapter, and it reports
            // the error through the listener when advertising is still unavailable. With no
            // bleHelper, nothing happens.
            8->{
                val bleHandler = target as BLEHandler
                val id = argument as String
                val bleHelper: BleHelper? = bleHandler.bleHelper
                if (bleHelper != null) {
                    val isSupported: Boolean = bleHelper.isBleAdvertiseSupported()
                    val advertiseListener: BleHelper.BleHelperListener? = bleHelper.listener
                    if (!isSupported) {
                        val bluetoothAdapter: BluetoothAdapter? = bleHelper.bluetoothAdapter
                        // An advertiser is fetched only when none is stored yet, so an existing
                        // one is kept and reused.
                        if (bluetoothAdapter != null && bleHelper.bleAdvertiser == null) {
                            bleHelper.bleAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser()
                        }
                        if (!bleHelper.isBleAdvertiseSupported()) {
                            advertiseListener!!.onError("Smart Access is not active. Please turn ON your Bluetooth")
                            return
                        }
                    }
                    // Any running advertisement is stopped with the same callback before the new
                    // one starts, because the platform rejects a start with a callback that is
                    // already advertising; this lets repeated calls replace the advertised id.
                    if (bleHelper.isBleAdvertiseSupported()) {
                        Log.debug("BleHelper", "stopAdvertising")
                        bleHelper.bleAdvertiser.stopAdvertising(bleHelper.advertiseCallback)
                    }
                    // Low-latency mode and high TX power make the packet frequent and strong; it
                    // is non-connectable, so scanners can read the data but cannot open a GATT
                    // connection.
                    val advertiseSettings: AdvertiseSettings = AdvertiseSettings.Builder()
                        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                        .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                        .setConnectable(false)
                        .build()
                    var pUuid: ParcelUuid? = null
                    // UUID.fromString throws IllegalArgumentException for malformed text such as
                    // "abc". That error is reported through the listener and ends the call, after
                    // the previous advertisement was already stopped.
                    try {
                        pUuid = ParcelUuid(UUID.fromString(id))
                    } catch (e: IllegalArgumentException) {
                       advertiseListener!!.onError("Received InCorrect UUID")
                        return
                    }
                    // The payload carries the parsed service UUID plus one fixed
                    // manufacturer-specific block; both are sent together in the same
                    // advertisement.
                    val advertiseData: AdvertiseData = AdvertiseData.Builder()
                        .addServiceUuid(pUuid)
                        .addManufacturerData(0x0304, "v22".toByteArray())
                        .build()
                    // Success or failure is not returned here; it arrives later through
                    // bleHelper.advertiseCallback.
                    bleHelper.bleAdvertiser.startAdvertising(
                        advertiseSettings,
                        advertiseData,
                        bleHelper.advertiseCallback
                    )
                }
            }
            // Hands the completed token task to the handler's static method; this branch only
            // invokes it on whatever thread runs this runnable.
            9->{
                val handler = target as FcmInstanceIdHandler
                // The cast to Task<String> is unchecked because of type erasure, so a task with
                // another result type passes here and fails only where its result is read.
                val task = argument as Task<String>
                FcmInstanceIdHandler.handleTokenTask(handler, task)

            }
            10->{
                val handler = target as FcmMessagingHandler
                val message = argument as RemoteMessage
                FcmMessagingHandler.onNewMessage(handler, message)

            }
            // The local val named target shadows the property of the same name inside this branch
            // and holds the user id string.
            11->{
                val target = target as String
                val service = argument as WebRtcCallService
                // The shared CallUtils.localUserId is assigned before startCalling, so anything
                // that startCalling reads from it already holds this id; the "Connecting" status
                // is broadcast only after startCalling returns.
                CallUtils.localUserId = target
                service.startCalling(target)
                service.broadcastCallStatus("Connecting")

            }
            // Forwards the navigation model to the activity's static navigation helper.
            12->{
                val t = target as CustomWebviewActivity
                val targetScreen = argument as NavigationModel
                CustomWebviewActivity.navigateWithModel(t, targetScreen)

            }
            // Parses notice JSON sent from the web page and opens notice detail with the FEED
            // reference, using the activity's current flat for the society and flat ids.
            13->{
                val t = target as CustomWebviewActivity
                val noticeJson = argument as String
                // Any exception from parsing or navigation is only logged, so malformed JSON opens
                // nothing and does not crash the runnable.
                try {
                    Log.debug(
                        "CustomWebviewActivity",
                        "run: java script bridge get called : getNoticeDataAndOpenNoticeDetail"
                    )
                    val noticeData =
                        Gson().fromJson(noticeJson, Notice::class.java) as Notice
                    NoticeRedirectionUtil.startNoticeDetail(
                         t,
                         NoticeScreenReference.FEED,
                        noticeData.noticeid,
                        t.flat.societyid,
                        t.flat.flatId
                    )
                } catch (e: Exception) {
                    Log.errorWithThrowable("CustomWebviewActivity", "getNoticeDataAndOpenNoticeDetail: ", e)
                 }

            }
            // Looks up a cached community tab item for the active flat and tile type and posts a
            // redirect to it; if none is found it falls back to the default navigation model, and
            // if that is null too nothing is posted. Any other kind of work is ignored.
            14->{

                val targetScreen = target as ShowLoaderAndDoWork
                val t = argument as CommonBaseViewModel
                val work = targetScreen.work
                if (work is WorkEnum.GetCommunityTile) {
                    val instance = ApartmentManager.instance
                    val flatId = targetScreen.activeFlat?.flatId
                    val tileType = work.tileType
                    Log.debug("ApartmentManager", "getCommunityDataTileModel")
                    var communityItem: CommunityItem? = null
                    // Without a database, or without an item box, communityItem stays null and the
                    // fallback path runs.
                    if (instance.database != null) {
                        val communityItemBox = instance.apartmentDbController.communityItemBox
                        if (communityItemBox != null) {
                            // All filters are case-sensitive: flat id, item type "communityTab"
                            // (the type that case 17 writes), and then the first row whose type
                            // equals the tile type.
                            val builder = communityItemBox.query()
                            val order = QueryBuilder.StringOrder.CASE_SENSITIVE
                            builder.equal(CommunityItem_.flatId, flatId, order)
                            builder.equal(CommunityItem_.itemType, "communityTab", order)
                            communityItem = CommonHelpers.findFirstEqual(builder, CommunityItem_.type, tileType, order) as CommunityItem?
                        }
                    }
                    // Values are posted rather than set, so this branch may run on a worker
                    // thread; observers receive the wrapped effect later.
                    val viewEffect = t.getViewEffects()
                    if (communityItem != null) {
                        viewEffect.postValue(
                            ContentWrapper(
                                CommonViewEffect.RedirectToCommunityTile(
                                    communityItem,
                                    targetScreen.source,
                                    targetScreen.context,
                                    targetScreen.activeFlat,
                                    true
                                )
                            )
                        )
                    } else {
                        val defaultModel = targetScreen.defaultModel
                        if (defaultModel != null) {
                            viewEffect.postValue(
                                ContentWrapper(
                                    CommonViewEffect.RedirectNavigationModel(
                                        defaultModel,
                                        targetScreen.source,
                                        targetScreen.context,
                                        targetScreen.activeFlat,
                                        true
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Replaces the cached quick action and community items for the event's flat. Each kind
            // is deleted by flat id and item type and then the fresh list is put, while other item
            // types for the same flat, such as "communityTab", are left untouched.
            15->{

                val instance = target as ApartmentManager
                val event = argument as IGetCommunityDataSuccessEngine
                val apartmentDbController = instance.apartmentDbController
                val quickActionCommunities = event.quickActionCommunities
                val quickActionsFlatId = event.flatId
                // ensureBoxes runs before the box is read, so a box that is not open yet can be
                // created. If the box is still null, the delete is skipped and the safe-call put
                // below does nothing.
                apartmentDbController.ensureBoxes()
                val quickActionsBox = apartmentDbController.communityItemBox
                if (quickActionsBox != null) {
                    val builder = quickActionsBox.query()
                    val order = QueryBuilder.StringOrder.CASE_SENSITIVE
                    builder.equal(CommunityItem_.flatId, quickActionsFlatId, order)
                    builder.equal(CommunityItem_.itemType, "quickActions", order)
                    builder.build().remove()
                }
                // The put follows the remove, so rows of the same flat and type are replaced
                // rather than duplicated.
                apartmentDbController.communityItemBox?.put(quickActionCommunities)

                val communities = event.communities
                val communitiesFlatId = event.flatId
                apartmentDbController.ensureBoxes()
                val communitiesBox = apartmentDbController.communityItemBox
                if (communitiesBox != null) {
                    val builder = communitiesBox.query()
                    val order = QueryBuilder.StringOrder.CASE_SENSITIVE
                    builder.equal(CommunityItem_.flatId, communitiesFlatId, order)
                    builder.equal(CommunityItem_.itemType, "community", order)
                    builder.build().remove()
                }
                apartmentDbController.communityItemBox?.put(communities)

            }
            // Replaces the cached buildings of one society: rows with that society id are loaded
            // and removed, then the event's buildings are put. Nothing changes when the society
            // info or its id is null.
            16->{

                val instance = target as ApartmentManager
                val event = argument as IGetResDirCatalogListEngineSuccessEvent
                val societyInfo = event.getSocietyInfoPogo()
                if (societyInfo != null && societyInfo.getSocietyId() != null) {
                    val apartmentDbController = instance.apartmentDbController
                    val buildings = societyInfo.getBuildings()
                    val societyId = societyInfo.getSocietyId()
                    var storedBuildings: Any? = null
                    val buildingsBox = apartmentDbController.buildingsBox
                    if (buildingsBox != null) {
                        // Matching is case-sensitive on the society id, so ids that differ only by
                        // case are treated as separate societies.
                        storedBuildings = CommonHelpers.findAllEqual(
                            buildingsBox.query(),
                            Buildings_.societyId,
                            societyId,
                            QueryBuilder.StringOrder.CASE_SENSITIVE
                        )
                    }
                    // When buildingsBox is null, both safe calls are skipped, so neither the
                    // removal nor the insertion happens.
                    apartmentDbController.buildingsBox?.remove(storedBuildings as Collection<Buildings>?)
                    apartmentDbController.buildingsBox?.put(buildings)
                }

            }
            // Turns category data into CommunityCategoryModel rows, each holding copies of its
            // items marked "communityTab" with the category's flat id, and then replaces the
            // flat's stored categories and community tab items. Categories with no items are
            // dropped.
            17->{

                val instance = target as ApartmentManager
                val event = argument as GetCommunityDataV2EngineEvents.IGetCommunityDataSuccessEngine
                val apartmentDbController = instance.apartmentDbController
                // The !! throws when the event carries no category data, which happens before
                // anything is deleted, so the old cache stays intact.
                val communityCategoryData = event.getCommunityCategoryData()!!
                val flatId = event.flatId
                Log.debug("ApartmentDbController", "storeCommunityCategoryItems ")
                val categoryModels = ArrayList<CommunityCategoryModel>()
                for (categoryData in communityCategoryData) {
                    val (title, items, categoryFlatId) = categoryData
                    if (items.isNotEmpty()) {
                        // An id of 0 marks a new object, so the store assigns a fresh id on put
                        // instead of overwriting an existing row.
                        val model = CommunityCategoryModel(0L, title, categoryFlatId)
                        val communityItems = model.communityItems
                        // category items are stored as community tab entries
                        val copiedItems = items.map { item ->
                            item.copy(itemType = "communityTab", flatId = categoryFlatId)
                        }
                        // The copied items are attached through the model's relation list; there
                        // is no separate put into communityItemBox in this branch.
                        communityItems.addAll(copiedItems.toList())
                        categoryModels.add(model)
                    }
                }
                apartmentDbController.ensureBoxes()
                val categoryBox = apartmentDbController.communityCategoryBox
                if (categoryBox != null) {
                    val builder = categoryBox.query()
                    builder.equal(CommunityCategoryModel_.flatID, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    builder.build().remove()
                }
                // Old "communityTab" items are deleted after the categories and before the new
                // categories are put, so the new items attached to them are not removed by this
                // delete.
                val communityItemBox = apartmentDbController.communityItemBox
                if (communityItemBox != null) {
                    val builder = communityItemBox.query()
                    val order = QueryBuilder.StringOrder.CASE_SENSITIVE
                    builder.equal(CommunityItem_.flatId, flatId, order)
                    builder.equal(CommunityItem_.itemType, "communityTab", order)
                    builder.build().remove()
                }
                apartmentDbController.communityCategoryBox?.put(categoryModels)

            }
            // Replaces the flat's emergency contacts: all rows for the flat id are deleted, then
            // the event's list is put.
            18->{

                val instance = target as ApartmentManager
                val event = argument as IGetEmergencyContactsListEngineSuccessEvent
                val apartmentDbController = instance.apartmentDbController
                val emergencyContacts = event.emergencyContacts
                val flatId = event.flatId
                Log.debug("ApartmentDbController", "storeEmergencyContacts")
                val emergencyContactsBox = apartmentDbController.emergencyContactsBox
                if (emergencyContactsBox != null) {
                    val builder = emergencyContactsBox.query()
                    builder.equal(EmergencyContacts_.flatId, flatId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    builder.build().remove()
                }
                apartmentDbController.emergencyContactsBox?.put(emergencyContacts)

            }
            // Focuses the search field first, because showSoftInput works on the focused view;
            // with a null manager only the focus change happens. The flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            19->{
                val t = target as ResDirDetailActivity
                val inputMethodManager = argument as InputMethodManager?
                t.binding.searchInput.requestFocus()
                inputMethodManager?.showSoftInput(t.binding.searchInput, 1)

            }
            // Clears cached home data for each stored flat id that is missing from the given flats
            // or whose stored occupancy differs from that flat's occupantt. Nothing is cleared
            // when the stored ids are null or when either list is empty.
            20->{

                val instance = target as DashboardManager
                val flats = argument as List<Flat>
                val allFlatIds = instance.homeDbController.allFlatIds
                val disablaedForFlatList = ArrayList<String>()
                if (allFlatIds != null && allFlatIds.size > 0 && flats.size > 0) {

                    // stored flats that are gone or whose occupancy changed get cleared
                    for (flatId in allFlatIds) {
                        // Example: with stored ids [A, B] and flats [A with a changed occupancy],
                        // A is added for the occupancy change and B for being missing, so both are
                        // cleared.
                        var isMatches = false
                        for (flat in flats) {
                           if(flatId== flat.flatId){
                               isMatches=true
                               if (!instance.homeDbController.hasSameOccupancyStored(flatId,flat.occupantt)) {
                                   disablaedForFlatList.add(flatId)
                               }
                           }

                        }

                        if (!isMatches) {
                            disablaedForFlatList.add(flatId)
                        }
                    }
                    // Ids are collected first and cleared afterwards, so the stored id list is not
                    // changed while it is being looped over.
                    if (disablaedForFlatList.size > 0) {
                        for (fl in disablaedForFlatList) {
                            instance.homeDbController.clearForParticularFlat(fl)
                        }
                    }
                }

            }

            // Delegates the widget data event to the manager's static handler.
            21->{

                val dashboardManager = target as DashboardManager
                DashboardManager.handleWidgetData(dashboardManager, argument as IWidgetDataSuccessEngineEvent)

            }
            // A null staticData clears the user's stored static home data instead of storing it,
            // so a response without static data removes the old content.
            22->{

                val dashboardManager = target as DashboardManager
                val event = argument as IHomeStaticDataEngineSuccessEvent
                if (event.staticData != null)
                    dashboardManager.homeDbController.storeHomeStaticData(
                        event.staticData,
                        event.userId
                    ) else dashboardManager.homeDbController.clearStaticHomeData(
                    event.userId
                )

            }
            // Copies each section category into a SectionCategoryData with a new list of its
            // widgets and stores the result for the event's flat. When the section data or its
            // category list is missing, the flat's section data is cleared instead.
            23->{

                val instance = target as DashboardManager
                val event = argument as ISectionHSSuccessEngineEvent
                val categoryData = ArrayList<SectionCategoryData>()
                if (event.sectionData?.sectionCategoryList != null) {
                    for (sectionCategory in event.sectionData!!.sectionCategoryList!!) {
                        // The !! throws when any category has null widgets, which stops the whole
                        // store before anything is written.
                        val widgetList = ArrayList(sectionCategory.widgets!!)
                        val type: String = sectionCategory.type
                        categoryData.add(SectionCategoryData(type, widgetList))
                    }
                    // The stored SectionData keeps the flatId and expiresBy from the section data,
                    // while storage is keyed by the event's flatId; these are separate values.
                    val sectionData = SectionData(
                        categoryData,
                        event.sectionData!!.flatId,
                        event.sectionData!!.expiresBy
                    )
                    instance.homeDbController.storeSectionData(sectionData, event.flatId)
                } else {
                    instance.homeDbController.clearSectionDataOfFlat(event.flatId)
                }
            }
            // Delegates the carousel event to the manager's static handler.
            24->{

                val instance = target as DashboardManager
                val event = argument as ICarouselDataSuccessEngineEvent
                DashboardManager.handleCarouselData(instance, event)

            }
            // Sends the same message to both the home view model and the Flutter screen view
            // model; reading the lazy holder's value creates that view model on first access.
            25->{

                val homeActivity = target as HomeActivity
                val message = argument as String
                val homeViewModel = homeActivity.homeViewModel
                Log.debug("HomeViewModel", "updateMoveToLayout")
                homeViewModel.moveToLayout.postValue(message)
                val flutterScreenViewModel =
                    homeActivity.flutterScreenViewModelLazy.value as FlutterScreenViewModel
                Log.debug("HomeViewModel", "updateMoveToLayout")
                flutterScreenViewModel.message.postValue(message)

            }
            // Selects the tab named "C" before posting the community to the home view model's live
            // data.
            26->{

                val homeActivity = target as HomeActivity
                val community = argument as Community
                homeActivity.selectTabByName("C")
                homeActivity.homeViewModel.communityLiveData.postValue(community)

            }
            // Does no work itself: it queues another runnable with opcode 23 on the dashboard
            // manager's executor, passing the manager, the widget and the layout string.
            27->{

                val homeScreenWidget = target as HomeScreenWidget
                val layout = argument as String
                val dashboardManager = DashboardManager.instance
                dashboardManager.executor
                    .runTask(androidx.media3.common.util.OpcodeRunnable(23, dashboardManager, homeScreenWidget, layout))

            }
            // Parses a feed from JSON, converts it to an activity feed and posts it as a visitor
            // list item. JSON that parses to null posts nothing, and malformed JSON throws from
            // Gson because this branch has no catch.
            28->{

                val feedJson = target as String
                val homeViewModel = argument as HomeViewModel
                val feed = Gson().fromJson(feedJson, Feed::class.java) as Feed?
                if (feed != null) {
                    val activityFeed = FeedAdsUtils.toActivityFeed(feed)
                    val visitorListItem = VisitorListItem(
                        4,
                        activityFeed.mainPic,
                        activityFeed.title,
                        activityFeed.status.statusText,
                        activityFeed.status.statusColor,
                        null,
                        activityFeed
                    )
                    homeViewModel.visitorLiveData.postValue(visitorListItem)
                }

            }
            else -> {
                // Every index not matched above, including 0 to 2 and anything over 28, lands here
                // and is treated as an add-vehicle request with the vehicle list as target and the
                // status text color as argument.
                val vehicleList = target as VehicleList
                val statusTextColor = argument as String
                // The user profile comes from the singleton manager, not from target or argument.
                val vehicleManager = VehicleManager.instance
                vehicleManager.engine
                    .addVehicle(vehicleManager.userProfile,vehicleList,statusTextColor)

                return
            }
        }
    }
}
