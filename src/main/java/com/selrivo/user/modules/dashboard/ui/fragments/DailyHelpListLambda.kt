/*
 * Returns a new empty list on each call; instance holds one reusable supplier.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class DailyHelpListLambda : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()

    companion object {
        val instance = DailyHelpListLambda()
    }
}
