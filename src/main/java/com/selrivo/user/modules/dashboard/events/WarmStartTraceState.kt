/*
 * Holds the same three flags as ColdStartTraceState as separate process-wide state, each false by
 * default.
 */
package com.selrivo.user.modules.dashboard.events

object WarmStartTraceState {
    @JvmStatic
    var isVisitorFinished: Boolean = false
    @JvmStatic
    var isSpotLightFinished: Boolean = false
    @JvmStatic
    var isPaymentAndCommerceFinished: Boolean = false
}
