/*
 * Checks raw strings against enum constant names, looks up a per-widget new flag, and defines
 * string keys for kinds of home screen content.
 */
package com.selrivo.user.modules.dashboard.entity

/**
 * Matching is by exact, case-sensitive name, so null or any unknown string counts as invalid.
 */
fun isInvalidActionType(actionType: String?): Boolean {
    return ACTIONTYPES.values().none { it.name == actionType }
}

fun isExcludedFeature(callToAction: String?): Boolean {
    return EXCLUDEDFEATURES.values().any { it.name == callToAction }
}

fun isInvalidFeature(callToAction: String?): Boolean {
    return FEATURES.values().none { it.name == callToAction }
}

/**
 * Returns the stored flag of the first entry whose widget and flat ids both match; with no match
 * the widget counts as new.
 */
fun findIsNewValue(
    listData: List<SpotLightEntity>,
    widgetId: String,
    flatId: String?
): Boolean {
    return listData.firstOrNull { it.widgetId == widgetId && it.flatId == flatId }?.isNew ?: true
}

const val CAROUSEL_TYPE = "CAROUSEL_TYPE"
const val WIDGET_TYPE = "WIDGET_TYPE"
const val STATIC_DATA_TYPE = "STATIC_DATA_TYPE"
const val ADMIN_CONSOLE_BANNERS = "ADMIN_CONSOLE_BANNERS"
const val CARD_NOTICES_TYPE = "CARD_NOTICES_TYPE"
const val LOCAL_SERVICES_CONSOLE_BANNERS = "LOCAL_SERVICES_CONSOLE_BANNERS"
const val EXCLUSION_URL_LIST = "EXCLUSION_URL_LIST"
