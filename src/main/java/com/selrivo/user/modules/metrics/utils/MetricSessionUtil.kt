/*
 * Holds metric session state as process-wide mutable fields on a singleton and builds a session id
 * on first request. The id is reused until some caller resets sessionId to null or empty. Only the
 * id getter is synchronized, so the other fields are read and written without locking.
 */
package com.selrivo.user.modules.metrics.utils

import com.selrivo.user.app.AppController
import com.selrivo.user.modules.userprofile.entity.UserProfile

object MetricSessionUtil {
    var sessionToken: String? = null
    var sessionId: String? = null
    var sessionStartTime: Long = 0
    var lastPingTime: Long = 0
    var isSessionActive: Boolean = false
    var retryCount: Int = 0
    var sessionTimeoutSeconds: Int? = 1200 // 20 min

    var pingIntervalSeconds: Int? = 120
    var inactivityTimeoutSeconds: Int? = 30 // 30 sec

    // Combination of user id, last four characters of the device id and creation time
    @Synchronized
    fun getOrCreateSessionId(userProfile: UserProfile?): String {
        if (sessionId.isNullOrEmpty()) {
            val userId: String? = userProfile?.userid
            val deviceId: String = AppController.getInstance().appConfig.deviceId
            // A null profile or userid puts the literal text null first, giving
            // null_ab12_<millis>; takeLast(4) keeps the whole device id when it has fewer than
            // four characters.
            sessionId = "${userId}_${deviceId.takeLast(4)}_${System.currentTimeMillis()}"

        }
        return sessionId!!
    }
}
