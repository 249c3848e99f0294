/*
 * Supplies BLEHandler.instance on each call, through one reusable function object kept in
 * instance.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.common.platform.BLEHandler

internal class BleHandlerLambda : () -> BLEHandler {
    override fun invoke(): BLEHandler = BLEHandler.instance

    companion object {
        val instance = BleHandlerLambda()
    }
}
