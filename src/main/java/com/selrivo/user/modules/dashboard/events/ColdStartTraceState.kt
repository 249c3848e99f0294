/*
 * Process-wide mutable flags, false by default; @JvmStatic exposes them to Java as static
 * accessors.
 */
package com.selrivo.user.modules.dashboard.events

object ColdStartTraceState {
    @JvmStatic
    var isVisitorFinished: Boolean = false
    @JvmStatic
    var isSpotLightFinished: Boolean = false
    @JvmStatic
    var isPaymentAndCommerceFinished: Boolean = false
}
