/*
 * Invoking it yields EcommViewModelFactory.instance, and the single instance object can be passed
 * wherever such a factory supplier is expected.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.modules.ecomm.ui.viewmodel.EcommViewModelFactory

internal class EcommFactoryLambda : () -> EcommViewModelFactory {
    override fun invoke(): EcommViewModelFactory = EcommViewModelFactory.instance

    companion object {
        val instance = EcommFactoryLambda()
    }
}
