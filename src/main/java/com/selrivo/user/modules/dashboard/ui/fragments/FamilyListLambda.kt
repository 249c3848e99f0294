/*
 * Each call builds a new empty ArrayList, so callers never share a list.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class FamilyListLambda : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()

    companion object {
        val instance = FamilyListLambda()
    }
}
