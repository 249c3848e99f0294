/*
 * Exposes the SDK's ad, lead capture, click tracking and metrics calls to the UI as LiveData
 * streams. Each method builds a new liveData block on the IO dispatcher. The block emits a loading
 * Resource, reads the keys and properties held by SelrivoAdSdk, and calls MainRepository,
 * MetricMainRepository or a utility. It then emits success with the result, or error with a
 * message. The keys are read inside the block, so the values held when the block runs are the ones
 * used, and the view model keeps no state of its own between calls.
 */
package com.selrivo.adsdk.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.network.ApiMainHeadersProvider
import com.selrivo.adsdk.pojo.AdResponse
import com.selrivo.adsdk.pojo.CaptureLead
import com.selrivo.adsdk.repo.MainRepository
import com.selrivo.adsdk.repo.MetricMainRepository
import com.selrivo.adsdk.utils.DCMUtils
import com.selrivo.adsdk.utils.MetricsUtils
import com.selrivo.adsdk.utils.Resource
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import retrofit2.Response

/**
 * Both repositories are passed in by the caller, so this class creates no data sources of its own.
 */
class MainViewModel constructor(private val mainRepository: MainRepository, private val metricMainRepository: MetricMainRepository) : ViewModel() {
    fun getAdByPostApi(
        placementCategory: String,
        placementLocation: String,
        isPremium: Boolean
    ): LiveData<Resource<Response<AdResponse>>> =
        liveData(Dispatchers.IO) {
            // Loading is emitted before any check, so observers can show progress even when the
            // key lookup below ends the block.
            emit(Resource.loading(data = null))
            try {
                // A null access key ends the block with an error instead of calling the
                // repository, and return@liveData stops the builder so no success follows.
                val accessKey = SelrivoAdSdk.accessKey?: run {
                    emit(Resource.error(null, "No Access key found"))
                    return@liveData
                }

                val response =
                    mainRepository.getAdByPostApi(
                        accessKey,
                        SelrivoAdSdk.propertiesMap,
                        placementCategory,
                        placementLocation,
                        isPremium
                    )
                // The repository result is wrapped as success as is, and the HTTP status carried
                // in the Response is not inspected here, so callers must check it themselves.
                emit(Resource.success(data = response))
            } catch (exception: Exception) {
                // Any exception thrown while fetching, including network failures, becomes an
                // error state, and a null exception message falls back to the generic text.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }


    // Multiple Ads
    fun getMultiAds(
        placementCategory: String,
        isPremium: Boolean
    ): LiveData<Resource<Response<AdResponse>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                val accessKey = SelrivoAdSdk.accessKey?: run {
                    emit(Resource.error(null, "No Access key found"))
                    return@liveData
                }


                // This follows the same flow as getAdByPostApi but passes no placement location.
                val response = mainRepository.getMultiAds(accessKey,
                    SelrivoAdSdk.propertiesMap, placementCategory, isPremium)
                emit(Resource.success(data = response))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    // capture lead API
    fun captureLead(
        captureLead: CaptureLead
    ): LiveData<Resource<Response<AdResponse>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                val accessKey = SelrivoAdSdk.accessKey?: run {
                    emit(Resource.error(null, "No Access key found"))
                    return@liveData
                }

                val response =
                    mainRepository.captureLead(
                        accessKey,
                        SelrivoAdSdk.propertiesMap,
                        captureLead
                    )
                emit(Resource.success(data = response))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    fun fireDcmEvent(url: String): LiveData<Resource<String>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                // No access key is read for this call, and the string returned by the utility is
                // passed through as the success data.
                val response = DCMUtils.fireDCMTrackerClickEvent(url)
                emit(Resource.success(data = response))
            }catch (exception:Exception){
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    // Send Metrics
    fun sendMetrics(
        eventName: String?,
        visitorType: String,
        adPlacementName: String,
        referenceScreen: String,
        sourcePage: String?,
        errorMsg: String?,
        campaignId: String? = "",
        timeSpent: Long = 0
    ): LiveData<Resource<Response<JSONObject>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                // Unlike the ad calls, a missing metric key ends the block without emitting an
                // error, so observers are left with only the loading state.
                val metricAccessKey = SelrivoAdSdk.metricAccessKey ?: return@liveData
                // Headers are built on each call from the metric key and are passed to the
                // repository separately from the metric payload.
                val metricAuthenticatedAccessKeyHeaders =
                    ApiMainHeadersProvider().getMetricsAuthenticatedAccessKeyHeaders(metricAccessKey)

                // Create a metric data object
                val metricData = MetricsUtils.getMetricData(
                    eventName,
                    visitorType,
                    adPlacementName,
                    referenceScreen,
                    sourcePage,
                    errorMsg,
                    campaignId,
                    timeSpent
                )

                val response = metricMainRepository.sendMetrics(metricAuthenticatedAccessKeyHeaders, metricData)
                emit(Resource.success(data = response))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

}
