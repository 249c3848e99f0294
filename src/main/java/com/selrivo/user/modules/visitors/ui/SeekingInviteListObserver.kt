/*
 * Drives the seeking-invite list from LiveData emissions, with the constructor kind choosing how
 * each untyped value is cast and applied. Kind 0 handles a page of visits and kind 1 a load error.
 * Kinds 2 and 3 handle a delete result, and kind 4 a selected flat that starts a fetch. Kind 5
 * shows the calendar sheet, and any other kind is a reload signal. Paging state lives on the list:
 * pageOffset is the page to request, and isFirstLoad decides whether a page replaces or extends
 * visits.
 */
package com.selrivo.user.modules.visitors.ui

import androidx.lifecycle.Observer
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.modules.dashboard.entity.FragmentData
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.MyVisitData
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.modules.visitors.entity.ShareInviteModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class SeekingInviteListObserver(
    private val list: SeekingInviteList,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (kind) {

            0 -> {
                val response = response as MyVisitData?
                setGone(list.binding.pbSeekInvite)
                if (response != null) {
                    list.binding.swipeRefreshLayout.isRefreshing = false

                    // True when seekerVisits is null or empty; only a non-empty page updates
                    // paging and the list.
                    val isArrayEmpty: Boolean =
                        !(!response.seekerVisits.isNullOrEmpty() && response.seekerVisits.isNotEmpty())
                    val mVisits = list.visits

                    if (!isArrayEmpty) {
                        // The offset becomes the page number returned in the response, and later
                        // fetches send it as list.pageOffset.
                        list.pageOffset = response.pageNo!!

                        // A first load replaces the held visits, while a later page is appended to
                        // them.
                        if (list.isFirstLoad) {
                            mVisits.clear()
                            mVisits.addAll(response.seekerVisits)
                        } else {
                            mVisits.addAll(response.seekerVisits)
                        }

                        list.adapter?.notifyDataSetChanged()

                        setGone(list.binding.noInviteLayout.clNoInvite)
                        setVisible(list.binding.rvSeekInvite)
                        setVisible(list.binding.clSeekInvite)

                    } else if ("0" == list.pageOffset && mVisits.size == 0 && response.seekerVisits != null
                        && response.seekerVisits.isEmpty()
                    ) {
                        // The empty layout appears only for an empty first page with nothing held.
                        // An empty later page leaves the current list on screen.
                        setVisible(list.binding.noInviteLayout.clNoInvite)
                        setGone(list.binding.rvSeekInvite)
                        setGone(list.binding.clSeekInvite)
                    }

                    // With a pending passcode, the visit in this page that matches it opens the
                    // guest share flow, but only when its status is APPROVED. Other statuses, or
                    // no match, do nothing.
                    if (list.passcode.isNotEmpty()) {
                        val visit = response.seekerVisits?.firstOrNull {
                            it.passcode == list.passcode
                        }

                        if (visit != null && visit.status == "APPROVED") {
                            // The description entries whose staticPic is NUMBER or LOCATION supply
                            // values to ShareInviteModel; a missing entry gives null.
                            FeatureNavigation.dispatchNavigation(
                                NEWGuestShareModel(
                                    "SeekingInviteList", list,
                                    list.flat,
                                    ShareInviteModel(
                                        visit.payLoad?.hostName,
                                        visit.payLoad?.title,
                                        visit.payLoad?.note,
                                        visit.description?.firstOrNull { item ->
                                            item?.staticPic.equals("NUMBER")
                                        }?.value,
                                        visit.payLoad?.isFrequent,
                                        addressOne = visit.description?.firstOrNull { item ->
                                            item?.staticPic.equals("LOCATION")
                                        }?.value,
                                        shareAndInvite = true
                                    )
                                )
                            )
                        }
                    }
                }
            }

            1 -> {
                val response = response as String?
                setGone(list.binding.pbSeekInvite)
                if (response != null) {
                    list.binding.swipeRefreshLayout.isRefreshing = false

                    // If visits are already shown, the error only appears as a toast and the list
                    // stays. If none are shown, the message goes to showProgress with true.
                    if (list.visits.size > 0) {
                        list.showProgress(null, false)
                        CommonUtility.showErrorToast(response)
                    } else {
                        list.showProgress(response, true)
                    }
                }
            }

            2 -> {
                val response = response as SeekerVisits
                Log.debug("SeekingInviteList", "visitDeleteSuccessObserver: ")
                setGone(list.binding.pbSeekInvite)
                list.showProgress(null, false)
                // The deleted visit is removed by equality. If that empties the list, the empty
                // layout replaces the recycler before the adapter refresh.
                list.visits.remove(response)
                if (list.visits.size == 0) {
                    setVisible(list.binding.noInviteLayout.clNoInvite)
                    setGone(list.binding.rvSeekInvite)
                    setGone(list.binding.clSeekInvite)
                }
                list.adapter?.notifyDataSetChanged()
            }

            3 -> {
                val response = response as String?
                Log.debug("SeekingInviteList", "visitDeleteFailedObserver: ")
                // A null failure is ignored, so the spinner is not hidden here.
                if (response != null) {
                    setGone(list.binding.pbSeekInvite)
                    list.showProgress(null, false)
                    CommonUtility.showErrorToast(response)
                }
            }

            4 -> {
                val response = response as Flat?
                if (response != null) {
                    // The flat is stored first because the reload branch and the share flow read
                    // list.flat.
                    list.flat = response
                    if (AppController.getInstance().userProfile != null) {
                        setVisible(list.binding.pbSeekInvite)
                        AppController.getInstance().userProfile?.userid?.let {
                            // Fetches with the current pageOffset rather than resetting it; a
                            // missing societyid is sent as an empty string.
                            list.myVisitListViewModel.fetchVisitList(
                                it, response.societyid ?: "",
                                response.flatId, list.pageOffset
                            )
                        }
                    }
                }
            }

            5 -> {
                val response = response as FragmentData?
                if (response != null) {
                    // Only data tagged with CalendarBottomDialogFragment's class name is handled,
                    // and its payload must be CalendarDialogData or the cast throws.
                    if (response.tag == CalendarBottomDialogFragment::class.java.simpleName) {
                        val payload = response.payload as CalendarDialogData
                        // An IllegalStateException raised while showing the sheet is logged, not
                        // rethrown.
                        try {
                            val showTimeStamp = payload.source
                            list.showDialogFragment(
                                CalendarBottomDialogFragment.newInstanceWithDate(
                                    payload.selectedDate,
                                    showTimeStamp
                                ),
                                CalendarBottomDialogFragment::class.java.simpleName!!
                            )
                        } catch (e: IllegalStateException) {
                            Log.errorWithThrowable("ContactListActivity", e.message, e)
                        }
                    }
                }
            }

            else -> {
                val response = response as Boolean?
                if (response != null) {
                    // True reloads from page 0, while false or null does nothing. The reload works
                    // like a swipe-to-refresh.
                    if (response) {
                        list.pageOffset = "0"
                        list.isFirstLoad = true
                        if (AppController.getInstance().userProfile != null && list.flat != null) {

                            // Clearing before adding leaves one scroll listener, so paging
                            // restarts from the reset offset.
                            list.binding.rvSeekInvite.clearOnScrollListeners()
                            list.binding.rvSeekInvite.addOnScrollListener(
                                list.getScrollListener()
                            )
                            AppController.getInstance().userProfile?.userid?.let {
                                list.myVisitListViewModel.fetchVisitList(
                                    it, list.flat?.societyid ?: "",
                                    list.flat?.flatId ?: "", list.pageOffset
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
