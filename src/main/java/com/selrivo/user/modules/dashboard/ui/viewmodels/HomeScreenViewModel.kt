/*
 * Holds the home dashboard's screen state as LiveData fields and fills them from event-bus
 * results. The load methods dispatch manager tasks onto the executor, and the manager's answers
 * come back as success or failure events to the @Subscribe handlers. Those handlers filter, split
 * or compare each payload and publish it with postValue. selectedFlat is written by loadHomeScreen
 * and read back by submitFlatRequest. The carousel handler compares against the current carousel
 * value to choose between posting new data and flagging carouselUnchanged. Two handlers also stop
 * performance traces once three shared completion flags are all set.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels

import com.selrivo.user.modules.dashboard.entity.SectionHSRequest
import com.selrivo.user.modules.dashboard.manager.VisitorDataTask
import com.selrivo.user.modules.dashboard.manager.DashboardWidgetTask
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.manager.CarouselLoadTask
import com.selrivo.user.app.AppController
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.platform.FirebasePerformanceUtil
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataFailureManager
import com.selrivo.user.modules.apartment.events.manager.IGetCommunityDataSuccessManager
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.dashboard.entity.CarouselData
import com.selrivo.user.modules.dashboard.entity.StaticData
import com.selrivo.user.modules.dashboard.entity.VisitorListItem
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.entity.WidgetData
import com.selrivo.user.modules.dashboard.entity.isInvalidActionType
import com.selrivo.user.modules.dashboard.entity.isInvalidFeature
import com.selrivo.user.modules.dashboard.events.ColdStartTraceState
import com.selrivo.user.modules.dashboard.events.FirebasePerformanceEvents
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedManagerEvent
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessManagerEvent
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataManagerFailureEvent
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataManagerSuccessEvent
import com.selrivo.user.modules.dashboard.events.ISectionHSManagerEvent
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessManagerEvent
import com.selrivo.user.modules.dashboard.events.IVisitorsDataFailedManagerEvent
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessManagerEvent
import com.selrivo.user.modules.dashboard.events.IWidgetDataFailedManagerEvent
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessManagerEvent
import com.selrivo.user.modules.dashboard.events.WarmStartTraceState
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.modules.dashboard.ui.FeedAdsUtils
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

/**
 * Passes the bus and executor to BaseViewModel; the executor that every load method below
 * dispatches to is not declared in this class.
 */
