package com.selrivo.user.common.platform

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Shared trace holders, so a trace can be started in one place and stopped in another. Each stays
 * null until assigned.
 */
object FirebasePerformanceUtil {
    /**
     * FirebasePerformance.getInstance() runs only on first access to firebasePerformance.
     */
    private val firebasePerformanceLazy = lazy { FirebasePerformance.getInstance() }
    val firebasePerformance: FirebasePerformance by firebasePerformanceLazy
    var startupTrace: Trace? = null
    var loginTrace: Trace? = null
    var homeTrace: Trace? = null
    var feedTrace: Trace? = null
    var pageLoadTrace: Trace? = null
    var networkTrace: Trace? = null
    var uploadTrace: Trace? = null
    var callTrace: Trace? = null
}
