/*
 * Restarts the seeking-invite list on a swipe-to-refresh. It resets pageOffset to "0" and sets
 * isFirstLoad, so the next result replaces the visits. It then reinstalls one scroll listener and
 * requests the first page for the stored flat.
 */
package com.selrivo.user.modules.visitors.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrivo.user.app.AppController

class SeekingInviteListRefreshListener(private val list: SeekingInviteList) :
        SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        list.pageOffset = "0"
        list.isFirstLoad = true
        // Without a profile or a stored flat, nothing is fetched.
        if (AppController.getInstance().userProfile != null && list.flat != null) {

            list.binding.rvSeekInvite.clearOnScrollListeners()
            list.binding.rvSeekInvite.addOnScrollListener(list.getScrollListener())
            AppController.getInstance().userProfile?.userid?.let {
                list.myVisitListViewModel.fetchVisitList(it, list.flat?.societyid ?: "",
                        list.flat?.flatId ?: "", list.pageOffset)
            }

        }
    }
}
