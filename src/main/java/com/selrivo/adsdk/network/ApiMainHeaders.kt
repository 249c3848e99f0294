package com.selrivo.adsdk.network

/**
 * Request headers of the ad platform calls, passed to Retrofit as a @HeaderMap.
 */
open class ApiMainHeaders : HashMap<String, String>()
