/*
 * Holds the ad SDK's shared state in one object: string constants for property keys, metric keys,
 * statuses and placements; an in-memory property map mirrored to a persistent repository; and
 * endpoint URLs that change with the "env" property. The map is updated at once on the caller's
 * thread, while each repository write is launched as a separate coroutine on the dispatcher built
 * in initialise. initialise must therefore run before addProperty, removeProperty or
 * removeAllProperty. Metrics and DCM tracker calls are fire-and-forget: they run on
 * Dispatchers.IO, and their errors are only logged.
 */
package com.selrivo.adsdk

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.selrivo.adsdk.api.MetricApiHelper
import com.selrivo.adsdk.database.model.SelrivoProperty
import com.selrivo.adsdk.network.APIService
import com.selrivo.adsdk.network.ApiMainHeadersProvider
import com.selrivo.adsdk.repo.MetricMainRepository
import com.selrivo.adsdk.repo.SelrivoPropertiesRepo
import com.selrivo.adsdk.utils.DCMUtils
import com.selrivo.adsdk.utils.MetricsUtils
import com.selrivo.adsdk.utils.Resource

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object SelrivoAdSdk {

    const val NAMESPACE = "SelrivoAdPlatform"
    private const val PROD_BASE_URL = "https://app.adplatform.example/"
    /**
     * Dispatcher wrapping the executor passed to initialise; every repository read and write is
     * launched on it. Until initialise sets it, a write method's launch throws, and that method's
     * catch logs the exception.
     */
    private lateinit var service: ExecutorCoroutineDispatcher
    /**
     * Assigned inside the coroutine that initialise launches, not in initialise itself, so it
     * exists only once that coroutine has started.
     */
    internal lateinit var selrivoPropertiesRepo: SelrivoPropertiesRepo

    /**
     * Starts at the production host and is replaced by addProperty when the env property names a
     * known environment.
     */
    var BASE_URL = PROD_BASE_URL

    // Properties KEYS
    const val KEY_USER_ID = "userid" // String
    const val KEY_FLAT_ID = "flatid" // String
    const val KEY_AD_UNIT_ID = "ad_unit_id" // String
    const val KEY_SOCIETY_ID = "society_id" // String
    const val KEY_CITY_ID = "city_id" // String
    const val KEY_NETWORK_TYPE = "network" // String
    const val KEY_APP_VERSION = "app-version" // String
    const val ACCESS_KEY = "access-key" // String

    // Constants
    const val API_VERSION = 3
    const val LOG = "adSdkLogs"
    private const val PROPERTY_ACTIONS = "actions"
    private const val PROPERTY_LINK = "advert link"
    const val PROPERTY_PLACE = "place"
    const val PROPERTY_NAVIGATION = "navigation"
    const val PROPERTY_SEARCH = "search"
    const val PLACE_FULLSCREENADVERT = "fullscreen advert"
    const val ACTIONS_VIEW = "view"
    const val ACTIONS_ADVERTCLICK = "advert click"
    const val ACTIONS_DISMISS = "dismiss"
    const val ACTIONS_AUTO_DISMISS = "auto dismiss"
    /**
     * Same string as PROPERTY_PLACE, so getClevertapHashMap stores the place under the key
     * "place".
     */
    const val PROPERTY_CATEGORY = "place"
    const val SCREEN_RENDER = "SCREEN_RENDER"
    const val SDK_VERSION = "1.0.0"
    const val CAMPAIGNS = "CAMPAIGNS"
    const val COUNTER = "counter"
    const val COUNT = "count"
    const val VALUE = "1"
    const val SOURCE_SCREEN_COMMUNITY_SCREEN = "COMMUNITY_SCREEN"
    const val SOURCE_SCREEN_HOMESCREEN = "HOMESCREEN"
    const val SOURCE_SCREEN_ACTIVITY_FEED = "ACTIVITY_FEED"
    const val SOURCE_SCREEN_ENTRY_NOTIFICATION = "NOTIFICATION"
    /**
     * Same value as the entry constant, so entry and exit notifications cannot be told apart by
     * this value.
     */
    const val SOURCE_SCREEN_EXIT_NOTIFICATION = "NOTIFICATION"
    const val ENV = "env"
    const val ENV_PROD = "cmp/v1"

    // Metric Properties KEYS
    const val METRICS_KEY_NETWORK = "network" // String
    const val METRICS_KEY_STATUS = "status" // String
    const val METRICS_KEY_USER_ID = "userId" // String
    const val METRICS_KEY_CITY_ID = "cityId" // String
    const val METRICS_KEY_SOCIETY_ID = "societyId" // String
    const val METRICS_KEY_VISITOR = "visitor"  // String
    const val METRICS_KEY_PLATFORM = "platform"  // String
    const val METRICS_KEY_DEVICE_TYPE = "deviceType"  // String
    const val METRICS_KEY_APP_VERSION = "appVersion" // String
    const val METRICS_KEY_OS_VERSION = "osVersion"  // String
    const val METRICS_KEY_SDK_VERSION = "sdkVersion" // String
    const val METRICS_KEY_CAMPAIGN_ID = "campaignId"  // String
    const val METRICS_KEY_AD_PLACEMENTS_NAME = "adPlacementName" // String
    const val METRICS_KEY_REFERENCE_SCREEN = "referenceScreen" // String
    const val METRICS_KEY_FLAT_ID = "flatId" // String
    const val METRICS_KEY_SOURCE_PAGE = "sourcePage" // String

    //Campaign Event Status
    const val STATUS_AD_REQUESTED = "Ad_Requested"
    const val STATUS_DETAIL_VIEWED = "Detail_Viewed"
    const val STATUS_Thankyou_VIEWED = "Thankyou_Viewed"
    const val STATUS_SWIPED_VIEWED = "Swiped"
    const val STATUS_VIEWED = "Viewed"
    const val STATUS_FAILED = "Failed"
    const val STATUS_CLICKED = "Clicked"
    const val STATUS_CLOSED = "Closed"

    //VisitorSubtype
    const val VISITOR_SUBTYPE_DELIVERY = "VISITOR_DELIVERY"
    const val VISITOR_SUBTYPE_VISITING_HELP = "VISITOR_VISITING_HELP"
    const val VISITOR_SUBTYPE_DAILY_HELP = "VISITOR_DAILY_HELP"
    const val VISITOR_SUBTYPE_ECOM = "VISITOR_ECOM"
    const val VISITOR_SUBTYPE_CAB = "VISITOR_CAB"
    const val VISITOR_SUBTYPE_GUEST = "VISITOR_GUEST"
    const val VISITOR_SUBTYPE_CAB_EXIT_NOTIFICATION = "VISITOR_CAB_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_DAILYHELP_EXIT_NOTIFICATION = "VISITOR_DAILYHELP_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_DELIVERY_EXIT_NOTIFICATION = "VISITOR_DELIVERY_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_ECOM_EXIT_NOTIFICATION = "VISITOR_ECOM_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_GUEST_EXIT_NOTIFICATION = "VISITOR_GUEST_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_VISITING_HELP_EXIT_NOTIFICATION = "VISITOR_VISITING_HELP_EXIT_NOTIFICATION"
    const val VISITOR_SUBTYPE_CAB_ENTRY_NOTIFICATION = "VISITOR_CAB_ENTRY_NOTIFICATION"
    const val VISITOR_SUBTYPE_DAILYHELP_ENTRY_NOTIFICATION = "VISITOR_DAILYHELP_ENTRY_NOTIFICATION"
    const val VISITOR_SUBTYPE_DELIVERY_ENTRY_NOTIFICATION = "VISITOR_DELIVERY_ENTRY_NOTIFICATION"
    const val VISITOR_SUBTYPE_ECOM_ENTRY_NOTIFICATION = "VISITOR_ECOM_ENTRY_NOTIFICATION"
    const val VISITOR_SUBTYPE_GUEST_ENTRY_NOTIFICATION = "VISITOR_GUEST_ENTRY_NOTIFICATION"
    const val VISITOR_SUBTYPE_VISITING_HELP_ENTRY_NOTIFICATION = "VISITOR_VISITING_HELP_ENTRY_NOTIFICATION"

    //Metric-Reference-Screen
    const val REFERENCE_SCREEN_HOMESCREEN = "POST_ACTION_SCREEN"
    const val REFERENCE_SCREEN_ACTIVITY_FEED = "ACTIVITY_FEED"
    const val REFERENCE_SCREEN_COMMUNITY = "COMMUNITY"
    const val REFERENCE_SCREEN_SERVICES = "SERVICES"
    const val REFERENCE_SCREEN_NEIGHBOURHOOD = "NEIGHBOURHOOD"
    const val REFERENCE_SCREEN_COMMUNITY_SCREEN = "COMMUNITY_SCREEN"
    const val REFERENCE_DISMISS_CONFIRMATION = "DISMISS_CONFIRMATION"
    /**
     * Same value as REFERENCE_SCREEN_HOMESCREEN.
     */
    const val REFERENCE_SCREEN_HOMESCREEN_VISITOR = "POST_ACTION_SCREEN"

    //AD_PLACEMENT
    const val AD_PLACEMENT_AT_NEIGHBOURHOOD_LP_TOP = "NEIGHBOURHOOD_LP_TOP"
    const val AD_PLACEMENT_AT_DISMISS_CONFIRMATION = "DISMISS_CONFIRMATION"


    //Metric-EVENT-TYPE
    const val EVENT_TYPE_CAMPAIGNS = "CAMPAIGNS"

    const val PLACEMENT_CATEGORY_ACTIVITY_FEED_AD_CARD = "ACTIVITY_FEED_AD_CARD"
    const val PLACEMENT_CATEGORY_COMMUNITY_SCREEN = "COMMUNITY_SCREEN"
    const val PLACEMENT_CATEGORY_APPROVAL_ALERT = "APPROVAL_ALERT"


    private const val METRIC_ENV_PROD = "collect"
    private const val METRIC_PROD_BASE_URL = "https://metrics.adplatform.example/metrics/v1/"

    /**
     * sendMetricData reads this at each call, so a change made by addProperty affects every later
     * metric request.
     */
    var METRIC_BASE_URL = METRIC_PROD_BASE_URL

    var ENV_METRIC = METRIC_ENV_PROD

    /**
     * Set by addProperty to the environment name, or to "-null-" in the demo-package branch when
     * no env is stored.
     */
    var ENV_VALUE = ENV_PROD
    const val BUTTON_CLICK = "BUTTON_CLICK"
    const val BANNER_VIEWED = "BANNER_VIEWED"
    const val BANNER_CLICKED = "BANNER_CLICKED"


    // MEDIA TYPES
    const val VIDEO = "VIDEO"
    const val BACKGROUND_IMAGE = "BACKGROUND_IMAGE"
    const val THUMBNAIL_IMAGE = "THUMBNAIL_IMAGE"
    const val LOGO_IMAGE = "LOGO_IMAGE"

    // AD PLACEMENT
    const val AD_PLACEMENT_AT_SERVICES_LP_TOP = "SERVICES_LP_TOP"
    const val AD_PLACEMENT_AT_COMMUNITY_TAB_P2 = "COMMUNITY_TAB_P2"
    const val AD_PLACEMENT_AT_COMMUNITY_TAB_P1 = "COMMUNITY_TAB_P1"
    const val AD_PLACEMENT_AT_SPOTLIGHT = "SPOTLIGHT"
    const val AD_PLACEMENT_AT_PAY_SECTION = "PAY_SECTION"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN = "POST_ACTION_SCREEN"

    /**
     * These six equal AD_PLACEMENT_AT_POST_ACTION_SCREEN, so metrics cannot tell the visitor kinds
     * apart by placement value.
     */
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_DELIVERY = "POST_ACTION_SCREEN"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_VHELP = "POST_ACTION_SCREEN"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_DAILYHELP = "POST_ACTION_SCREEN"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_ECOM = "POST_ACTION_SCREEN"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_CAB = "POST_ACTION_SCREEN"
    const val AD_PLACEMENT_AT_POST_ACTION_SCREEN_GUEST = "POST_ACTION_SCREEN"

    /**
     * Concurrent because initialise's coroutine fills it on an executor thread while callers read
     * and write it on their own threads. Every getter below reads this map on each call.
     */
    val propertiesMap = ConcurrentHashMap<String, String>()

    /**
     * Sets app_name and device_type before the stored load starts, so putIfAbsent cannot overwrite
     * them. The dispatcher is created before the launch that needs it.
     */
    fun initialise(ctx: Context,serviceExecutor: ExecutorService) {
        propertiesMap["app_name"] = ctx.packageName
        propertiesMap["device_type"] = "N"
        service = serviceExecutor.asCoroutineDispatcher()
        // Stored properties load after this returns. A stored value fills only a key not yet in
        // the map, so a value added meanwhile and app_name and device_type stay.
        GlobalScope.launch(service) {
            selrivoPropertiesRepo = SelrivoPropertiesRepo(ctx)
            selrivoPropertiesRepo.getAllProperties().forEach {
                propertiesMap.putIfAbsent(it.key, it.value)
            }
        }
    }

    /**
     * Null until the key is added or loaded from storage; removeProperty or removeAllProperty
     * makes it null again.
     */
    val accessKey: String?
        get() = propertiesMap[ACCESS_KEY]

    /**
     * Read under the literal key "apikey". When it is absent, sendMetricData returns without
     * sending anything.
     */
    val metricAccessKey: String?
        get() = propertiesMap["apikey"]

    val cityID: String?
        get() = propertiesMap[KEY_CITY_ID]

    /**
     * A null value stores nothing but still runs the env handling below. The map changes at once,
     * while the upsert runs later on the executor, so a read straight after this call sees the new
     * value.
     */
    fun addProperty(ctx: Context, key: String, value: String?) {
        if(value != null) {
            try {
                propertiesMap[key] = value
                // Builds a new SelrivoProperty on each call, so the same key is upserted rather
                // than duplicated.
                GlobalScope.launch(service) {
                    selrivoPropertiesRepo.upsertProperty(SelrivoProperty(key = key, value = value))
                }
            } catch (e: Exception) {
                Log.e(SelrivoAdSdk.LOG, "Run Exception Throws ", e)
            }
        }
        // Compares with the literal "env", which equals ENV. For example, addProperty(ctx, "env",
        // "mint-01") sets BASE_URL to the mint host, METRIC_BASE_URL to ".../metrics/mint-01/" and
        // ENV_VALUE to "mint-01". Any other value returns and leaves the current URLs as they are.
        // Because it reads from the map, a null value reapplies the env already stored.
        if(key == "env"){
            val env = propertiesMap[ENV] ?: return
            when(env) {
                "dev-01", "devops-intg" -> {
                    BASE_URL = "https://app.dev.adplatform.example/"
                    METRIC_BASE_URL = "https://metrics.dev.adplatform.example/metrics/${env}/"
                    ENV_VALUE = env
                }
                "mint-01" -> {
                    BASE_URL = "https://app.mint.adplatform.example/"
                    METRIC_BASE_URL = "https://metrics.mint.adplatform.example/metrics/${env}/"
                    ENV_VALUE = env
                }
                else -> return
            }
        } else if (ctx.packageName == "com.selrivo.ad_sdk_demo") {
            val env = propertiesMap[ENV]
            if(env == "mint-01") {
                BASE_URL = "https://app.mint.adplatform.example/"
                METRIC_BASE_URL =
                    "https://metrics.mint.adplatform.example/metrics/${env}/"
                ENV_VALUE = env
            } else {
                BASE_URL = "https://app.dev.adplatform.example/"
                METRIC_BASE_URL =
                    "https://metrics.dev.adplatform.example/metrics/${env}/"
                ENV_VALUE = env ?: "-null-"
            }
        }
    }

    /**
     * Also clears app_name and device_type set by initialise and any loaded values, but leaves
     * BASE_URL, METRIC_BASE_URL and ENV_VALUE unchanged.
     */
    fun removeAllProperty(ctx: Context) {
        try {
            propertiesMap.clear()
            GlobalScope.launch(service) {
                selrivoPropertiesRepo.deleteAllProperty()
            }
        } catch (e: Exception) {
            Log.e(SelrivoAdSdk.LOG, "Exception Throws ", e)
        }
    }

    /**
     * Removes from memory at once; the stored row is deleted later on the executor.
     */
    fun removeProperty(ctx: Context, key: String) {
        try {
            propertiesMap.remove(key)
            GlobalScope.launch(service) {
                selrivoPropertiesRepo.deleteProperty(key)
            }
        } catch (e: Exception) {
            Log.e(LOG, "Exception Throws ", e)
        }
    }

    fun getAdLoader(ctx: FragmentActivity): SelrivoAdLoader {
        return SelrivoAdLoader(ctx)
    }

    /**
     * Adds only the arguments that are non-null, and always returns a map, never null. For
     * example, place "home", action null and link "x" give {"advert link": "x", "place": "home"}.
     */
    fun getClevertapHashMap(
        place: String?,
        action: String?,
        link: String?
    ): Map<String, Any>? {
        val hashMap = HashMap<String, Any>()
        if (action != null) hashMap[PROPERTY_ACTIONS] = action
        if (link != null) hashMap[PROPERTY_LINK] = link
        if (place != null) hashMap[PROPERTY_CATEGORY] = place
        return hashMap
    }

    /**
     * Returns at once: the request runs on Dispatchers.IO against the METRIC_BASE_URL current at
     * launch time. The Resource built from the response is discarded, and failures are only
     * logged, so the caller gets no result or error.
     */
    fun sendMetricData(ctx: Context, map: Map<String, Any>, eventType: String, campaignId:String) {
        CoroutineScope(Dispatchers.IO).launch {
            // A new service and repository are built on each call, so a URL change applies to the
            // next call without any cached client.
            try { val service = APIService.invoke(METRIC_BASE_URL)
                val mainRepository = MetricMainRepository(MetricApiHelper(service))
                // Checked after the service is built, so with no key a client is created but no
                // request is sent.
                val metricAccessKey = metricAccessKey ?: return@launch
                val metricAccessKeyHeader = ApiMainHeadersProvider().getMetricsAuthenticatedAccessKeyHeaders(metricAccessKey)
                val metricBody = MetricsUtils.getMetricRequestData(map, eventType, campaignId)
                val res=mainRepository.sendMetrics(metricAccessKeyHeader,metricBody)
                Resource.success(res)
            } catch (e: Exception) {
                Log.e(LOG, "Error Occurred", e)
            }
        }
    }

    /**
     * These getters use camelCase keys that differ from the KEY_ constants ("userId" against
     * "userid"), so a value needed in both places must be added under both keys.
     */
    val metricsUserID: String?
        get() = propertiesMap[METRICS_KEY_USER_ID]

    val metricsCityID: String?
        get() = propertiesMap[METRICS_KEY_CITY_ID]

    val metricsSocietyID: String?
        get() = propertiesMap[METRICS_KEY_SOCIETY_ID]

    val metricsvisitor: String?
        get() = propertiesMap[METRICS_KEY_VISITOR]

    val metricsPlatform: String?
         get() = propertiesMap[METRICS_KEY_PLATFORM]

    val metricsDeviceTypeVersion: String?
        get() = propertiesMap[METRICS_KEY_DEVICE_TYPE]

    val metricsAppVersion: String?
        get() = propertiesMap[METRICS_KEY_APP_VERSION]

    val metricsOsVersion: String?
        get() = propertiesMap[METRICS_KEY_OS_VERSION]

    val metricsFlatID: String?
        get() = propertiesMap[METRICS_KEY_FLAT_ID]

    val metricsSdkVersion: String?
        get() = propertiesMap[METRICS_KEY_SDK_VERSION]

    val metricsCampaignID: String?
        get() = propertiesMap[METRICS_KEY_CAMPAIGN_ID]

    val metricsAdPlacementName: String?
        get() = propertiesMap[METRICS_KEY_AD_PLACEMENTS_NAME]

    val metricsReferenceScreen: String?
        get() = propertiesMap[METRICS_KEY_REFERENCE_SCREEN]

    val metricsSourcePage: String?
        get() = propertiesMap[METRICS_KEY_SOURCE_PAGE]

    val metricsNetwork: String?
        get() = propertiesMap[METRICS_KEY_NETWORK]

    /**
     * Reads the same "network" key as metricsNetwork, so the two always return the same value.
     */
    val network: String?
        get() = propertiesMap[KEY_NETWORK_TYPE]

    /**
     * Fire-and-forget like sendMetricData: it logs the URL, discards the Resource and only logs
     * failures.
     */
    fun fireDCMTracker(url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.d(LOG, "dcm url = ${url}")
                val result = DCMUtils.fireDCMTrackerClickEvent(url)
                Resource.success(result)
            } catch (e: Exception) {
                Log.e(LOG, "Error Occurred", e)
            }
        }
    }
    /**
     * Null unless a "status" property was added or loaded; the status constants above are never
     * written here.
     */
    val metricsStatus: String?
        get() = propertiesMap[METRICS_KEY_STATUS]

}
