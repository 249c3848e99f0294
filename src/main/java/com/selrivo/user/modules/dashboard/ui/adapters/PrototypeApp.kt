package com.selrivo.user.modules.dashboard.ui.adapters

/** The shared list of cities whose cards NotifyGateAdapter counts. */
class PrototypeApp {
    val allCities: MutableList<String> = ArrayList()

    companion object {
        @JvmField
        val shared = PrototypeApp()
    }
}
