/*
 * Keeps named Firebase Performance traces in shared mutable fields that any caller can set, start
 * and stop. FirebasePerformance is fetched only on first access to firebasePerformance. startTrace
 * and endTrace manage one separate screen trace: startTrace creates and starts it, and endTrace
 * stops it and clears the reference. endTrace does nothing if no trace is held.
 */
package com.selrivo.user.common.platform

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object FirebasePerformanceUtil {
    private val firebasePerformanceLazy = lazy { FirebasePerformance.getInstance() }
    @JvmStatic
    val firebasePerformance: FirebasePerformance by firebasePerformanceLazy
    @JvmField
    var startupTrace: Trace? = null
    @JvmField
    var loginTrace: Trace? = null
    @JvmField
    var homeTrace: Trace? = null
    @JvmField
    var feedTrace: Trace? = null
    @JvmField
    var pageLoadTrace: Trace? = null
    @JvmField
    var networkTrace: Trace? = null
    @JvmField
    var uploadTrace: Trace? = null
    @JvmField
    var callTrace: Trace? = null
    @JvmField
    var notificationTransferTrace: Trace? = null

    /** The trace that startTrace begins and endTrace stops. */
    private var screenTrace: Trace? = null

    @JvmStatic
    fun getInstance(): FirebasePerformanceUtil = this

    fun startTrace(name: String) {
        screenTrace = Trace.create(name).also { it.start() }
    }

    fun endTrace() {
        screenTrace?.stop()
        screenTrace = null
    }
}
