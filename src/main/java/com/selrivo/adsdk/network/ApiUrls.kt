/*
 * Relative endpoint paths for APIService. {env} is filled from each call's env path argument, so
 * SEND_METRICS_URL resolves to the env value alone.
 */
package com.selrivo.adsdk.network

object ApiUrls {

    const val GET_ADS = "home_gamma/campaign"
    const val CAPTURE_LEAD = "{env}/capture-lead"
    const val GET_ADS_VIEW_BY_POST_API = "{env}/digital/campaign/creative"
    const val GET_MULTI_ADS_BY_POST_API = "{env}/digital/campaign/creative/multiple"
    const val GET_ADS_BY_POST_API = "{env}/mypulse"
    const val POST_METRICS = "users/{user_id}"
    const val SEND_METRICS_URL = "{env}"
}
