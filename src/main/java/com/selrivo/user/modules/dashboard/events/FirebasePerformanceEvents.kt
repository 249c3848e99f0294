/*
 * Nests two contracts, each exposing a nullable cold-start or warm-start trace-state object.
 */
package com.selrivo.user.modules.dashboard.events

class FirebasePerformanceEvents {
    interface IColdStartState {
       val state: ColdStartTraceState?
    }

    interface IWarmStartState{
        val state: WarmStartTraceState?
    }


}
