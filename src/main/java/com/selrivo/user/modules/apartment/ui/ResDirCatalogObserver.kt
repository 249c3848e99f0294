/*
 * Observes two LiveData streams for the catalog screen. Mode 0 reacts to list metadata only when
 * it is non-null and the search bar's loading bar is VISIBLE (0). Any other mode clears progress
 * on every emission, including null.
 */
package com.selrivo.user.modules.apartment.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData

/**
 * Observers of ResDirCatalogActivity.
 *
 * [mode]: 0=indexingMeta, else=residentsState
 */
class ResDirCatalogObserver(val activity: ResDirCatalogActivity, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val meta = value as ListMetaLiveData?
                if (meta == null || activity.searchBarHandler.binding.loadingBar.visibility != 0) return
                val eventType = meta.status
                // Status 2 hides the no-results view, stops the search loader and shows progress
                // with the meta message.
                if (2 == eventType) {
                    activity.binding.noResultsFound.root.visibility = 8
                    activity.searchBarHandler.showLoading(false)
                    activity.updateProgressState(meta.message, true)
                }
                // Status 3 shows no-results only when search text is non-empty. Any other status
                // changes nothing and leaves the loading bar on.
                if (3 == eventType && !TextUtils.isEmpty(activity.searchText)) {
                    activity.binding.noResultsFound.root.visibility = 0
                    activity.searchBarHandler.showLoading(false)
                }
            }
            else -> {
                activity.updateProgressState(null, false)
            }
        }
    }
}
