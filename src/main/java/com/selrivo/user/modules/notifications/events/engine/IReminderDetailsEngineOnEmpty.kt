/*
 * Engine outcome for an empty reminder result, keyed by flat, placement and expiry time.
 */
package com.selrivo.user.modules.notifications.events.engine

interface IReminderDetailsEngineOnEmpty {
    val expiryTime : Long
    val flatId: String
    val placementId: String
}
