/*
 * Manager event that reports only whether the network is slow.
 */
package com.selrivo.user.modules.notifications.events.manager

interface INetworkSlowManagerEvent {
    val isNetworkSlow: Boolean
}
