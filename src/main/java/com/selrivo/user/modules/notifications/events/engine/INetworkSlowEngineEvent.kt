/*
 * Engine event that reports only whether the network is slow.
 */
package com.selrivo.user.modules.notifications.events.engine

interface INetworkSlowEngineEvent {
    val isNetworkSlow: Boolean
}