class HomeScreenViewModel constructor(eventBus: EventbusImpl, businessExecutor: BusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {


    //carousel
    val carousel = MutableLiveData<CarouselData?>()
    /**
     * Written only by onCarouselDataFailed; a failure leaves the carousel value itself as it was.
     */
    val carouselError = MutableLiveData<String?>()

    val pendingMessage = MutableLiveData<String>()

    //visitors_item
    val visitors = MutableLiveData<List<VisitorListItem>>()

    // widget
    val widgetsData = MutableLiveData<WidgetData>()
    /**
     * Written only by onWidgetDataFailed; widgetsData keeps its last value on failure.
     */
    val widgetError = MutableLiveData<String?>()

    //section_h_s
    val neighbourhoodWidgets = MutableLiveData<ArrayList<Widgets>>()
    val storesWidgets = MutableLiveData<ArrayList<Widgets>>()
    val paymentWidgets = MutableLiveData<ArrayList<Widgets>>()
    /**
     * The three section lists are replaced together on success, while a failure posts only this
     * message and leaves the last lists in place.
     */
    val sectionError = MutableLiveData<String?>()

    //static
    val testimonials = MutableLiveData<List<StaticData>>()
    /**
     * Testimonials and videos are always posted as a pair, and a failure posts empty lists to both
     * rather than an error.
     */
    val videos = MutableLiveData<List<StaticData>>()

    /**
     * Set with value rather than postValue, so loadHomeScreen has to be called on the main thread;
     * submitFlatRequest reads it back.
     */
    val selectedFlat = MutableLiveData<Flat?>()

    /**
     * Posted true only when a carousel result matches the current one item by item, in which case
     * carousel is not re-posted.
     */
    val carouselUnchanged = MutableLiveData<Boolean>()

    //Apartment
    val communities = MutableLiveData<ArrayList<Community>>()

    /** Asks the dashboard manager for every home section of the flat; cached copies come first. */
    fun loadHomeScreen(flat: Flat, forceRefresh: Boolean) {
        // Stored before the profile check, so the flat is remembered even when no profile is
        // loaded and nothing gets fetched.
        selectedFlat.value = flat
        // With no user profile nothing is dispatched, no result events follow, and every LiveData
        // keeps its previous value.
        val profile = AppController.getInstance().userProfile ?: return
        val manager = DashboardManager.INSTANCE
        executor.dispatch(CarouselLoadTask(manager, false, flat.societyid, false, flat.flatId, true,
            profile.getuMobile(), profile.name, profile.userid))
        executor.dispatch(DashboardWidgetTask(manager, flat.flatId, forceRefresh, flat.societyid, profile.userid,
            flat.occupantt, "HOMESCREEN", null))
        // Both visitor tasks, with 0 and then 1, answer through onVisitorsDataSuccess, and each
        // answer replaces the whole visitors list, so whichever is handled last is what the screen
        // shows.
        executor.dispatch(VisitorDataTask(manager, profile.userid, flat.flatId, 0))
        executor.dispatch(VisitorDataTask(manager, profile.userid, flat.flatId, 1))
        // Section and static loads share one runnable, so the static request starts only after
        // loadSectionData returns; both receive forceRefresh.
        executor.dispatch(Runnable {
            DashboardManager.loadSectionData(manager, SectionHSRequest(flat.flatId, profile.userid, flat.societyid, "HOMESCREEN"), forceRefresh)
            DashboardManager.loadHomeStaticData(manager, profile.userid, forceRefresh)
        })
    }

    fun refreshVisitors(flat: Flat) {
        // Returns silently without a profile; the answer comes through onVisitorsDataSuccess and
        // replaces visitors.
        val userId = AppController.getInstance().userProfile?.userid ?: return
        executor.dispatch(VisitorDataTask(DashboardManager.INSTANCE, userId, flat.flatId, 2))
    }

    fun refreshApartments() {
        val task = ModelActionRunnable(7, this)
        executor.dispatch(task)
    }

    fun submitFlatRequest(obi: String?, wing: String, floor: String, isRexisting: Boolean) {
        // Null until loadHomeScreen has run, in which case the request is dropped without any
        // signal.
        val flat = selectedFlat.getValue()
        if (flat != null) {
            val task = androidx.work.impl.FlatWidgetsReloadTask(
                obi,
                wing,
                floor,
                flat,
                isRexisting
            )
            executor.dispatch(task)
        }
    }

    fun scheduleUpload(
        flatId: Int,
        eId: String,
        timeStamp: String,
        activityFeedContextId: String?
    ) {
        // The task takes eId before flatId, the reverse of this method's parameter order.
        val task = com.google.android.datatransport.runtime.scheduling.jobscheduling.ScheduleUploadTask(
            eId,
            flatId,
            timeStamp,
            activityFeedContextId
        )
        executor.dispatch(task)
    }

    fun submitMetricRequest(request: MetricRequest) {
        val task = MetricTask(request, 0)
        executor.dispatch(task)
    }

    @Subscribe
    fun onFirebaseColdTrace(event: FirebasePerformanceEvents.IColdStartState) {
        // Events with a null state are ignored, and nothing happens until all three cold-start
        // flags are true, whichever event arrives last triggering the stop.
        if (event.state != null) {
            if ((ColdStartTraceState.isPaymentAndCommerceFinished && ColdStartTraceState.isVisitorFinished) && ColdStartTraceState.isSpotLightFinished
            ) {
                // commit writes the flag synchronously on the calling thread, unlike apply.
                val editor = SavePref().sharedPreferences.edit()
                editor.putBoolean("IS_COLD_START", false)
                editor.commit()
                // Each trace is stopped and then nulled, so a repeated trigger finds null and the
                // safe call skips it.
                FirebasePerformanceUtil.feedTrace?.stop()
                FirebasePerformanceUtil.feedTrace = null
                Log.debug("Trace", "Stop Cold Trace")
                FirebasePerformanceUtil.callTrace?.stop()
                FirebasePerformanceUtil.callTrace = null
                Log.debug("Trace", "Home Frag Stop Cold Trace")
                // Flags are cleared after stopping, so all three must be set again before another
                // stop can happen.
                ColdStartTraceState.isSpotLightFinished = false
                ColdStartTraceState.isVisitorFinished = false
                ColdStartTraceState.isPaymentAndCommerceFinished = false
            }
        }
    }

    @Subscribe
    fun onFirebaseWarmTrace(event: FirebasePerformanceEvents.IWarmStartState) {
        if (event.state != null) {
            // Same check as the cold-start handler, but without writing any preference.
            if ((WarmStartTraceState.isPaymentAndCommerceFinished &&
                        WarmStartTraceState.isVisitorFinished) &&
                WarmStartTraceState.isSpotLightFinished
            ) {
                FirebasePerformanceUtil.homeTrace?.stop()
                FirebasePerformanceUtil.homeTrace = null
                Log.debug("Trace", "Stop Warm Trace")
                FirebasePerformanceUtil.uploadTrace?.stop()
                FirebasePerformanceUtil.uploadTrace = null
                Log.debug("Trace", "Home Frag Stop Warm Trace")
                WarmStartTraceState.isSpotLightFinished = false
                WarmStartTraceState.isVisitorFinished = false
                WarmStartTraceState.isPaymentAndCommerceFinished = false
            }
        }
    }

    @Subscribe
    fun onVisitorsDataSuccess(event: IVisitorsDataSuccessManagerEvent) {
        val visitorsData = event.visitorsData
        // A fresh list is built on each event: daily help entries (type 3) come first, then other
        // visitors (type 4). A null at any level of the payload posts an empty list, which clears
        // visitors.
        val list: MutableList<VisitorListItem> = ArrayList()
        if (visitorsData != null) {
            val cardData = visitorsData.cardData
            if (cardData != null) {
                val visitorsList = cardData.visitors
                if (visitorsList != null) {
                    // Null entries are skipped; daily help items carry the model and a null feed,
                    // while other visitors carry a null model and the converted feed.
                    for (model in visitorsList.dailyHelpList) {
                        if (model != null) {

                            list.add(
                                VisitorListItem(
                                    3,
                                    model.pic,
                                    model.name,
                                    model.status,
                                    model.statusColor,
                                    model,
                                    null
                                )
                            )
                        }
                    }
                    for (feed in visitorsList.otherVisitorsList) {
                        if (feed != null) {

                            // Title, picture and status text and colour all come from the
                            // converted feed, not from the raw entry.
                            val activityFeedUI = FeedAdsUtils.toActivityFeed(feed)

                            list.add(
                                VisitorListItem(
                                    4, activityFeedUI.mainPic,
                                    activityFeedUI.title,
                                    activityFeedUI.status.statusText,
                                    activityFeedUI.status.statusColor, null, activityFeedUI
                                )
                            )
                        }
                    }
                }
            }
        }

        // With postValue, several results handled before the main thread runs deliver only the
        // last list.
        visitors.postValue(list)
    }

    @Subscribe
    fun onVisitorsDataFailure(event: IVisitorsDataFailedManagerEvent) {
        Log.debug(
            TAG,
            "getVisitorsData: " + "onVisitorsDataFailure"
        )
        // A failure posts an empty list, which the screen cannot tell apart from a success with no
        // visitors.
        visitors.postValue(ArrayList())
    }

    @Subscribe
    fun onWidgetDataSuccess(event: IWidgetDataSuccessManagerEvent) {
        Log.debug(TAG, "onWidgetDataSuccess: ")
        var data = event.widgetsData
        if (data != null) {
            // The filtered list is assigned to a copy, so the event's own WidgetData keeps its
            // original list.
            data = data.copy()
            if (!data.data.isNullOrEmpty()) {
                // filterNotNull drops null widgets, and the ArrayList allows removeAll below.
                val widgetList = ArrayList(data.data!!.filterNotNull())
                val invalidFeatureWidgets = widgetList
                    .filter { isInvalidActionType(it.widgetAction?.actionType) }
                // FEATURE widgets are dropped for an invalid callToAction unless actionId is
                // BRAND_PAGE; for example, a BRAND_PAGE widget with an invalid callToAction stays,
                // unless its action type is itself invalid.
                val invalidWidgetsAction =
                    widgetList.filter { it.widgetAction?.actionType == "FEATURE" }.filter {
                        val action = it.widgetAction
                        action?.actionId != "BRAND_PAGE" && isInvalidFeature(action?.callToAction)
                    }
                // removeAll matches by equals, so every duplicate of a rejected widget is removed
                // as well.
                invalidFeatureWidgets.let { widgetList.removeAll(it) }
                invalidWidgetsAction.let { widgetList.removeAll(it) }
                data.data = widgetList
            }
        }
        // A null payload posts an empty WidgetData instead of null; an empty or null widget list
        // is posted unfiltered.
        widgetsData.postValue(data ?: WidgetData())
    }

    @Subscribe
    fun onWidgetDataFailed(event: IWidgetDataFailedManagerEvent) {
        widgetError.postValue(event.errorMessage)
    }

    @Subscribe
    fun onCarouselDataSuccess(event: ICarouselDataSuccessManagerEvent) {
        // getValue sees only values already applied on the main thread, so two quick results may
        // both be compared with the older carousel.
        val previousData = carousel.getValue()
        val newData = event.carouselData
        // The first result is always posted, even when it is null.
        if (previousData != null) {

            when {
                // A null result clears the carousel.
                newData == null -> {
                    carousel.postValue(null)
                    return
                }
                // Example: previous has 3 items and the new one has 4, so it is posted; with 3
                // equal items at each index only carouselUnchanged is posted; one differing index
                // posts the new data.
                previousData.items != null && newData.items != null -> {
                    if (newData.items.size != previousData.items.size) {
                        carousel.postValue(newData)
                        return
                    }
                    // Two empty lists have equal sizes but are still posted as new data, never
                    // flagged unchanged.
                    if (newData.items.isEmpty()) {
                        carousel.postValue(newData)
                        return
                    }
                    for (i in newData.items.indices) {
                        // Items are compared with their equals, position by position.
                        if (previousData.items[i] == newData.items[i]) continue
                        carousel.postValue(newData)
                        return
                    }
                    carouselUnchanged.postValue(true)
                }
                else -> carousel.postValue(newData)
            }
        } else {
            carousel.postValue(newData)
        }
    }

    @Subscribe
    fun onCarouselDataFailed(event: ICarouselDataFailedManagerEvent) {
        carouselError.postValue(event.errorMessage)
    }

    @Subscribe
    fun onSectionHSDataSuccess(event: ISectionHSSuccessManagerEvent) {

        // Fresh lists on each event; categories of any other type are ignored, and several
        // categories of one type are concatenated in list order.
        val payment = ArrayList<Widgets>()
        val neighbourhood = ArrayList<Widgets>()
        val stores = ArrayList<Widgets>()

        val sectionData = event.sectionData
        if (sectionData != null) {
            val sectionList = sectionData.sectionCategoryList;
            if (sectionList != null) {
                for (sectionCategoryData in sectionList.filter { it.type == "PAYMENT" }) {
                    val temp = sectionCategoryData.widgets
                    if (temp != null) {
                        // Widgets are removed in place from the category's own list, so the event
                        // payload is altered, unlike the widget handler which works on a copy.
                        filterInvalidWidgets(temp)

                        temp.let { payment.addAll(it) }

                    }
                }
            }
            if (sectionList != null) {
                for (sectionCategoryData in sectionList.filter { it.type == "NEIGHBOURHOOD" }) {
                    val temp = sectionCategoryData.widgets
                    if (temp != null) {
                        filterInvalidWidgets(temp)

                        temp.let { neighbourhood.addAll(it) }

                    }
                }
            }
            if (sectionList != null) {
                for (sectionCategoryData in sectionList.filter { it.type == "STORES" }) {
                    val temp = sectionCategoryData.widgets
                    if (temp != null) {
                        filterInvalidWidgets(temp)

                        temp.let { stores.addAll(it) }

                    }
                }
            }
        }

        // All three are posted even when empty, so a null sectionData clears every section list.
        paymentWidgets.postValue(payment)
        neighbourhoodWidgets.postValue(neighbourhood)
        storesWidgets.postValue(stores)
    }

    @Subscribe
    fun onSectionHSDataFailure(event: ISectionHSManagerEvent) {
        sectionError.postValue(event.errorMessage)
    }

    @Subscribe
    fun onHomeStaticDataFailure(event: IHomeStaticDataManagerFailureEvent) {
        testimonials.postValue(emptyList())
        videos.postValue(emptyList())
    }

    @Subscribe
    fun onHomeStaticDataSuccess(event: IHomeStaticDataManagerSuccessEvent) {
        val list = event.staticData
        // Types are matched exactly, other types are dropped, and a null list posts empty lists to
        // both.
        val testimonialsList = list?.filter { it.staticDataType == "TESTIMONIALS" }
        val videoList = list?.filter { it.staticDataType == "VIDEO" }
        testimonials.postValue(testimonialsList ?: emptyList())
        videos.postValue(videoList ?: emptyList())
    }

    @Subscribe
    fun getCommunityDataFailureManager(event: IGetCommunityDataFailureManager?) {
        Log.debug(
            TAG,
            "getCommunityDataFailureManager"
        )
        communities.postValue(ArrayList())
    }

    @Subscribe
    fun getCommunityDataSuccessManager(event: IGetCommunityDataSuccessManager) {
        Log.debug(
            TAG,
            "getCommunityDataSuccessManager"
        )
        val items = event.communities
        // Communities are published in the order CommunityUtils.toSortedCommunities returns.
        communities.postValue(CommunityUtils.toSortedCommunities(items))
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val TAG = "HomeScreenViewModel"

        // Drops widgets with an invalid action type and FEATURE widgets pointing at an invalid feature
        private fun filterInvalidWidgets(widgetsList: ArrayList<Widgets>) {
            // Reads action_type and call_to_action, not the widgetAction fields used for
            // WidgetData, and has no BRAND_PAGE exemption. Both filters are built before any
            // removal, so a widget matching both is removed once.
            val invalidFeatureWidgets = widgetsList
                .filter { isInvalidActionType(it.action?.action_type) }

            val invalidWidgetsAction = widgetsList.filter {
                it.action?.action_type == "FEATURE"
            }.filter {  isInvalidFeature(it.action?.call_to_action)}

            invalidFeatureWidgets.let { widgetsList.removeAll(it) }
            invalidWidgetsAction.let { widgetsList.removeAll(it) }
        }
    }

}
