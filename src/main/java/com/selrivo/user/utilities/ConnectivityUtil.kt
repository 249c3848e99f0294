package com.selrivo.user.utilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.selrivo.user.app.AppController

/** The device's current network, read from the ConnectivityManager. */
object ConnectivityUtil {

    private fun activeNetwork(): NetworkInfo? =
        (AppController.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @JvmStatic
    fun isConnected(): Boolean = activeNetwork()?.isConnected == true

    @JvmStatic
    fun isConnected2(): Boolean = isConnected()

    /** "WIFI", "MOBILE" and the like, or "NONE" without a network. */
    @JvmStatic
    fun getConnectionType(): String = activeNetwork()?.typeName ?: "NONE"

    /** The mobile generation ("LTE", "HSPA" ...) on a mobile network, else the connection type. */
    @JvmStatic
    fun getNetworkType(): String {
        val info = activeNetwork() ?: return "NONE"
        return if (info.type == ConnectivityManager.TYPE_MOBILE && !info.subtypeName.isNullOrEmpty()) info.subtypeName else info.typeName ?: "NONE"
    }
}
