/*
 * A function object that hands back DashboardViewModelFactory.INSTANCE whenever invoked, with one
 * shared copy of itself kept in instance.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory

internal class DashboardFactoryLambda : () -> DashboardViewModelFactory {
    override fun invoke(): DashboardViewModelFactory = DashboardViewModelFactory.INSTANCE

    companion object {
        val instance = DashboardFactoryLambda()
    }
}
