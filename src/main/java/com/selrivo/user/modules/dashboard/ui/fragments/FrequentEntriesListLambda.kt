/*
 * Supplies a new, empty list every time invoke runs; instance is the reusable supplier.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class FrequentEntriesListLambda : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()

    companion object {
        val instance = FrequentEntriesListLambda()
    }
}
