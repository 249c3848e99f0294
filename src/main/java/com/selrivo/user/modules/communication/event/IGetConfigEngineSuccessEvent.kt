/*
 * Engine success event for config lookup, carrying a non-null P2PConfigData.
 */
package com.selrivo.user.modules.communication.event

import com.selrivo.user.modules.communication.entity.P2PConfigData

interface IGetConfigEngineSuccessEvent {
    val config: P2PConfigData
}
