/*
 * Creates a fresh empty ArrayList per invocation, from one shared supplier object.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class FrequentGuestsLambda : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()

    companion object {
        val instance = FrequentGuestsLambda()
    }
}
