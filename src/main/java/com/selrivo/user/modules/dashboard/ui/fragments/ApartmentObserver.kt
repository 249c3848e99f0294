/*
 * Applies LiveData emissions to the apartment screen; each observer instance has an action code
 * that decides how the untyped value is cast and used. Category lists replace the fragment's
 * communityCategories and replay any pending move-to target. Flat and unread-count updates refresh
 * the notice badge. Move-to requests run at once or wait in movedTo until categories exist, and a
 * highlight event re-marks every card. The fragment's communityCategories, flat and movedTo are
 * the shared state, so a move-to that arrives before the first category list is applied only when
 * that list is observed.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.lifecycle.Observer
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityCategory
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.utilities.logging.Log

/**
 * The log text names each branch: 0 category data, 1 error text, 2 active flat, 3 unread notice
 * count, 4 move-to target, 5 user info, and any other code the highlight event.
 */
class ApartmentObserver(val fragment: ApartmentFragment, val action: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (action) {
            0 -> {
                val targetFragment = fragment
                val arrayList = obj as ArrayList<CommunityCategory>?
                Log.debug("ApartmentFragment", "communityDataSuccessObserver")
                // Nothing is applied until a flat is known. An empty list still clears the error
                // screen and runs the badge, restriction and placeholder steps, but it keeps the
                // previous categories.
                if (arrayList != null && targetFragment.flat != null) {
                    targetFragment.updateErrorScreen(null, false)
                    if (!arrayList.isEmpty()) {
                        targetFragment.adEmbedded = false
                        targetFragment.communityCategories.clear()
                        targetFragment.communityCategories.addAll(arrayList)
                        // A target parked by action 4 before any categories existed is replayed
                        // here. It is not cleared in this branch, so it runs again on each later
                        // non-empty list.
                        val pendingMoveTo = targetFragment.movedTo
                        if (pendingMoveTo != null && !pendingMoveTo.isEmpty()) {
                            targetFragment.handleMoveTo(pendingMoveTo)
                        }
                    }

                    // The banner ad is embedded again after the list is replaced, because
                    // adEmbedded is reset to false for any non-empty list.
                    val freeSizeBannerAdModel = targetFragment.bannerAdModel
                    if (freeSizeBannerAdModel != null) {
                        targetFragment.embedAdIntoTiles(freeSizeBannerAdModel)
                    }

                    val flat = targetFragment.flat
                    if (flat != null) {
                        targetFragment.updateNoticeCount(flat.unreadNotices)
                    } else {
                        targetFragment.updateNoticeCount(0L)
                    }

                    // When the flat's uiConfigRestrict is "1", every dailyhelp community is
                    // removed from each category's second component. The loop walks a copy, so
                    // removing items does not disturb the iteration.
                    if ("1" == targetFragment.flat?.uiConfigRestrict) {
                        val iterator = targetFragment.communityCategories.iterator()
                        while (iterator.hasNext()) {
                            val communityCategory = iterator.next() as CommunityCategory
                            val arrayList2 = communityCategory.component2()
                            for (item in ArrayList(arrayList2)) {
                                if (SelriVoConstant.CommunityType.dailyhelp == item.communityType) {
                                    (arrayList2 as MutableList<Community>).remove(item)
                                }
                            }
                        }
                        targetFragment.communityAdapter.notifyDataSetChanged()
                    }

                    // Keeps a "CommunityPreBuzz" placeholder at index 0. It is inserted only when
                    // the list is non-empty and its first entry has a different title, so a repeat
                    // emission does not stack a second one on top.
                    if (targetFragment.communityCategories.isNotEmpty() && targetFragment.communityCategories[0].categoryTitle != "CommunityPreBuzz") {
                        targetFragment.communityCategories.add(0, CommunityCategory("CommunityPreBuzz", ArrayList(), ""))
                        targetFragment.communityAdapter.notifyItemInserted(0)
                    }
                }
            }

            1 -> {
                val targetFragment2 = fragment
                // Error text is shown only while no categories are loaded, so a failed refresh
                // leaves any existing tiles on screen.
                val str = obj as String?
                if (str != null && targetFragment2.communityCategories.isEmpty()) {
                    targetFragment2.updateErrorScreen(str, true)
                }
            }

            2 -> {
                val targetFragment3 = fragment
                val flat2 = obj as Flat?
                Log.debug("ApartmentFragment", "onChanged activeFlatObserver:")
                if (flat2 != null) {
                    targetFragment3.updateErrorScreen(null, false)
                    targetFragment3.flat = flat2
                    // The latest unread count from homeViewModel is copied onto the new flat
                    // before the refresh, so the badge value survives when the flat object is
                    // replaced.
                    val i = targetFragment3.homeViewModel.unreadNoticesData.getValue()
                    if (i != null) {
                        val flat3 = targetFragment3.flat
                        if (flat3 != null) {
                            flat3.unreadNotices = i.toLong()
                        }
                    }
                    targetFragment3.refreshCommunityData()
                    targetFragment3.previousFlatId = flat2.flatId
                    targetFragment3.updateErrorScreen(null, true)
                }
            }

            3 -> {
                val targetFragment4 = fragment
                val num = obj as Int?
                Log.debug("ApartmentFragment", "onChanged noticeEffectObserver:")
                if (num != null && targetFragment4.flat != null) {
                    val intValue = num.toLong()
                    val flat4 = targetFragment4.flat
                    // The badge updates when the count differs from the stored value or is
                    // positive. For example, stored 0 and new 0 skips; stored 3 and new 0 updates;
                    // stored 2 and new 2 still updates, because 2 > 0.
                    if (intValue != flat4!!.unreadNotices || num > 0) {
                        Log.debug("ApartmentFragment", "noticeEffectObserver: unreadCount: $num")
                        val flat5 = targetFragment4.flat
                        if (flat5 != null) {
                            flat5.unreadNotices = num.toLong()
                        }
                        targetFragment4.updateNoticeCount(num.toLong())
                    }
                }
            }

            4 -> {
                val targetFragment5 = fragment
                val str2 = obj as String?
                if (str2 != null) {
                    Log.debug("ApartmentFragment", "moveToLayoutObserver: $str2")
                    // With no categories loaded, handleMoveTo has nothing to target, so the
                    // request is parked in movedTo for action 0 to replay.
                    if (targetFragment5.communityCategories.size > 0) {
                        targetFragment5.handleMoveTo(str2)
                    } else {
                        targetFragment5.movedTo = str2
                    }
                }
            }

            5 -> {
                val targetFragment6 = fragment
                val userInfoLiveData = obj as UserInfoLiveData?
                Log.debug("ApartmentFragment", "onChanged getUserInfoLiveData: ")
                if (userInfoLiveData != null) {
                    val flat6 = targetFragment6.flat
                    val flat7 = userInfoLiveData.activeFlat
                    // Community data is fetched again only when both flats are known and their
                    // flatId values differ. If the fragment has no flat yet, no fetch happens
                    // here.
                    if (flat6 != null && flat7 != null && flat6.flatId != flat7.flatId) {
                        targetFragment6.apartmentViewModel.fetchCommunityData()
                    }
                    if (flat7 != null) {
                        // Zero or negative counts are shown as 0.
                        if (flat7.unreadNotices > 0) {
                            targetFragment6.updateNoticeCount(flat7.unreadNotices)
                        } else {
                            targetFragment6.updateNoticeCount(0L)
                        }
                    }
                }
            }

            else -> {
                val targetFragment7 = fragment
                val community = obj as Community?
                Log.debug("ApartmentFragment", "onChanged communityHighLightObserver: ")
                if (community != null) {
                    // Every card in every category is re-marked: helpdesk_UL cards get hiLightCard
                    // true and all others false. The emitted community only has to be non-null;
                    // its contents are not read.
                    val iterator2 = targetFragment7.communityCategories.iterator()
                    while (iterator2.hasNext()) {
                        val iterator3 = (iterator2.next() as CommunityCategory).component2().iterator()
                        while (iterator3.hasNext()) {
                            val communityModel = iterator3.next() as Community
                            communityModel.hiLightCard = 
                                SelriVoConstant.CommunityType.helpdesk_UL == communityModel.communityType
                        }
                    }
                    targetFragment7.communityAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
