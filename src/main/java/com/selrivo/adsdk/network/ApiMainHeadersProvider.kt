/*
 * Builds the header maps sent with SDK requests: a common set of client, OS and SDK fields plus
 * one credential entry chosen per call. The default maps are getters, so each access reads
 * Build.VERSION and SelrivoAdSdk.propertiesMap again and returns a new map. Each public builder
 * copies those entries into its own typed header object before adding its key, so callers get
 * independent maps.
 */
package com.selrivo.adsdk.network

import android.os.Build
import com.selrivo.adsdk.SelrivoAdSdk

class ApiMainHeadersProvider {


    private val defaultHeaders: Map<String, String>
        get() {
            val osVersion = Build.VERSION.SDK_INT.toString()
            val headers: MutableMap<String, String> = hashMapOf(
                HEADER_ACCEPT to "application/json",
                "app-client" to "N",
                "device-type" to "N",
                "app-client-os-version" to osVersion,
                "app-sdk-version" to "release",
                "sdk-version" to "1.0.0"
            )
            (SelrivoAdSdk.propertiesMap["app-version"] as String?)?.let {
                // This header is added only when propertiesMap holds a non-null String under
                // app-version. A missing key leaves the header out, while a value of another type
                // makes the cast throw ClassCastException.
                headers["app-version"] = it
            }
            return headers
        }

    /**
     * This is the base for metric requests, and it currently produces the same entries as
     * defaultHeaders.
     */
    private val metricsDefaultHeaders: Map<String, String>
        get() {
            val osVersion = Build.VERSION.SDK_INT.toString()
            val headers: MutableMap<String, String> = hashMapOf(
                HEADER_ACCEPT to "application/json",
                "app-client" to "N",
                "device-type" to "N",
                "app-client-os-version" to osVersion,
                "app-sdk-version" to "release",
                "sdk-version" to "1.0.0"
            )

            (SelrivoAdSdk.propertiesMap["app-version"] as String?)?.let {
                headers["app-version"] = it
            }


            return headers
        }

    fun getAuthenticatedAccessKeyHeaders(
        accessKey: String
    ): AuthenticatedAccessKeyHeaders {
        val headers: AuthenticatedAccessKeyHeaders = AuthenticatedAccessKeyHeaders()
        headers.putAll(defaultHeaders)
        // This is set after putAll, so this key would replace any default entry of the same name.
        headers[ACCESS_KEY] = accessKey
        return headers
    }

    fun getAuthenticatedHeaders(
        accessToken: String
    ): AuthenticatedHeaders {
        val headers = AuthenticatedHeaders()
        headers.putAll(defaultHeaders)
        headers[AUTHORIZATION] =
            getBearer(accessToken)
        return headers
    }

    fun getMetricsAuthenticatedAccessKeyHeaders(accessKey: String): AuthenticatedAccessKeyHeaders {
        val headers: AuthenticatedAccessKeyHeaders = AuthenticatedAccessKeyHeaders()
        headers.putAll(metricsDefaultHeaders)
        // Metric calls carry the key under apikey rather than access-key.
        headers[METRIC_ACCESS_KEY] = accessKey
        return headers
    }

    val publicHeaders: PublicHeaders
        get() {
            val headers = PublicHeaders()
            headers.putAll(defaultHeaders)
            return headers
        }


    companion object {
        private const val ACCESS_KEY = "access-key"
        const val METRIC_ACCESS_KEY = "apikey"
        private const val AUTHORIZATION = "Authorization"
        private const val HEADER_ACCEPT = "Accept"
        private const val USER_AGENT = "User-Agent"
        private const val ACCEPT_LANGUAGE = "Accept-Language"

        private fun getBearer(accessToken: String): String {
            return "Bearer $accessToken"
        }
    }
}
