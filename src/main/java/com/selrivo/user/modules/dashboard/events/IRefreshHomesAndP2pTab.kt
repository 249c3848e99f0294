/*
 * Contract that names, as a non-null string, which tab to refresh.
 */
package com.selrivo.user.modules.dashboard.events

interface IRefreshHomesAndP2pTab {
    val tabToRefresh : String
}
