package com.selrivo.adsdk.utils

/**
 * Possible statuses for the [Resource]
 */
enum class Status {
    /**
     * State values carried by Resource, one per factory method.
     */
    SUCCESS, ERROR, LOADING
}
