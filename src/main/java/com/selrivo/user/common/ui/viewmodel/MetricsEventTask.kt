/*
 * A Runnable that sends a namespaced metrics event, with its event map and common dimensions,
 * through MetricsManager; every taskKind value makes that same call.
 */
package com.selrivo.user.common.ui.viewmodel

import com.selrivo.user.modules.metrics.manager.MetricsManager

class MetricsEventTask(
    val namespace: String,
    val action: String,
    val eventMap: java.util.HashMap<String, String>,
    val commonDimensions: java.util.HashMap<String, String>,
    val taskKind:Int
) : Runnable{
    override fun run() {
        when(taskKind){
            0 ->{
                MetricsManager.getInstance().sendNamespacedEvent(namespace,action,eventMap, commonDimensions)
            }
            else ->{
                MetricsManager.getInstance().sendNamespacedEvent(namespace,action,eventMap, commonDimensions)
            }
        }
    }
}
