/*
 * Supplies the home screen's pager pages: page 0 and page 1 are chosen from the shimmer, kairos,
 * ufStatus and communityEnabled state, and the later pages are web views whose URLs are read from
 * the tab list in init. getItemId gives each variant of a page its own id, and containsItem says
 * which of those ids are still valid, so a variant that no longer applies is dropped instead of
 * reused. The two methods have to agree with the branch order in createFragment.
 * updateKairosStatus changes the state and notifies the pages so they are rebuilt with new ids.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonWebViewFragment
import com.selrivo.user.common.ui.flutter.HomeFlutterFragment
import com.selrivo.user.modules.flats.entity.DashboardTabs
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.flutterUtils.FlutterToNativeCallback
import com.selrivo.user.utilities.logging.Log
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.objectbox.relation.ToMany

internal class HomeTabAdapter(
    fragment: FragmentActivity,
    private var kairos: Int?,
    tabList: ToMany<DashboardTabs>,
    private val flutterToNativeCallback: FlutterToNativeCallback,
    private var ufStatus: String?,
    private var showShimmer : Boolean?,
    private var communityEnabled: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * getItemId matches these tabs by tabNo, which is the pager position, while init matches them
     * by tabId.
     */
    private var tabs: List<DashboardTabs> = tabList
    private var tabFourUrl:String? = null
    private var tabFiveUrl:String? = null
    private var tabSixUrl:String? = null
    companion object {}

    /**
     * Saves the URLs of tabIds 4, 5 and 6, and copies the first two onto AppController. If a tabId
     * repeats, the last one wins. A missing tab leaves its field null, and createFragment then
     * uses the ServerAddresses default.
     */
    init {
        for (tab in tabList) {
            Log.debug("HomeTabAdapter", "updateData: $tab")
            if (tab.tabId == 4){
                tabFourUrl = tab.url
                AppController.getInstance().pendingMessage =tabFourUrl
            }
            if (tab.tabId == 5){
                tabFiveUrl = tab.url
                AppController.getInstance().pendingTitle =tabFiveUrl
            }
            if (tab.tabId == 6){
                tabSixUrl = tab.url
            }
        }
    }

    override fun getItemCount(): Int {
        // International users get positions 0 to 3, so the position 4 branch in createFragment
        // runs only for other users.
        return if(KotlinUtils.isInternationalUser()) 4 else 5
    }

    override fun getItemId(position: Int): Long {
        Log.debug("HomeTabAdapter", "getItemId: position=$position")
        // The checks run in the same order as createFragment's else branch, so shimmer wins over
        // kairos. For example, showShimmer false, kairos 0 and ufStatus "21000" give id 49.
        if (position == 0) {
            return when {
                showShimmer == true -> 39
                kairos == 1 -> 10
                ufStatus != null && ufStatus!!.contains("1000") -> 49
                else -> 20
            }
        }
        // The community page gets an id per screen, 51 for approved and 50 for unapproved, so a
        // changed ufStatus builds the matching screen instead of keeping the old one.
        if (position == 1 && communityEnabled) {
            return if (ufStatus != null && ufStatus!!.contains("5000")) 51 else 50
        }
        // Other positions map to the id of the tab configured for that slot, if any
        val matchedTabs = tabs.filter { it.tabNo== position}
        // For example, position 3 with a tab whose tabNo is 3 and tabId is 5 returns 5. With no
        // such tab it returns 3. Only the first match counts. Position 1 also ends up here when
        // community is disabled.
        return if (matchedTabs.isEmpty()) {
            position.toLong()
        } else {
            matchedTabs[0].tabId.toLong()
        }
    }

    /**
     * When this returns false for a stored id, FragmentStateAdapter discards that fragment and its
     * saved state. Ids that are not listed go to the default check, which accepts 0 until the item
     * count.
     */
    override fun containsItem(itemId: Long): Boolean {
        Log.debug("HomeTabAdapter", "containsItem: itemId=$itemId")
        return when (itemId) {
            20L, 49L -> kairos != 1
            50L, 51L -> communityEnabled
            39L -> showShimmer == true
            10L -> kairos == 1
            4L-> !KotlinUtils.isInternationalUser()
            3L,5L,6L -> true
            else -> super.containsItem(itemId)
        }
    }

    override fun createFragment(position: Int): Fragment {
        Log.debug("HomeTabAdapter", "homeactivity createFragment: $position")
        return when (position) {
            1 -> {
                // Each community variant takes a fresh engine id and registers
                // flutterToNativeCallback so the Flutter page can call back into native code.
                val fragment: Fragment = if (communityEnabled){
                    if (ufStatus != null && ufStatus!!.contains("5000")) {
                        val engineId = FlutterEngineManager.acquireUnusedEngineId()
                        BaseFlutterFragment.newInstance(engineId,"HomeActivity", null, null, "community", false)
                            .apply {
                                setListener(flutterToNativeCallback)
                            }
                    } else {
                        val engineId = FlutterEngineManager.acquireUnusedEngineId()
                        BaseFlutterFragment.newInstance(engineId,"HomeActivity", null, null, "community_unapproved", false)
                            .apply {
                                setListener(flutterToNativeCallback)
                            }
                    }
                }else{
                    ApartmentFragment()

                }
                AppController.getInstance().postMetricWithParams("homescreen_launch", HashMap())
                fragment
            }

            2 -> {
                // The pages move with the user type. International users get the tabFive page at 2
                // and the country page at 3. Other users get tabFour at 2, tabFive at 3 and the
                // country page at 4.
                if(KotlinUtils.isInternationalUser()) CommonWebViewFragment.newInstance(tabFiveUrl?: ServerAddresses.classifiedsListingUrl) else CommonWebViewFragment.newInstance(tabFourUrl?: ServerAddresses.classifiedsLandingUrl)

            }

            3 -> {
                if(KotlinUtils.isInternationalUser()) createCountryWebFragment() else CommonWebViewFragment.newInstance(tabFiveUrl?: ServerAddresses.classifiedsListingUrl)
            }

            4 -> {
               createCountryWebFragment()
            }

            else -> {
                val fragment: Fragment = if (showShimmer == true){
                    ShimmerHomeScreenFragment()
                }else{
                    when {
                        kairos == 1 -> {
                            // This builder looks up the cached engine "home_act", so that engine
                            // must already be in the engine cache when page 0 is built.
                            val builder =
                                FlutterFragment.CachedEngineFragmentBuilder(
                                    HomeFlutterFragment::class.java,
                                    "home_act"
                                )
                            builder.renderMode(RenderMode.texture)
                            builder.build()
                        }
                        ufStatus != null && ufStatus!!.contains("1000")-> {
                            val engineId = FlutterEngineManager.acquireUnusedEngineId()
                            BaseFlutterFragment.newInstance(engineId,"HomeActivity", null, null, "approval_pending", false)
                                .apply {
                                    setListener(flutterToNativeCallback)
                                }
                        }
                        else -> HomeScreenFragment()
                    }
                }
                AppController.getInstance().postMetricWithParams("homescreen_launch", HashMap())
                fragment
            }
        }
    }

    /**
     * Adds countryCode with "?" or "&", depending on whether the URL already has a query. For
     * example, "s?a=1" with "IN" becomes "s?a=1&countryCode=IN". An empty or null code leaves the
     * URL unchanged.
     */
    private fun createCountryWebFragment(): CommonWebViewFragment {
        var url = tabSixUrl?: ServerAddresses.localStoreBaseUrl
        val countryCode = AppController.getInstance().userProfile?.countryInfoModel?.countryCode
        if(!countryCode.isNullOrEmpty()){
            url = if(url.contains("?")){
                "$url&countryCode=$countryCode"
            }else{
                "$url?countryCode=$countryCode"
            }
        }
        return CommonWebViewFragment.newInstance(url)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateKairosStatus(kairos: Int, ufStatus: String?,communityEnabled: Boolean) {
        Log.debug("HomeTabAdapter","updateKairosStatus: ufstatus=$ufStatus, kairos=$kairos")
        // ufStatus is compared before it is overwritten, so page 1 is notified only when ufStatus
        // changes. A change to communityEnabled alone does not notify page 1. Page 0 is always
        // notified.
        if (this.ufStatus != ufStatus) {
            notifyItemChanged(1)
        }
        this.communityEnabled = communityEnabled
        this.ufStatus = ufStatus
        this.kairos = kairos
        notifyItemChanged(0)
    }
}
