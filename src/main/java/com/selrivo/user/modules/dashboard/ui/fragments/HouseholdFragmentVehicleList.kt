/*
 * Returns a new empty MutableList<Any> per call, exposed as Any, so callers must cast.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal val vehicleList: () -> Any = {
    mutableListOf<Any>()
}
